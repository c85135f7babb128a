/*
 * Receives Unity banner callbacks and acts only on a successful load, which is passed to the
 * activity before it is asked to refresh ads if they are visible.
 */
package com.privanex.compass;

import android.util.Log;

import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

final class BannerLoadListener implements BannerView.IListener {
	final MainActivity activity;
	
	BannerLoadListener(MainActivity mainActivity) {
		this.activity = mainActivity;
	}
	
	/**
	 * onUnityBannerLoaded runs before refreshAdsIfVisible, so whatever it sets is in place for the
	 * refresh.
	 */
	public final void onBannerLoaded(final BannerView bannerView) {
		Log.d("MYLOG", "onUnityBannerLoaded");
		activity.onUnityBannerLoaded();
		MainActivity.refreshAdsIfVisible(activity);
	}
	
	/**
	 * Failures, clicks and leaving the app are ignored here, so no retry starts from this
	 * listener.
	 */
	public final void onBannerFailedToLoad(final BannerView bannerView, final BannerErrorInfo bannerErrorInfo) { }
	public final void onBannerClick(final BannerView bannerView) { }
	public final void onBannerLeftApplication(final BannerView bannerView) { }
}
