/*
 * Receives the result of a Google interstitial load. Success stores the ad, notifies the activity
 * and attaches a show callback; failure clears the ad, falls back to Unity Ads, then loads the
 * overlay's house ad if needed.
 */
package com.privanex.compass;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.unity3d.ads.UnityAds;

final class InterstitialLoadCallback extends InterstitialAdLoadCallback {

   final MainActivity activity;


   InterstitialLoadCallback(MainActivity activity) {
      this.activity = activity;
   }

   public final void onAdFailedToLoad(LoadAdError error) {
      MainActivity activity = this.activity;
      activity.interstitialAd = null;
      boolean unityReady = activity.unityInitialized;
      // With neither Unity nor the ad setup done, it marks initialized and starts Unity; with only
      // the setup done, it sets just the flag; with Unity already up, it reloads the video.
      if(!unityReady && !activity.adsInitialized) {
         // Setting initialized before initUnityAds lets UnityInitListener load a video once Unity
         // finishes starting.
         activity.initialized = true;
         activity.initUnityAds();
      } else if(!unityReady && activity.adsInitialized) {
         activity.initialized = true;
      } else if(unityReady) {
         activity.promoReady = false;
         UnityAds.load("video", new AdLoadListener(activity));
      }

      LoadingOverlayScene overlayScene = activity.loadingOverlayScene;
      // Loads a house ad for the overlay only while none is loaded or loading.
      if(overlayScene != null && !overlayScene.isHouseAdLoaded() && !activity.loadingOverlayScene.houseAd.isLoading()) {
         activity.loadingOverlayScene.houseAd.load();
      }
   }

   public final void onAdLoaded(InterstitialAd interstitial) {
      MainActivity activity = this.activity;
      activity.adLoaded = true;
      activity.onInterstitialLoaded();
      activity.interstitialAd = interstitial;
      // The show callback is given this listener, through which it reaches the activity.
      interstitial.setFullScreenContentCallback(new InterstitialShowCallback(this));
   }
}
