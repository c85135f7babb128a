// Stand-in for the Google Mobile Ads SDK (not served by a registry here): no network.
package com.google.android.gms.ads;

/** A request, for personalised ads or not. */
public class AdRequest {
	private final boolean mNonPersonalized;

	/**
	 * Unlike the SDK, which builds requests with AdRequest.Builder, this takes the flag directly.
	 */
	public AdRequest(final boolean nonPersonalized) {
		this.mNonPersonalized = nonPersonalized;
	}

	public boolean isNonPersonalized() {
		return this.mNonPersonalized;
	}
}
