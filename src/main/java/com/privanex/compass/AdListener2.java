package com.privanex.compass;

/**
 * Ad listener: b requests a show from the interstitial manager, c resets the counter and leaves
 * the loading screen.
 */
final class AdListener2 implements a0.D_2 {

   final MainActivity activity;


   AdListener2(MainActivity activity) {
      this.activity = activity;
   }

   public final void a() {}

   public final void b(boolean loaded) {
      MainActivity activity = this.activity;
      activity.interstitialManager.f(activity.activity);
   }

   public final void c() {
      MainActivity activity = this.activity;
      activity.adCounter = 0;
      String sceneName = activity.currentSceneName;
      if(sceneName.equals("loadingInGameScene")) {
         // restoreScene needs the engine, so it is skipped when the engine is null.
         if(activity.mEngine != null) {
            activity.restoreScene();
         }
      }

   }

   public final void d(a0.C_2 error) {}

   public final void onAdLoaded() {}
}
