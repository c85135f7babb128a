// Stand-in for the Google Mobile Ads SDK (not served by a registry here): no network.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;

/**
 * An interstitial: {@link #load(Context, String, AdRequest, InterstitialAdLoadCallback)} hands one to
 * the callback on the main looper; {@link #show(Activity)} shows it once, reporting shown and then,
 * {@link #VIEW_MILLIS} ms later, dismissed as a user closing it.
 */
public class InterstitialAd {
	public static final long VIEW_MILLIS = 1000;

	private static final Handler HANDLER = new Handler(Looper.getMainLooper());
	private final AdRequest mAdRequest;
	private FullScreenContentCallback mCallback;
	private boolean mShown;

	private InterstitialAd(final AdRequest adRequest) {
		this.mAdRequest = adRequest;
	}

	public static void load(final Context context, final String adUnitId, final AdRequest adRequest, final InterstitialAdLoadCallback loadCallback) {
		// Unlike the SDK, fetches nothing; the result comes on the next main-looper turn.
		HANDLER.post(() -> {
			if (MobileAds.failsLoads()) {
				loadCallback.onAdFailedToLoad(new LoadAdError(3, "No fill for " + adUnitId));
			} else {
				loadCallback.onAdLoaded(new InterstitialAd(adRequest));
			}
		});
	}

	public AdRequest getAdRequest() {
		return this.mAdRequest;
	}

	public void setFullScreenContentCallback(final FullScreenContentCallback callback) {
		this.mCallback = callback;
	}

	/** Shows the interstitial over the activity. */
	public void show(final Activity activity) {
		HANDLER.post(() -> {
			final FullScreenContentCallback callback = this.mCallback;
			if (this.mShown || MobileAds.failsShows()) {
				if (callback != null) {
					callback.onAdFailedToShowFullScreenContent(new AdError(1, this.mShown ? "The ad has already been shown" : "The ad could not be shown"));
				}
				return;
			}
			this.mShown = true;
			if (callback != null) {
				callback.onAdShowedFullScreenContent();
				// The SDK waits for the user to close the ad; here dismissal always follows.
				HANDLER.postDelayed(callback::onAdDismissedFullScreenContent, VIEW_MILLIS);
			}
		});
	}
}
