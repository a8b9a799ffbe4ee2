/*
 * Robolectric tests that drive MainActivity through the main menu and the game screen, on top of
 * the stub cocos2d and ad classes. Those stubs log each call, so the tests assert on ShadowLog
 * messages. screen() takes the running scene's first child, item(i) indexes that screen's menu,
 * and play() taps the main menu's first button to open a GameScene. Rate-prompt tests launch the
 * activity several times within one test, so launch counts build up in shared preferences between
 * those calls.
 */
package com.WeldeTro;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;

import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.sound.SoundEngine;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Returns the first child of the given type in z-order, or null when there is none.
	 */
	static <T> T child(CCNode node, Class<T> type) {
		for (CCNode child : node.getChildren())
			if (type.isInstance(child)) return type.cast(child);
		return null;
	}

	static CCNode screen() {
		// Relies on the screen layer being the lowest-z child of the running scene.
		return CCDirector.sharedDirector().getRunningScene().getChildren().get(0);
	}

	static CCMenuItem item(int index) {
		// The index follows the menu's child order. In GameScene this is 0–9 for the kinds, 10 for
		// back, 11 for mail and 12 for music.
		return (CCMenuItem) child(screen(), CCMenu.class).getChildren().get(index);
	}

	static List<String> logs(String tag) {
		List<String> msgs = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) msgs.add(item.msg);
		return msgs;
	}

	static MainActivity launch() {
		return Robolectric.setupActivity(MainActivity.class);
	}

	static AlertDialog click(int button) {
		// Idling the main looper lets the click's posted work run. The reset makes a later null
		// from getLatestAlertDialog mean that no new prompt appeared.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(button).performClick();
		shadowOf(android.os.Looper.getMainLooper()).idle();
		ShadowAlertDialog.reset();
		return dialog;
	}

	static void installPlayStore() {
		// A package with the Play Store's name is enough for RateMeMaybe's package lookup to
		// succeed.
		PackageInfo store = new PackageInfo();
		store.packageName = "com.android.vending";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(store);
	}

	static GameScene play() {
		item(0).activate();
		return (GameScene) screen();
	}

	@Test
	public void startShowsMenuPlaysMusicAndBackExits() {
		MainActivity activity = launch();
		MainScene menu = (MainScene) screen();
		assertNotNull(child(menu, CCSprite.class));
		// The main menu has two buttons: index 0 opens the game and index 1 shows more.
		assertEquals(2, child(menu, CCMenu.class).getChildren().size());
		assertTrue(logs("SoundEngine").contains("playSound music2 loop=true"));
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void moreAsksHeyzapForInterstitialAndVideo() {
		launch();
		item(1).activate();
		assertTrue(logs("Heyzap").containsAll(List.of("InterstitialAd.display", "InterstitialAd.fetch", "VideoAd.display", "VideoAd.fetch")));
	}

	@Test
	public void pauseAndResume() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		GameScene game = play();
		controller.pause();
		assertTrue(game.isPaused());
		assertTrue(CCDirector.sharedDirector().isPaused());
		assertTrue(logs("SoundEngine").contains("pauseSound"));
		assertEquals(1, Collections.frequency(logs("Heyzap"), "InterstitialAd.display"));
		controller.resume();
		assertFalse(game.isPaused());
		assertFalse(CCDirector.sharedDirector().isPaused());
		controller.get().finish();
		// Pausing while the activity is finishing must leave the display count at 1.
		controller.pause();
		assertEquals(1, Collections.frequency(logs("Heyzap"), "InterstitialAd.display"));
	}

	@Test
	public void ratePromptOnSecondLaunchWithPlayStore() {
		installPlayStore();
		launch();
		// No prompt appears on the first launch; it first appears on the second.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		MainActivity activity = launch();
		AlertDialog dialog = click(AlertDialog.BUTTON_POSITIVE);
		assertEquals("Rate " + activity.getString(com.MonsterMakeUpSalon.GirlHero.R.string.app_name), shadowOf(dialog).getTitle());
		assertEquals(Uri.parse("market://details?id=com.MonsterMakeUpSalon.GirlHero"), shadowOf(activity).getNextStartedActivity().getData());
		// Choosing the positive button marks the prompt done, so the third launch shows nothing.
		launch();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void rateNotNowWaitsAndNeverEnds() {
		installPlayStore();
		launch();
		launch();
		// "Not now" resets the count to 0. The next launch, counted as 1, must prompt again or
		// click would fail, and "Never" then ends the prompts.
		click(AlertDialog.BUTTON_NEUTRAL);
		launch();
		click(AlertDialog.BUTTON_NEGATIVE);
		launch();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void noRatePromptWithoutPlayStore() {
		launch();
		launch();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void loadedInterstitialIsShownAndNextRequested() throws Exception {
		MainActivity activity = launch();
		java.lang.reflect.Field field = MainActivity.class.getDeclaredField("interstitialAdMob");
		field.setAccessible(true);
		// Clearing the log keeps only the listener's calls, which must request the next ad before
		// showing the loaded one.
		ShadowLog.clear();
		((com.google.android.gms.ads.InterstitialAd) field.get(activity)).getAdListener().onAdLoaded();
		assertEquals(List.of("InterstitialAd.loadAd", "InterstitialAd.show"), logs("AdMob"));
	}

	@Test
	public void statusGameCountsUp() {
		MainActivity activity = launch();
		// The counter is stored as "terminados" in preferences named after the package, and the
		// first call returns 1.
		assertEquals(1, GB.getStatusGame(activity));
		assertEquals(2, GB.getStatusGame(activity));
		assertEquals(2, activity.getSharedPreferences(activity.getPackageName(), 0).getInt("terminados", 0));
	}

	@Test
	public void designCoordinatesMapToScreen() {
		GB.g_fSW = 1280;
		GB.g_fSH = 720;
		// These values are consistent with an 800 by 600 design space whose y counts from the top:
		// 400 * 1280 / 800 = 640 and 720 - 500 * 720 / 600 = 120.
		assertEquals(640, GB.getX(400), 0.001);
		assertEquals(120, GB.getY(500), 0.001);
	}

	@Test
	public void playOpensGameWithGirlAndBackKeyStays() {
		MainActivity activity = launch();
		GameScene game = play();
		int sprites = 0;
		for (CCNode node : game.getChildren()) if (node instanceof CCSprite) sprites++;
		// One background plus twelve layers; the menu is not a CCSprite. Since GameScene sets
		// escena to 1, the back key does not finish the activity.
		assertEquals(1 + 12, sprites);
		activity.onBackPressed();
		assertFalse(activity.isFinishing());
	}

	@Test
	public void itemsStepTheirLayersAndWrap() {
		launch();
		GameScene game = play();
		// Indices 9, 1 and 2 are lips, cloth and c_arm in LAYER_NAMES.
		CCSprite lips = game.m_sprLayer[9], cloth = game.m_sprLayer[1], arm = game.m_sprLayer[2];
		item(GC.KIND_LIPS).activate();
		assertSame(GC.g_frmLips.frames().get(1), lips.displayedFrame());
		for (int i = 1; i < 9; i++) item(GC.KIND_LIPS).activate();
		// Nine taps in all bring lips back to frame 0.
		assertSame(GC.g_frmLips.frames().get(0), lips.displayedFrame());
		for (int i = 0; i < 4; i++) item(GC.KIND_CLOTH).activate();
		assertSame(GC.g_frmCloth.frames().get(4), cloth.displayedFrame());
		assertSame(GC.g_frmCArm.frames().get(0), arm.displayedFrame());
	}

	@Test
	public void backReturnsToMenuWhereBackKeyExits() {
		MainActivity activity = launch();
		play();
		item(10).activate();
		assertTrue(screen() instanceof MainScene);
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void musicToggleMutesAndUnmutes() {
		launch();
		play();
		item(12).activate();
		assertTrue(GB.g_bMusicMute);
		assertTrue(SoundEngine.sharedEngine().isMute());
		// Going back and playing again builds a new GameScene, whose toggle starts from the stored
		// mute flag.
		item(10).activate();
		play();
		item(12).activate();
		assertFalse(GB.g_bMusicMute);
		assertFalse(SoundEngine.sharedEngine().isMute());
	}

	@Test
	public void mailSavesGirlAndAttachesIt() {
		MainActivity activity = launch();
		play();
		item(11).activate();
		// The started activity carries the ACTION_SEND intent as its EXTRA_INTENT.
		Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/png", send.getType());
		Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
		assertTrue(stream.toString().startsWith("file:///" + Environment.getExternalStorageDirectory() + "/girl"));
		// A non-empty file shows that the composed PNG was actually written.
		assertTrue(new File(stream.getPath()).length() > 0);
	}
}
