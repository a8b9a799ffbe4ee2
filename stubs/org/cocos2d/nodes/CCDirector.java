// Stand-in for the cocos2d engine's CCDirector: keeps the view, its activity and the running scene.
// A transition ends at once in its scene, since nothing is drawn.
package org.cocos2d.nodes;

import android.app.Activity;
import android.view.View;

import org.cocos2d.layers.CCScene;
import org.cocos2d.transitions.CCFadeTransition;

public class CCDirector {
	private static final CCDirector sharedDirector = new CCDirector();
	private View view;
	private CCScene runningScene;
	private boolean paused;

	public static CCDirector sharedDirector() { return sharedDirector; }
	public void attachInView(View view) { this.view = view; }
	public Activity getActivity() { return (Activity) view.getContext(); }
	public void runWithScene(CCScene scene) { runningScene = scene; }
	public CCScene getRunningScene() { return runningScene; }

	public void replaceScene(CCScene scene) {
		if (scene instanceof CCFadeTransition) scene = ((CCFadeTransition) scene).inScene;
		runningScene.onExit();
		runningScene = scene;
	}

	public void pause() { paused = true; }
	public void onResume() { paused = false; }
	public boolean isPaused() { return paused; }
}
