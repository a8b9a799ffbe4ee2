// Stand-in for the AdMob SDK, a service: no server here, so no ad loads; each call logs what was asked.
// It keeps its listener, so that a test's own call can report an ad as loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
	private AdListener listener;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String id) { Log.i("AdMob", "InterstitialAd.setAdUnitId " + id); }
	public void loadAd(AdRequest request) { Log.i("AdMob", "InterstitialAd.loadAd"); }
	public void show() { Log.i("AdMob", "InterstitialAd.show"); }
	public void setAdListener(AdListener listener) { this.listener = listener; }
	public AdListener getAdListener() { return listener; }
}
