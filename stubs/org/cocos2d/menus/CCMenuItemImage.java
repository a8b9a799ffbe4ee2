// Stand-in for the cocos2d engine's CCMenuItemImage: a menu item with its up and down images.
package org.cocos2d.menus;

import org.cocos2d.nodes.CCSprite;

public class CCMenuItemImage extends CCMenuItem {
	CCSprite normalImage, selectedImage;

	public static CCMenuItemImage item(String normal, String selected) {
		return item(normal, selected, null, null);
	}

	public static CCMenuItemImage item(String normal, String selected, Object target, String selector) {
		CCMenuItemImage item = new CCMenuItemImage();
		item.normalImage = CCSprite.sprite(normal);
		item.selectedImage = CCSprite.sprite(selected);
		item.target = target;
		item.selector = selector;
		return item;
	}
}
