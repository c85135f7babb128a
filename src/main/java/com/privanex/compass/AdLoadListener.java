/*
 * Receives the outcome of a Unity Ads load request: a successful load sets the activity's
 * promoReady flag, while a failed load leaves all state unchanged.
 */
package com.privanex.compass;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

final class AdLoadListener implements IUnityAdsLoadListener {

   final MainActivity activity;


   AdLoadListener(MainActivity activity) {
      this.activity = activity;
   }

   public final void onUnityAdsAdLoaded(String placementId) {
      this.activity.promoReady = true;
   }

   public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {}
}
