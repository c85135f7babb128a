/*
 * Follows a shown Google interstitial: dismissal clears the stored ad, requests the next one,
 * leaves the in-game loading screen if it is current and resets the ad counter. A show failure
 * only clears the ad, and a successful show resets the counter.
 */
package com.privanex.compass;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

final class InterstitialShowCallback extends FullScreenContentCallback {

   final InterstitialLoadCallback owner;


   InterstitialShowCallback(InterstitialLoadCallback owner) {
      this.owner = owner;
   }

   public final void onAdDismissedFullScreenContent() {
      InterstitialLoadCallback owner = this.owner;
      // The old reference is dropped before the reload request so no dismissed ad stays held.
      owner.activity.interstitialAd = null;
      MainActivity activity = owner.activity;
      activity.loadInterstitialRequest();
      String sceneName = activity.currentSceneName;
      if(sceneName.equals("loadingInGameScene")) {
         if(activity.mEngine != null) {
            activity.restoreScene();
         }
      }

      activity.adCounter = 0;
   }

   public final void onAdFailedToShowFullScreenContent(AdError error) {
      this.owner.activity.interstitialAd = null;
   }

   public final void onAdShowedFullScreenContent() {
      this.owner.activity.adCounter = 0;
   }
}
