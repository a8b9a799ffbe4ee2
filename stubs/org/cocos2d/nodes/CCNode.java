// Stand-in for the cocos2d engine's CCNode: keeps the node tree (children by z-order, position,
// scale, tag) and draws nothing.
package org.cocos2d.nodes;

import java.util.ArrayList;
import java.util.List;

public class CCNode {
	private final List<CCNode> children = new ArrayList<CCNode>();
	private int zOrder, tag;
	private float x, y, scaleX = 1, scaleY = 1;
	private boolean paused;

	public void addChild(CCNode child, int z) {
		int i = 0;
		while (i < children.size() && children.get(i).zOrder <= z) i++;
		child.zOrder = z;
		children.add(i, child);
	}

	public List<CCNode> getChildren() { return children; }
	/**
	 * Ignores cleanup; in cocos2d, true also makes each removed child clean up its actions and
	 * scheduled selectors.
	 */
	public void removeAllChildren(boolean cleanup) { children.clear(); }

	public void onExit() {
		for (CCNode child : children) child.onExit();
	}

	public void setPosition(float x, float y) { this.x = x; this.y = y; }
	public void setScale(float s) { scaleX = scaleY = s; }
	public void setScaleX(float s) { scaleX = s; }
	public void setScaleY(float s) { scaleY = s; }
	public void setTag(int tag) { this.tag = tag; }
	public int getTag() { return tag; }
	public void pauseSchedulerAndActions() { paused = true; }
	public void resumeSchedulerAndActions() { paused = false; }
	public boolean isPaused() { return paused; }
}
