// Stand-in for the Chartboost SDK, a service: no server here, so no ad loads; each call logs what was asked.
package com.chartboost.sdk;

import android.app.Activity;
import android.util.Log;

public class Chartboost {
	public static void startWithAppId(Activity activity, String appId, String appSignature) {
		Log.i("Chartboost", "startWithAppId " + appId);
	}

	public static void onCreate(Activity activity) { Log.i("Chartboost", "onCreate"); }
	public static void onStart(Activity activity) { Log.i("Chartboost", "onStart"); }
}
