// Stand-in for the AdMob SDK, a service: no server here, so no ad loads; each call logs what was asked.
package com.google.android.gms.ads;

public class AdRequest {
	public static class Builder {
		public AdRequest build() { return new AdRequest(); }
	}
}
