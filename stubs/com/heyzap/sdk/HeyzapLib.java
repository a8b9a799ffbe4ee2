// Stand-in for the Heyzap SDK, a service: no server here, so no ad loads; each call logs what was asked.
package com.heyzap.sdk;

import android.content.Context;
import android.util.Log;

public class HeyzapLib {
	public static final int FLAG_SUBTLE_NOTIFICATION = 1;

	public static void start(Context context) { Log.i("Heyzap", "start"); }
	public static void start(Context context, int flags) { Log.i("Heyzap", "start flags=" + flags); }
	public static void load(Context context, boolean showNotification) { Log.i("Heyzap", "load"); }
}
