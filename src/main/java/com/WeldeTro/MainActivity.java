/*
 * Builds a full-screen window in which the cocos2d GL view sits above a bottom banner ad. It then
 * computes the GB scale factors, loads the part animations, starts looping music and runs
 * MainScene. onCreate also starts several ad libraries and a rating prompt. onPause and onResume
 * pass the lifecycle on to the GameScene layer, the director and the sound engine. The static
 * adView, contexto and escena fields are shared with the scene classes.
 */
package com.WeldeTro;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;

import com.MonsterMakeUpSalon.GirlHero.R;
import com.chartboost.sdk.Chartboost;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.heyzap.sdk.HeyzapLib;
import com.heyzap.sdk.ads.InterstitialAd;
import com.rateapp.RateMeMaybe;
import com.tapjoy.TapjoyConnect;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.cocos2d.sound.SoundEngine;

public class MainActivity extends FragmentActivity implements RateMeMaybe.OnRMMUserChoiceListener {
	private CCGLSurfaceView mGLSurfaceView;

	/**
	 * Stops a second onCreate call on the same instance from building the views again.
	 */
	private boolean isCreated=false;
	public static AdView adView= null;
	public static Context contexto = null;
	private SharedPreferences prefs;
	public static String PACKAGE_NAME;
	@Override
	protected void onCreate(Bundle icicle) {
		super.onCreate(icicle);

		if(isCreated) return;
		isCreated=true;
		prefs = null;

		// requestWindowFeature must run before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		
		
		mGLSurfaceView = new CCGLSurfaceView(this);
		adView = new AdView(this);
		adView.setAdSize(AdSize.SMART_BANNER);

		adView.setAdUnitId(getString(R.string.AdMobBanner));
		// The banner gets an id so that the GL view's ABOVE rule can refer to it. A RelativeLayout
		// rule needs a view id.
		adView.setId(99);
		LayoutParams  params = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		adView.setLayoutParams(params);
		

		RelativeLayout layout= new RelativeLayout(this );
		RelativeLayout.LayoutParams  laybParam = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
		layout.setLayoutParams(laybParam);

		LayoutParams  paramsList = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
		// Fills the space left above the banner, so the banner never covers the game.
		paramsList.addRule(RelativeLayout.ABOVE, adView.getId());
		mGLSurfaceView.setLayoutParams(paramsList);
		layout.addView(mGLSurfaceView);
		layout.addView(adView);
		setContentView(layout);

		AdRequest adRequest = new AdRequest.Builder()
		.build();


		adView.loadAd(adRequest); 

		// The package name is also the preferences file name, the same file GB.getStatusGame reads
		// through act.getPackageName().
		PACKAGE_NAME = getApplicationContext().getPackageName();   
		prefs = getSharedPreferences(PACKAGE_NAME, Context.MODE_PRIVATE);

		// attach the OpenGL view to a window
		CCDirector.sharedDirector().attachInView(mGLSurfaceView);

		// Get Scaling Cooeficient
		getScaledCoordinate();
		//
		// load preloaing
		setGlobals();
		// Show the first scene
		CCScene scene = CCScene.node();
		// getScaledCoordinate has already filled the GB sizes that MainScene uses to place its
		// background and buttons. Building the scene before that would put everything at 0.
		scene.addChild(new MainScene(this),-1);	
		CCDirector.sharedDirector().runWithScene(scene);	

		// Stored statically so other classes can reach this activity.
		contexto = this;

		ChartboostTest();
		loadHeyzap();
		loadAdmobInterstitial();
		
		 
		decideRating();

	}
	private void decideRating (){
		  
		        rateThisApp();
		}
	
	private InterstitialAd interstitialAd;

	private com.google.android.gms.ads.InterstitialAd interstitialAdMob;
	/**
	 * Once an interstitial loads, the listener asks for a new ad and shows the loaded one.
	 */
	private void loadAdmobInterstitial(){

	interstitialAdMob = new com.google.android.gms.ads.InterstitialAd(this); 

// Insert the Ad Unit ID

	interstitialAdMob.setAdUnitId(getString(R.string.AdMobInterstitial));


	AdRequest adRequest2 = new AdRequest.Builder()
	.build();
	


	interstitialAdMob.loadAd(adRequest2);

	interstitialAdMob.setAdListener(new AdListener() {

      public void onAdLoaded() {

		super.onAdLoaded();
		 AdRequest adRequest3 = new AdRequest.Builder()
         
		.build();
		 interstitialAdMob.loadAd(adRequest3);
      interstitialAdMob.show();

      
      }

		});
		}
	
	private void tapjoyA(){
		// On API levels above 18, this connects only when the roll of Math.random() is at most
		// 0.1, about 10% of calls, and only while "firstrun" is true. It then stores false, so
		// later calls never connect.
		if ( Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2 ){

			//launch tapones
			double b=Math.random();
			if(b<=0.1)
			{
				boolean firstTime= prefs.getBoolean("firstrun", true);
				if ( firstTime ) {
					TapjoyConnect.requestTapjoyConnect( this, "YOUR_TAPJOY_APP_ID", "YOUR_TAPJOY_SECRET_KEY" );
					prefs.edit().putBoolean("firstrun", false).commit();
				}
			}
		}
	}
	@Override
	protected void onStart() {
		super.onStart();
	}

