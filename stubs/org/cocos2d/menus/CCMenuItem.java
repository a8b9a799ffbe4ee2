// Stand-in for the cocos2d engine's CCMenuItem: activate(), a tap, calls the selector by name on
// the target with the item as sender.
package org.cocos2d.menus;

import org.cocos2d.nodes.CCNode;

public class CCMenuItem extends CCNode {
	Object target;
	String selector;

	public void activate() {
		if (target == null) return;
		try {
			target.getClass().getMethod(selector, Object.class).invoke(target, this);
		} catch (Exception e) {
			throw new RuntimeException(selector, e);
		}
	}
}
