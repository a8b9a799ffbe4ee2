/*
 * Builds the dress-up screen as a background plus twelve stacked sprites, each showing one frame
 * of a GC animation, with a menu above them. m_nFrame holds the chosen frame of every layer.
 * nextFrame advances that frame with wrap-around, and onMail reads the same indices back to
 * rebuild the picture from asset files and hand it to MainActivity. The constructor records this
 * instance as the shared layer, so sharedGameLayer gives null until a GameScene has been built.
 * The buttons reach onItem, onBack, onMail and onMusic through the selector names given in
 * createBtn.
 */
package com.WeldeTro;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Environment;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.menus.CCMenuItemToggle;
import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.sound.SoundEngine;
import org.cocos2d.transitions.CCFadeTransition;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

/**
 * Game screen: the girl's layers over a background, a button per item kind (GC.KIND_*), and
 * back, music and mail buttons.
 */
public class GameScene extends CCLayer {

	// Button names by kind id, and the girl's layers back to front with their GB.newAnimation names.
	static final String[] KIND_NAMES = {"cloth", "hair", "earring", "brow", "cheeks", "eye", "eyebrow", "eyelashes", "eyelid", "lips"};
	static final String[] LAYER_NAMES = {"hairback", "cloth", "c_arm", "cheeks", "eye", "eyelid", "eyelashes", "brow", "eyebrow", "lips", "hair", "earring"};

	private static GameScene g_gameLayer = null;

	MainActivity m_activityMain;
	/**
	 * Must stay parallel to LAYER_NAMES, so that index i animates the layer named LAYER_NAMES[i]
	 * (index 9 is lips, for example). It is read from GC when the scene is constructed, so GC's
	 * animations must already exist by then.
	 */
	CCAnimation[] m_aniLayer = {GC.g_frmHairBack, GC.g_frmCloth, GC.g_frmCArm, GC.g_frmCheeks, GC.g_frmEye, GC.g_frmEyeLid,
			GC.g_frmEyeLashes, GC.g_frmBrow, GC.g_frmEyeBrow, GC.g_frmLips, GC.g_frmHair, GC.g_frmEarRing};
	CCSprite[] m_sprLayer = new CCSprite[LAYER_NAMES.length];
	/**
	 * Zero-based frame per layer. All start at 0, matching the first frame set in the constructor,
	 * and onMail adds 1 to get the file number.
	 */
	int[] m_nFrame = new int[LAYER_NAMES.length];

	public static GameScene sharedGameLayer() {
		return g_gameLayer;
	}

	public GameScene(MainActivity act) {
		m_activityMain = act;
		// Each new GameScene replaces the shared instance.
		g_gameLayer = this;
		// The back key does nothing until MainScene sets this to 0 again.
		MainActivity.escena = 1;

		GB.newSprite("gameback", GB.g_fSW/2, GB.g_fSH/2, this, -1);
		for (int i = 0; i < LAYER_NAMES.length; i++) {
			// The z-order is the layer index, so later names draw on top; the menu is added at z
			// 12, above every layer.
			m_sprLayer[i] = CCSprite.sprite(m_aniLayer[i].frames().get(0));
			m_sprLayer[i].setScaleX(GB.g_fScaleX);
			m_sprLayer[i].setScaleY(GB.g_fScaleY);
			m_sprLayer[i].setPosition(GB.getX(550), GB.getY(300));
			addChild(m_sprLayer[i], i);
		}
		createBtn();
	}

	public void createBtn()
	{
		CCMenuItem[] items = new CCMenuItem[KIND_NAMES.length + 3];
		for (int nKind = 0; nKind < KIND_NAMES.length; nKind++) {
			// Two columns, 130 apart, with rows 100 apart: kind 5 gives column 5 % 2 = 1 at x 210
			// and row 5 / 2 = 2 at y 280. The tag is the kind, which onItem reads back, and each
			// button's index in the menu equals its kind.
			items[nKind] = GB.newButton(KIND_NAMES[nKind], GB.getX(80 + 130 * (nKind % 2)), GB.getY(80 + 100 * (nKind / 2)), this, "onItem");
			items[nKind].setTag(nKind);
		}
		// Back, mail and music take menu indices 10, 11 and 12, after the ten kind buttons.
		items[KIND_NAMES.length] = GB.newButton("back", GB.getX(720), GB.getY(550), this, "onBack");
		items[KIND_NAMES.length + 1] = GB.newButton("mail", GB.getX(720), GB.getY(470), this, "onMail");
		CCMenuItemToggle btnMusic = GB.newToggleButton("music", GB.getX(720), GB.getY(50), this, "onMusic");
		// The off image comes first: it shows while the music is muted.
		btnMusic.setSelectedIndex(GB.g_bMusicMute ? 0 : 1);
		items[KIND_NAMES.length + 2] = btnMusic;
		CCMenu menu = CCMenu.menu(items);
		menu.setPosition(0,0);
		addChild(menu, LAYER_NAMES.length);
	}

