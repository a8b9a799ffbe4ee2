// Stand-in for the AdMob SDK, a service: no server here, so no ad loads; each call logs what was asked.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class AdView extends View {
	public AdView(Context context) { super(context); }
	public void setAdSize(AdSize size) { Log.i("AdMob", "AdView.setAdSize " + size); }
	public void setAdUnitId(String id) { Log.i("AdMob", "AdView.setAdUnitId " + id); }
	public void loadAd(AdRequest request) { Log.i("AdMob", "AdView.loadAd"); }
}
