// Stand-in for the Google Mobile Ads SDK (not served by a registry here): no network.
package com.google.android.gms.ads;

/** An ad error: a code and a message. */
public class AdError {
	private final int mCode;
	private final String mMessage;

	public AdError(final int code, final String message) {
		this.mCode = code;
		this.mMessage = message;
	}

	@Override
	public String toString() {
		return this.mCode + ": " + this.mMessage;
	}
}
