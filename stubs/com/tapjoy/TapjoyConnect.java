// Stand-in for the Tapjoy SDK, a service: no server here, so no ad loads; each call logs what was asked.
package com.tapjoy;

import android.content.Context;
import android.util.Log;

public class TapjoyConnect {
	public static void requestTapjoyConnect(Context context, String appId, String secretKey) {
		Log.i("Tapjoy", "requestTapjoyConnect " + appId);
	}
}