	/**
	 * A 1280x720 display gives g_fScaleX=1.6 and g_fScaleY=1.2.
	 */
	private void getScaledCoordinate()
	{
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		GB.g_fSW = dm.widthPixels;
		GB.g_fSH = dm.heightPixels;
		GB.g_fScaleX	= GB.g_fSW / 800;
		GB.g_fScaleY	= GB.g_fSH / 600;
	}
	/**
	 * MainScene sets this to 0. The system back action runs only at 0, and any other value ignores
	 * Back.
	 */
	public static int escena=0;
	@Override
	public void onBackPressed() {
		if(escena==0)
		{
			super.onBackPressed();
		}

	}
	private void rateThisApp() {
		// The handle methods below receive the user's choice from the rating prompt.
		RateMeMaybe rmm = new RateMeMaybe(this);
		rmm.setPromptMinimums(2, 0, 1, 0);
		rmm.setRunWithoutPlayStore(false);
		rmm.setAdditionalListener(this);

		rmm.setIcon(R.drawable.icon);
		rmm.setDialogMessage("It would be great if you took a moment to rate"+
				" this app. This message will appear until you review this"+ 
				" App! Please provide your review to help us giving the correct support.");
		rmm.setDialogTitle("Rate " + getString(R.string.app_name));
		rmm.setPositiveBtn("Rate me");
		rmm.run();

	}

	/**
	 * This uses the director's activity, so it must run after attachInView. The true flag loops
	 * the music.
	 */
	void setGlobals(){
		loadAnimations();
		preloadSounds();
		SoundEngine.sharedEngine().playSound(CCDirector.sharedDirector().getActivity().getApplicationContext(),
				R.raw.music2, true);

	}

	/**
	 * Each animation plays at 1/30 s per frame. For example, cloth has 9 frames, from cloth0001 to
	 * cloth0009, and lasts 0.3 s.
	 */
	void loadAnimations(){
		GC.g_frmCloth	= GB.newAnimation("cloth",			1, 9, true, 1/30.0f);
		GC.g_frmCArm	= GB.newAnimation("c_arm",			1, 4, true, 1/30.0f);
		GC.g_frmEarRing	= GB.newAnimation("earring",			1, 8, true, 1/30.0f);
		GC.g_frmHair	= GB.newAnimation("hair",	1, 8, true, 1/30.0f);
		GC.g_frmHairBack	= GB.newAnimation("hairback",	1, 6, true, 1/30.0f);
		GC.g_frmBrow	= GB.newAnimation("brow",			1, 8, true, 1/30.0f);
		GC.g_frmCheeks	= GB.newAnimation("cheeks",			1, 8, true, 1/30.0f);
		GC.g_frmEye		= GB.newAnimation("eye",			1, 9, true, 1/30.0f);
		GC.g_frmEyeBrow	= GB.newAnimation("eyebrow",		1, 9, true, 1/30.0f);
		GC.g_frmEyeLashes= GB.newAnimation("eyelashes",		1, 8, true, 1/30.0f);
		GC.g_frmEyeLid	= GB.newAnimation("eyelid",			1, 8, true, 1/30.0f);
		GC.g_frmLips	= GB.newAnimation("lips",			1, 9, true, 1/30.0f);		
	}

	void preloadSounds(){
	}
	int contadorpublis=0;

	public void sendEmailAttatch(String strImgName)
	{

		Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
		emailIntent.setType("image/png");
		// add attachment  

		String emailTo = "";
		emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,emailTo);
		emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "My Dressing Girl Image ");
		emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "From my girl dressing app"); 

		// strImgName is appended straight after the storage path, so it must begin with a path
		// separator.
		emailIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file:///" + Environment.getExternalStorageDirectory().toString() + strImgName));

		this.startActivity(Intent.createChooser(emailIntent, "Send mail..."));
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The GameScene layer exists only after Play has been pressed, hence the null check.
		if (GameScene.sharedGameLayer() != null) {
			GameScene.sharedGameLayer().onPause(null);
			}
		CCDirector.sharedDirector().pause();

		// Pause OpenAL sound engine
		SoundEngine.sharedEngine().pauseSound();

		// Show an interstitial ad to the end user, if available.
		if (!MainActivity.this.isFinishing()) {
			// Skips the interstitial when the activity is closing.
			InterstitialAd.display(this);
		}
		}

	@Override
	protected void onResume() {
		super.onResume();
		// Resumes the game layer, then the director and sound, mirroring onPause.
		if (GameScene.sharedGameLayer() != null) {
			GameScene.sharedGameLayer().onResume(null);
	}
		CCDirector.sharedDirector().onResume();

		// Resume OpenAL sound engine
		SoundEngine.sharedEngine().resumeSound();

		}		

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	private void tapjoyTest(){
		if ( Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1){
			TapjoyConnect.requestTapjoyConnect( this, "YOUR_TAPJOY_APP_ID", "YOUR_TAPJOY_SECRET_KEY" );
		}
	}
	@Override
	public void handleNegative() {

	}
	@Override
	public void handleNeutral() {

	}
	@Override
	public void handlePositive() {

	}

	/**
	 * Starts the Heyzap library and loads its ads, which MainScene.onMore displays.
	 */
	public void loadHeyzap(){
		HeyzapLib.start(this);
		HeyzapLib.load(this, true);
		HeyzapLib.start(this, HeyzapLib.FLAG_SUBTLE_NOTIFICATION);

	}
	public void displayInterstitial()
	{

	}

	/**
	 * Starts Chartboost with the app id and signature from resources, then forwards the create and
	 * start lifecycle calls.
	 */
	public void ChartboostTest()
	{
		// Initialize the Chartboost library:
		Chartboost.startWithAppId(this, getResources().getString(R.string.appId), getResources().getString(R.string.appSignature));
		Chartboost.onCreate(this);
		Chartboost.onStart(this);

	}

}
