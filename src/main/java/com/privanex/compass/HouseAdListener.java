/*
 * Routes ad callbacks according to the activity's currentSceneName. Opening an ad during
 * loadingInGameScene restores the scene. Closing one during promoScene finishes the activity
 * through FinishAppThread; closing it anywhere else completes the scene's houseAd. Event and
 * status pairs go to analytics and to the debug log as key concatenated with value.
 */
package com.privanex.compass;

import android.util.Log;

import ads.AdEventListener;

final class HouseAdListener implements AdEventListener
{
	final LoadingOverlayScene scene;

	HouseAdListener(LoadingOverlayScene scene)
	{
		this.scene = scene;
	}

	@Override
	public final void onAdOpened()
	{
		if(scene.activity.currentSceneName.equals("loadingInGameScene")) {
			scene.activity.restoreScene();
		}
	}

	@Override
	public final void onAdClosed()
	{
		final LoadingOverlayScene scene = this.scene;
		if(scene.activity.currentSceneName.equals("promoScene")) {
			new FinishAppThread(scene).start();
		}
		else {
			scene.houseAd.complete();
		}
	}

	@Override
	public final void onAdEvent(String key, String value)
	{
		scene.activity.logAnalyticsEvent(key, value);
		Log.d("MYLOG", key.concat(value));
	}

	@Override
	public final void onAdStatus(String key, String value)
	{
		scene.activity.logAnalyticsEvent(key, value);
		Log.d("MYLOG", key.concat(value));
	}
}
