/*
 * Shared constants that name the kinds of part, plus game-wide state and the part animations.
 * loadAnimations in MainActivity fills the animations, and other classes read them.
 */
package com.WeldeTro;

import org.cocos2d.nodes.CCAnimation;

public class GC {
	public static final int KIND_CLOTH		= 0;
	public static final int KIND_HAIR		= 1;
	public static final int KIND_EARRING	= 2;
	public static final int KIND_BROW		= 3;
	public static final int KIND_CHEEKS		= 4;
	public static final int KIND_EYE		= 5;
	public static final int KIND_EYEBROW	= 6;
	public static final int KIND_EYELASHES	= 7;
	public static final int KIND_EYELID		= 8;
	public static final int KIND_LIPS		= 9;
	
	/**
	 * The level starts at 1 and the score at 0.
	 */
	public static int g_nCurrentLevel		  = 1;
	public static int g_nTotalScore			  = 0;
		
	/**
	 * Each animation stays null until MainActivity.loadAnimations runs during onCreate.
	 */
	public static CCAnimation g_frmCloth;
	public static CCAnimation g_frmCArm;
	public static CCAnimation g_frmEarRing;
	public static CCAnimation g_frmHair;
	public static CCAnimation g_frmHairBack;
	public static CCAnimation g_frmBrow;
	public static CCAnimation g_frmCheeks;
	public static CCAnimation g_frmEye;
	public static CCAnimation g_frmEyeBrow;
	public static CCAnimation g_frmEyeLashes;
	public static CCAnimation g_frmEyeLid;
	public static CCAnimation g_frmLips;
}
