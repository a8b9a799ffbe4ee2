// Stand-in for the cocos2d engine's CCFadeTransition: CCDirector.replaceScene goes straight to its
// scene, as nothing is drawn.
package org.cocos2d.transitions;

import org.cocos2d.layers.CCScene;

public class CCFadeTransition extends CCScene {
	public final CCScene inScene;

	public CCFadeTransition(float duration, CCScene scene) { inScene = scene; }
}
