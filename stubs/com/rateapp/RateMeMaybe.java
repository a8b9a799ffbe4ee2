// A small working replacement for com.rateapp.RateMeMaybe, outside code that no registry serves,
// written from its callers: it counts launches in the app's shared preferences and, once the
// minimums are met, asks the player to rate the app on the Play Store.
package com.rateapp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;

public class RateMeMaybe implements DialogInterface.OnClickListener {
	public interface OnRMMUserChoiceListener {
		void handlePositive();
		void handleNeutral();
		void handleNegative();
	}

	private static final long DAY = 24 * 60 * 60 * 1000L;
	private final Activity activity;
	private final SharedPreferences prefs;
	private int minLaunches, minDays, minLaunchesAgain, minDaysAgain;
	private boolean runWithoutPlayStore;
	private OnRMMUserChoiceListener listener;
	private int icon;
	private String title, message, positiveBtn;

	public RateMeMaybe(Activity activity) {
		this.activity = activity;
		prefs = activity.getSharedPreferences("rate_me_maybe", Context.MODE_PRIVATE);
	}

	public void setPromptMinimums(int launches, int days, int launchesAgain, int daysAgain) {
		minLaunches = launches;
		minDays = days;
		minLaunchesAgain = launchesAgain;
		minDaysAgain = daysAgain;
	}

	public void setRunWithoutPlayStore(boolean run) { runWithoutPlayStore = run; }
	public void setAdditionalListener(OnRMMUserChoiceListener listener) { this.listener = listener; }
	public void setIcon(int icon) { this.icon = icon; }
	public void setDialogTitle(String title) { this.title = title; }
	public void setDialogMessage(String message) { this.message = message; }
	public void setPositiveBtn(String text) { positiveBtn = text; }

	public void run() {
		if (prefs.getBoolean("done", false) || !(runWithoutPlayStore || playStoreInstalled())) return;
		long now = System.currentTimeMillis();
		int launches = prefs.getInt("launches", 0) + 1;
		long firstLaunch = prefs.getLong("firstLaunch", now);
		prefs.edit().putInt("launches", launches).putLong("firstLaunch", firstLaunch).commit();
		boolean again = prefs.getBoolean("prompted", false);
		if (launches >= (again ? minLaunchesAgain : minLaunches)
				&& now - firstLaunch >= (again ? minDaysAgain : minDays) * DAY) {
			new AlertDialog.Builder(activity).setIcon(icon).setTitle(title).setMessage(message)
					.setPositiveButton(positiveBtn, this).setNeutralButton("Not now", this)
					.setNegativeButton("Never", this).show();
		}
	}

	private boolean playStoreInstalled() {
		try {
			activity.getPackageManager().getPackageInfo("com.android.vending", 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (which == DialogInterface.BUTTON_NEUTRAL) {
			// Counts again from now, up to the minimums for later prompts.
			prefs.edit().putBoolean("prompted", true).putInt("launches", 0)
					.putLong("firstLaunch", System.currentTimeMillis()).commit();
			if (listener != null) listener.handleNeutral();
			return;
		}
		prefs.edit().putBoolean("done", true).commit();
		if (which == DialogInterface.BUTTON_POSITIVE) {
			activity.startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("market://details?id=" + activity.getPackageName())));
			if (listener != null) listener.handlePositive();
		} else if (listener != null) {
			listener.handleNegative();
		}
	}
}
