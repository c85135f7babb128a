// Stand-in for the Google Mobile Ads SDK (not served by a registry here): no network.
package com.google.android.gms.ads;

/** Full-screen content callback: shown, dismissed, or failed to show. */
public abstract class FullScreenContentCallback {
	public void onAdDismissedFullScreenContent() {
	}

	public void onAdFailedToShowFullScreenContent(final AdError adError) {
	}

	public void onAdShowedFullScreenContent() {
	}
}
