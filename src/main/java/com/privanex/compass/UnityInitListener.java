/*
 * Reacts to Unity Ads finishing initialization: it sets unityInitialized, requests a video load
 * only if the activity is already marked initialized, and refreshes the banner when one was
 * pending. Initialization failure changes nothing.
 */
package com.privanex.compass;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

final class UnityInitListener implements IUnityAdsInitializationListener {

   final MainActivity activity;


   UnityInitListener(MainActivity activity) {
      this.activity = activity;
   }

   public final void onInitializationComplete() {
      MainActivity activity = this.activity;
      activity.unityInitialized = true;
      if(activity.initialized) {
         activity.promoReady = false;
         UnityAds.load("video", new AdLoadListener(activity));
      }

      if(activity.bannerPending) {
         activity.updateBanner();
      }

   }

   public final void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {}
}
