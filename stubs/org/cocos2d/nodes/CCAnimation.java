// Stand-in for the cocos2d engine's CCAnimation: its frames in the order they were added.
package org.cocos2d.nodes;

import java.util.ArrayList;

public class CCAnimation {
	private final ArrayList<CCSpriteFrame> frames = new ArrayList<CCSpriteFrame>();

	public static CCAnimation animation(String name, float delay) {
		return new CCAnimation();
	}

	public void addFrame(String file) { frames.add(new CCSpriteFrame(file)); }
	public ArrayList<CCSpriteFrame> frames() { return frames; }
}
