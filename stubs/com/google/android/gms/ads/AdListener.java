// Stand-in for the Google Mobile Ads SDK (not served by a registry here): no network.
package com.google.android.gms.ads;

/** Banner events: the load failed, or it loaded. */
public abstract class AdListener {
	public void onAdFailedToLoad(final LoadAdError loadAdError) {
	}

	public void onAdLoaded() {
	}
}
