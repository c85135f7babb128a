// Stand-in for the Google Mobile Ads SDK (not served by a registry here): no network.
package com.google.android.gms.ads;

/** A load error. */
public class LoadAdError extends AdError {
	public LoadAdError(final int code, final String message) {
		super(code, message);
	}
}
