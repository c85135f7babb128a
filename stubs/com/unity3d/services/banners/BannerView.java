// Stand-in for the Unity Ads SDK (not served by a registry): ads load and show on the main looper, no network.
package com.unity3d.services.banners;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.unity3d.ads.UnityAds;

/**
 * A plain visible view of the banner's size; loading reports loaded on the main looper once Unity
 * Ads is initialized.
 */
public class BannerView extends View {
	public interface IListener {
		void onBannerLoaded(BannerView bannerAdView);

		void onBannerClick(BannerView bannerAdView);

		void onBannerFailedToLoad(BannerView bannerAdView, BannerErrorInfo errorInfo);

		void onBannerLeftApplication(BannerView bannerView);
	}

	private IListener mListener;

	public BannerView(final Activity activity, final String placementId, final UnityBannerSize size) {
		super(activity);
		final float density = activity.getResources().getDisplayMetrics().density;
		this.setMinimumWidth((int) (size.getWidth() * density));
		this.setMinimumHeight((int) (size.getHeight() * density));
		// The placement id is ignored and no ad is drawn, only this colour.
		this.setBackgroundColor(Color.rgb(0x20, 0x60, 0xc0));
	}

	public void setListener(final IListener listener) {
		this.mListener = listener;
	}

	public void load() {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (this.mListener == null) {
				return;
			}
			if (!UnityAds.isInitialized()) {
				this.mListener.onBannerFailedToLoad(this, new BannerErrorInfo());
			} else {
				this.mListener.onBannerLoaded(this);
			}
		});
	}
}