	public void onItem(Object sender)
	{
		// The tag indexes KIND_NAMES, whose names are also found in LAYER_NAMES. Cloth and hair
		// additionally step c_arm and hairback, each on its own counter.
		int nKind = ((CCNode) sender).getTag();
		nextFrame(KIND_NAMES[nKind]);
		if (nKind == GC.KIND_CLOTH) nextFrame("c_arm");
		if (nKind == GC.KIND_HAIR) nextFrame("hairback");
	}

	void nextFrame(String sLayer)
	{
		// An unknown name gives -1 here, and the array access below then throws.
		int i = Arrays.asList(LAYER_NAMES).indexOf(sLayer);
		// The frame wraps at the animation's length: with 9 frames, index 8 becomes (8 + 1) % 9 =
		// 0.
		m_nFrame[i] = (m_nFrame[i] + 1) % m_aniLayer[i].frames().size();
		m_sprLayer[i].setDisplayFrame(m_aniLayer[i].frames().get(m_nFrame[i]));
	}

	public void onBack(Object sender)
	{
		CCScene scene = CCScene.node();
		// The new menu layer goes into a fresh scene, and the fade transition is handed to the
		// director.
		scene.addChild(new MainScene(m_activityMain), -1);
		CCDirector.sharedDirector().replaceScene(new CCFadeTransition(0.5f, scene));
	}

	public void onMusic(Object sender)
	{
		// Mute rather than pause, so that onResume's resumeSound keeps the music silent.
		GB.g_bMusicMute = !GB.g_bMusicMute;
		// The toggle's image has already moved before this runs; the flag is flipped here
		// separately.
		if (GB.g_bMusicMute)
			SoundEngine.sharedEngine().mute();
		else
			SoundEngine.sharedEngine().unmute();
	}

	public void onMail(Object sender) throws IOException
	{
		// Draws the chosen frame of each layer, back to front, as the files that GB.newAnimation names.
		Bitmap bmpGirl = null;
		Canvas canvas = null;
		for (int i = 0; i < LAYER_NAMES.length; i++) {
			// The frame number is padded to four digits, so frame 0 of lips opens
			// object/lips0001.png.
			InputStream in = m_activityMain.getAssets().open(String.format("object/%s%04d.png", LAYER_NAMES[i], m_nFrame[i] + 1));
			Bitmap bmpLayer = BitmapFactory.decodeStream(in);
			in.close();
			// The canvas takes its size from the first layer, hairback. Later layers are drawn
			// unscaled at 0,0 on top of it.
			if (bmpGirl == null) {
				bmpGirl = Bitmap.createBitmap(bmpLayer.getWidth(), bmpLayer.getHeight(), Bitmap.Config.ARGB_8888);
				canvas = new Canvas(bmpGirl);
			}
			canvas.drawBitmap(bmpLayer, 0, 0, null);
		}
		// The millisecond timestamp gives each saved picture its own name in the external storage
		// root.
		String sName = "girl" + System.currentTimeMillis() + ".png";
		FileOutputStream out = new FileOutputStream(new File(Environment.getExternalStorageDirectory(), sName));
		bmpGirl.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		// Only the name with a leading slash is passed, not the full path.
		m_activityMain.sendEmailAttatch("/" + sName);
	}

	public void onPause(Object sender)
	{
		// Only this layer's scheduler and actions are paused here.
		pauseSchedulerAndActions();
	}

	public void onResume(Object sender)
	{
		resumeSchedulerAndActions();
	}
}
