// Stand-in for the Google Mobile Ads SDK (not served by a registry here): no network.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Initialisation completes on the main looper; the rating cap is ignored. A test makes loads or shows
 * fail with {@link #setFailures}.
 */
public final class MobileAds {
	private static final Handler HANDLER = new Handler(Looper.getMainLooper());
	private static volatile boolean sFailLoads, sFailShows;

	private MobileAds() {
	}

	public static void setFailures(final boolean failLoads, final boolean failShows) {
		sFailLoads = failLoads;
		sFailShows = failShows;
	}

	public static boolean failsLoads() {
		return sFailLoads;
	}

	public static boolean failsShows() {
		return sFailShows;
	}

	public static void initialize(final Context context, final OnInitializationCompleteListener listener) {
		// Unlike the SDK, no network: completion is posted to the next main-looper turn.
		HANDLER.post(listener::onInitializationComplete);
	}

	public static void setMaxAdContentRating(final String rating) {
	}
}
