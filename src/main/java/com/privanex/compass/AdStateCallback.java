package com.privanex.compass;

import com.unity3d.ads.UnityAds;

/**
 * Interstitial load callback: on failure it falls back to Unity video, on success it stores the
 * ad.
 */
final class AdStateCallback extends A0.b_2 {

   final MainActivity activity;


   AdStateCallback(MainActivity activity) {
      this.activity = activity;
   }

   public final void b(q0.i_2 error) {
      MainActivity activity = this.activity;
      activity.interstitialLoader = null;
      boolean unityReady = activity.unityInitialized;
      // With nothing initialized, it flags initialization and starts Unity.
      if(!unityReady && !activity.adsInitialized) {
         activity.initialized = true;
         activity.initUnityAds();
      } else if(!unityReady && activity.adsInitialized) {
         activity.initialized = true;
      } else if(unityReady) {
         activity.promoReady = false;
         UnityAds.load("video", new AdLoadListener(activity));
      }

      LoadingOverlayScene overlayScene = activity.loadingOverlayScene;
      // Moves the overlay's progress bar on only while it is still incomplete.
      if(overlayScene != null && !overlayScene.isProgressComplete() && !activity.loadingOverlayScene.progressBar.m()) {
         activity.loadingOverlayScene.progressBar.o();
      }
   }

   public final void c(Object loadedAd) {
      A0.a_2 interstitial = (A0.a_2)loadedAd;
      MainActivity activity = this.activity;
      activity.adLoaded = true;
      activity.onInterstitialLoaded();
      activity.interstitialLoader = interstitial;
      // The show callback is attached so the ad gets reloaded after it is used.
      interstitial.c(new GameStateCallback(this));
   }
}
