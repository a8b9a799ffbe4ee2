// Stand-in for the Heyzap SDK, a service: no server here, so no ad loads; each call logs what was asked.
package com.heyzap.sdk.ads;

import android.app.Activity;
import android.util.Log;

public class InterstitialAd {
	public static void display(Activity activity) { Log.i("Heyzap", "InterstitialAd.display"); }
	public static void fetch() { Log.i("Heyzap", "InterstitialAd.fetch"); }
}
