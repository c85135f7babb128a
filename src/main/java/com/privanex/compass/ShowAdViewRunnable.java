/*
 * Runnable that makes the activity's adView visible; adView must already exist, as it is not
 * null-checked.
 */
package com.privanex.compass;

import android.view.View;

final class ShowAdViewRunnable implements Runnable {
	final MainActivity activity;
	
	ShowAdViewRunnable(MainActivity mainActivity) {
		this.activity = mainActivity;
	}

	public final void run() {
		activity.adView.setVisibility(View.VISIBLE);
	}
}
