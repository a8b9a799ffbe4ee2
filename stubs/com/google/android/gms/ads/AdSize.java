// Stand-in for the AdMob SDK, a service: no server here, so no ad loads; each call logs what was asked.
package com.google.android.gms.ads;

public enum AdSize {
	SMART_BANNER
}
