// Stand-in for the AdMob SDK, a service: no server here, so no ad loads; each call logs what was asked.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}
}
