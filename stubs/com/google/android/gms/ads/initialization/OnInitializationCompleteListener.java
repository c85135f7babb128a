// Stand-in for the Google Mobile Ads SDK (not served by a registry here): no network.
package com.google.android.gms.ads.initialization;

/** Told when the SDK has initialised. */
public interface OnInitializationCompleteListener {
	/**
	 * The SDK passes an InitializationStatus here; this stub passes nothing.
	 */
	void onInitializationComplete();
}
