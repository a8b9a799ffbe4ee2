// Stand-in for the cocos2d engine's CCSprite: a node that shows one frame; nothing is drawn.
package org.cocos2d.nodes;

public class CCSprite extends CCNode {
	private CCSpriteFrame frame;

	public static CCSprite sprite(String file) {
		return sprite(new CCSpriteFrame(file));
	}

	public static CCSprite sprite(CCSpriteFrame frame) {
		CCSprite sprite = new CCSprite();
		sprite.frame = frame;
		return sprite;
	}

	public void setDisplayFrame(CCSpriteFrame frame) { this.frame = frame; }
	public CCSpriteFrame displayedFrame() { return frame; }
}
