/*
 * Holds the screen size and scale factors that MainActivity fills from the display, and helpers
 * that turn 800x600 design coordinates into screen pixels. It also builds scaled sprites, menu
 * buttons and frame animations from asset names. Every helper reads g_fSW, g_fSH, g_fScaleX and
 * g_fScaleY, so they need getScaledCoordinate to have run first.
 */
package com.WeldeTro;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.menus.CCMenuItemToggle;
import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;

public class GB {
	/**
	 * These hold the screen size in pixels. They stay 0 until the activity sets them, and until
	 * then getX and getY return 0.
	 */
	public static float g_fSW = 0;
	public static float g_fSH = 0;	
	/**
	 * Each factor is the screen size over the design size, so a 1600x1200 screen gives 2.0 on both
	 * axes.
	 */
	public static float g_fScaleX = 1.0f;
	public static float g_fScaleY = 1.0f;
	
	public static boolean g_bMusicMute = false;
	
	/**
	 * These select how the six-argument newSprite scales the sprite.
	 */
	public static final int PROPOTION_XY = 0;
	public static final int PROPOTION_Y  = 1;
	public static final int PROPOTION_X  = 2;
	
	/**
	 * Maps a design x in the range 0..800 to pixels. With a width of 1600, x=250 gives 500.
	 */
	public static float getX (float x)
	{
		return g_fSW * x / 800;
	}
	/**
	 * Design y counts down from the top, while cocos2d counts up from the bottom, so the result is
	 * flipped. With a height of 1200, y=500 gives 1200-1000=200.
	 */
	public static float getY (float y)
	{
		return g_fSH - g_fSH * y / 600;
	}	
	
	/**
	 * Each call adds one to the stored "terminados" count and returns the new value. The first
	 * call returns 1, and commit writes the value before the method returns.
	 */
	public static int getStatusGame(Activity act)
	{
		SharedPreferences settings = act.getSharedPreferences(act.getPackageName(), Context.MODE_PRIVATE);
        int value = settings.getInt("terminados", 0);
        value++;
        
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt("terminados",value);
        editor.commit();
        
        return value;
	}
	
	public static final String PREFS = "Game_info";
	public static void loadGameInfo(){
		CCDirector.sharedDirector().getActivity().getSharedPreferences(
				PREFS, Context.MODE_PRIVATE).getBoolean("confirm", true);	
	}
	
	public static void saveGameInfo(){
		SharedPreferences _sharedPref;
		_sharedPref = CCDirector.sharedDirector().getActivity().getSharedPreferences(
				PREFS, Context.MODE_PRIVATE);
		_sharedPref.edit();
	}
	
	/**
	 * Loads sName plus ".png" and stretches it by each axis factor separately. It then places the
	 * sprite in screen pixels and adds it to target at z-order nOrder.
	 */
	public static CCSprite newSprite (String sName, float x, float y, CCNode target, int nOrder)
	{
		CCSprite sprTemp;
		sprTemp = CCSprite.sprite(sName +".png");
		sprTemp.setScaleX(g_fScaleX);
		sprTemp.setScaleY(g_fScaleY);	
		sprTemp.setPosition(x, y);
		target.addChild(sprTemp,nOrder);
		return sprTemp;
	}
	
	public static CCSprite newSprite (String sName, float x, float y, CCNode target, int nOrder, int nPropotion)
	{
		CCSprite sprTemp;
		sprTemp = CCSprite.sprite(sName +".png");
		// PROPOTION_X and PROPOTION_Y scale uniformly by one factor, which keeps the aspect ratio.
		// PROPOTION_XY and any other value stretch each axis separately.
		switch(nPropotion){
			case PROPOTION_X:{
				sprTemp.setScale(g_fScaleX);
				break;
			}
			case PROPOTION_Y:{
				sprTemp.setScale(g_fScaleY);
				break;
			}
			case PROPOTION_XY:{
				sprTemp.setScaleX(g_fScaleX);
				sprTemp.setScaleY(g_fScaleY);	
				break;
			}	
			default:{
				sprTemp.setScaleX(g_fScaleX);
				sprTemp.setScaleY(g_fScaleY);	
				break;				
			}
		}	
		sprTemp.setPosition(x, y);
		target.addChild(sprTemp,nOrder);
		return sprTemp;
	}

	public static CCMenuItemImage newButton(String btnName, float x, float y, CCNode target, String sSelector)
	{
		// The images are "btn/btn_<name>_u.png" for normal and "_d.png" for pressed. A tap calls
		// the method named sSelector on target.
		CCMenuItemImage btn = CCMenuItemImage.item("btn/" + "btn_" + btnName+"_u.png", "btn/" + "btn_" + btnName+"_d.png", target, sSelector);
		btn.setScaleX(g_fScaleX);
		btn.setScaleY(g_fScaleY);		
		btn.setPosition(x, y);
		return btn;
	}
	public static CCMenuItemToggle newToggleButton(String btnName, float x, float y, CCNode target, String sSelector)
	{
		
		CCMenuItemImage btnOn = CCMenuItemImage.item("btn/" + "btn_" + btnName+"on_u.png", "btn/" + "btn_" + btnName+"on_d.png");
		CCMenuItemImage btnOff= CCMenuItemImage.item("btn/" + "btn_" + btnName+"off_u.png", "btn/" + "btn_" + btnName+"off_d.png");
		
		// The off item is passed before the on item.
		CCMenuItemToggle btn = CCMenuItemToggle.item(target,sSelector,btnOff,btnOn);
		
		btn.setScaleX(g_fScaleX);
		btn.setScaleY(g_fScaleY);			
		
		btn.setPosition(x, y);
		return btn;
	}
	
	public static CCAnimation newAnimation (String sName, int nStartNum, int nFrameNum, boolean isAscending, float fDelayPerUnit)
	{
		CCAnimation aniFrame;
		aniFrame = CCAnimation.animation("", fDelayPerUnit);
		if (isAscending)
		{
			// Pads i to four digits, so i=3 gives "cloth0003" and i=12 gives "cloth0012", while
			// i≥100 gives five digits. A frame count of 0 or less adds no frames.
			for (int i = nStartNum; i < nStartNum + nFrameNum; i ++)
			{
				if (i<10)
					aniFrame.addFrame("object/"+sName + "000" + String.valueOf(i) + ".png");
				else
					aniFrame.addFrame("object/"+sName + "00" + String.valueOf(i) + ".png");
			}
		}
		else
		{
			// Adds the same frames as the ascending branch, but from last to first.
			for (int i = nStartNum + nFrameNum - 1; i >= nStartNum; i --)
			{
				if (i<10)
					aniFrame.addFrame("object/"+sName + "000" + String.valueOf(i) + ".png");
				else
					aniFrame.addFrame("object/"+sName + "00" + String.valueOf(i) + ".png");				
			}
		}
		return aniFrame;
	}	
}
