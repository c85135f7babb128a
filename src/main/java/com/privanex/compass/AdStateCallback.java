package com.privanex.compass;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.unity3d.ads.UnityAds;

/**
 * Interstitial load callback: on failure it falls back to Unity video, on success it stores the
 * ad.
 */
final class AdStateCallback extends InterstitialAdLoadCallback {

   final MainActivity activity;


   AdStateCallback(MainActivity activity) {
      this.activity = activity;
   }

   public final void onAdFailedToLoad(LoadAdError error) {
      MainActivity activity = this.activity;
      activity.interstitialAd = null;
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

   public final void onAdLoaded(InterstitialAd interstitial) {
      MainActivity activity = this.activity;
      activity.adLoaded = true;
      activity.onInterstitialLoaded();
      activity.interstitialAd = interstitial;
      // The show callback is attached so the ad gets reloaded after it is used.
      interstitial.setFullScreenContentCallback(new GameStateCallback(this));
   }
}
