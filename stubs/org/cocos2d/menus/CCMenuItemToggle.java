// Stand-in for the cocos2d engine's CCMenuItemToggle: a tap moves to the next item, then calls the
// selector.
package org.cocos2d.menus;

public class CCMenuItemToggle extends CCMenuItem {
	private CCMenuItem[] items;
	private int selectedIndex;

	public static CCMenuItemToggle item(Object target, String selector, CCMenuItem... items) {
		CCMenuItemToggle toggle = new CCMenuItemToggle();
		toggle.target = target;
		toggle.selector = selector;
		toggle.items = items;
		return toggle;
	}

	public void setSelectedIndex(int index) { selectedIndex = index; }

	@Override
	public void activate() {
		selectedIndex = (selectedIndex + 1) % items.length;
		super.activate();
	}
}
