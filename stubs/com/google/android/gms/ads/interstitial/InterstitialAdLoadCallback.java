// Stand-in for the Google Mobile Ads SDK (not served by a registry here): no network.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

/** Interstitial load callback: the load failed, or it loaded the given {@link InterstitialAd}. */
public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
