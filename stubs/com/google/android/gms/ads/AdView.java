// Stand-in for the Google Mobile Ads SDK (not served by a registry here): no network.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/** A plain visible banner view; a load reports loaded (or failed) to its listener on the main looper. */
public class AdView extends View {
	private final String mAdUnitId;
	private AdListener mAdListener;
	private AdRequest mAdRequest;

	public AdView(final Context context, final String adUnitId) {
		super(context);
		this.mAdUnitId = adUnitId;
		final float density = context.getResources().getDisplayMetrics().density;
		this.setMinimumWidth((int) (320 * density));
		this.setMinimumHeight((int) (50 * density));
		this.setBackgroundColor(Color.rgb(0x30, 0x90, 0x40));
	}

	public void setAdListener(final AdListener adListener) {
		this.mAdListener = adListener;
	}

	public AdRequest getAdRequest() {
		return this.mAdRequest;
	}

	/**
	 * Unlike the SDK, fetches nothing: posts loaded, or failed when MobileAds says so.
	 */
	public void loadAd(final AdRequest adRequest) {
		this.mAdRequest = adRequest;
		new Handler(Looper.getMainLooper()).post(() -> {
			if (this.mAdListener == null) {
				return;
			}
			if (MobileAds.failsLoads()) {
				this.mAdListener.onAdFailedToLoad(new LoadAdError(3, "No fill for " + this.mAdUnitId));
			} else {
				this.mAdListener.onAdLoaded();
			}
		});
	}
}
