/*
 * Runnable that makes both ad views invisible, skipping any that is null, then asks the ad
 * container to lay out again.
 */
package com.privanex.compass;

import android.view.View;

final class HideBannersRunnable implements Runnable {
	final MainActivity activity;
	
	HideBannersRunnable(MainActivity mainActivity) {
		this.activity = mainActivity;
	}

	/**
	 * INVISIBLE keeps each view's space in the layout, unlike GONE.
	 */
	public final void run() {
		 if (activity.adView != null) {
			 activity.adView.setVisibility(View.INVISIBLE);
		 }
		 if (activity.bannerView != null) {
			 activity.bannerView.setVisibility(View.INVISIBLE);
		 }
		 if (activity.adContainer != null) {
			 activity.adContainer.requestLayout();
		 }
	}
}
