/*
 * Runnable that makes the activity's bannerView visible; bannerView must already exist, as it is
 * not null-checked.
 */
package com.privanex.compass;

import android.view.View;

final class ShowBannerViewRunnable implements Runnable {
	final MainActivity activity;
	
	ShowBannerViewRunnable(MainActivity mainActivity) {
		this.activity = mainActivity;
	}

	public final void run() {
		activity.bannerView.setVisibility(View.VISIBLE);
	}
}
