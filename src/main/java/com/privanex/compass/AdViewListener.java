package com.privanex.compass;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Banner ad callbacks; they record readiness on the activity.
 */
final class AdViewListener extends AdListener {
	final MainActivity activity;
	
	AdViewListener(MainActivity mainActivity) {
		this.activity = mainActivity;
	}

    // Called when the ad fails to load
    public final void onAdFailedToLoad(final LoadAdError loadAdError) {
    	// Marks the banner as not ready before any update or retry.
    	activity.adViewReady = false;
		// The banner is updated only for consentMode below 3.
		if (activity.consentMode < 3)
			activity.updateBanner();
    	// With a house banner present it handles the retry; otherwise the next ad load time is
    	// scheduled.
    	if (activity.houseBanner != null) {
    		activity.houseBanner.onNetworkBannerFailed();
    	} else {
    		activity.loadNextAdTime();
    	}
    }
    
    // Called when the ad has loaded
    public final void onAdLoaded() {
		// Set on every load, whether or not the ads are then refreshed.
		activity.adViewReady = true;
		MainActivity.refreshAdsIfVisible(activity);
    }
}
