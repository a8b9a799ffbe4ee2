/*
 * Main menu layer that draws a full-screen background with Play and More buttons. Play fades into
 * a new GameScene, and More shows ads.
 */
package com.WeldeTro;

import com.heyzap.sdk.HeyzapLib;
import com.heyzap.sdk.ads.InterstitialAd;
import com.heyzap.sdk.ads.VideoAd;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.transitions.CCFadeTransition;

public class MainScene extends CCLayer {

	MainActivity m_activityMain;	

	public MainScene(MainActivity act) {		
		m_activityMain = act;

		// The background is centered at z-order -1, behind the menu.
		GB.newSprite("mainback", GB.g_fSW/2, GB.g_fSH/2, this, -1);
		createBtn();
		// Tells MainActivity that the menu is showing, so Back exits.
		MainActivity.escena=0;

	}

	public void onExit() {
		super.onExit();
		// Removes all children with cleanup when the layer leaves the stage.
		this.removeAllChildren(true);
	}

	public void createBtn()
	{
		// On an 800x480 screen, Play lands at x=250 and y=480-400=80.
		CCMenuItemImage btnPlay = newButton ("play",GB.getX(250),GB.getY(500),"onPlay");
		CCMenuItemImage btnMore = newButton ("more",GB.getX(100),GB.getY(500),"onMore");
		CCMenu menu=CCMenu.menu(btnPlay,   btnMore);
		// With the menu at the origin, item positions are screen pixels.
		menu.setPosition(0,0);
		addChild(menu,0);
	}

	CCMenuItemImage newButton(String btnName, float x, float y, String sSelector)
	{
		// Works like GB.newButton, but this layer is always the target.
		CCMenuItemImage btn = CCMenuItemImage.item("btn/" + "btn_" + btnName+"_u.png", "btn/" + "btn_" + btnName+"_d.png", this, sSelector);
		btn.setScaleX(GB.g_fScaleX);
		btn.setScaleY(GB.g_fScaleY);		
		btn.setPosition(x, y);
		return btn;
	}

	public void onPlay(Object sender)
	{
		CCScene scene = CCScene.node();
		scene.addChild(new GameScene(m_activityMain), -1);
		// Swaps in GameScene with a 0.5 s fade.
		CCDirector.sharedDirector().replaceScene(new CCFadeTransition(0.5f, scene));
	}

	public void onMore(Object sender)
	{
		HeyzapLib.load(m_activityMain, true);
		InterstitialAd.display(m_activityMain);
		InterstitialAd.fetch();
		VideoAd.display(m_activityMain);
		VideoAd.fetch();
	}
	private InterstitialAd interstitialAd;
}
