package com.privanex.compass;

/**
 * Interstitial show callback: clears the loaded ad, requests a new one and resets the ad counter.
 */
final class GameStateCallback extends P.k_2 {

   final AdStateCallback owner;


   GameStateCallback(AdStateCallback owner) {
      this.owner = owner;
   }

   public final void b() {
      AdStateCallback owner = this.owner;
      // Dropping the reference marks the ad as used up before the next load request.
      owner.activity.interstitialLoader = null;
      MainActivity activity = owner.activity;
      activity.loadInterstitialRequest();
      String sceneName = activity.currentSceneName;
      // Leaves the in-game loading screen only if the engine exists.
      if(sceneName.equals("loadingInGameScene")) {
         if(activity.mEngine != null) {
            activity.restoreScene();
         }
      }

      activity.adCounter = 0;
   }

   /**
    * On error the ad is only dropped; no reload is requested here.
    */
   public final void c(q0.a_2 error) {
      this.owner.activity.interstitialLoader = null;
   }

   public final void e() {
      this.owner.activity.adCounter = 0;
   }
}
