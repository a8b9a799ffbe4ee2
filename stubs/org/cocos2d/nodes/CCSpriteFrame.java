// Stand-in for the cocos2d engine's CCSpriteFrame: the image opened from the app's assets, so that a
// missing file fails as on a device. Nothing is drawn.
package org.cocos2d.nodes;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class CCSpriteFrame {
	final Bitmap texture;

	CCSpriteFrame(String file) {
		try (InputStream in = CCDirector.sharedDirector().getActivity().getAssets().open(file)) {
			texture = BitmapFactory.decodeStream(in);
		} catch (IOException e) {
			throw new RuntimeException("Can't open image " + file, e);
		}
	}
}
