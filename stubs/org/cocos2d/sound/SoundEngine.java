// Stand-in for the cocos2d engine's SoundEngine: opens the raw resource and keeps it as the playing
// sound; plays nothing, and logs each call.
package org.cocos2d.sound;

import android.content.Context;
import android.util.Log;

import java.io.InputStream;

public class SoundEngine {
	private static final SoundEngine sharedEngine = new SoundEngine();
	private InputStream sound;
	private boolean mute;

	public static SoundEngine sharedEngine() { return sharedEngine; }

	public void playSound(Context context, int resId, boolean loop) {
		sound = context.getResources().openRawResource(resId);
		Log.i("SoundEngine", "playSound " + context.getResources().getResourceEntryName(resId) + " loop=" + loop);
	}

	public void pauseSound() { Log.i("SoundEngine", "pauseSound"); }
	public void resumeSound() { Log.i("SoundEngine", "resumeSound"); }
	public void mute() { mute = true; Log.i("SoundEngine", "mute"); }
	public void unmute() { mute = false; Log.i("SoundEngine", "unmute"); }
	public boolean isMute() { return mute; }
}
