// Stand-in for the Google Mobile Ads SDK (not served by a registry here): no network.
package com.google.android.gms.ads;

/** Load callback for an ad of type {@code AdT}: the load failed, or it loaded the given ad. */
public abstract class AdLoadCallback<AdT> {
	public void onAdFailedToLoad(final LoadAdError loadAdError) {
	}

	public void onAdLoaded(final AdT ad) {
	}
}
