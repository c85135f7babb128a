package com.privanex.compass;

/**
 * The interstitial manager's listener: a dismissal attaches the activity to the manager again, a
 * presentation resets the counter and leaves the loading screen.
 */
final class InterstitialManagerListener implements ads.InterstitialListener {

   final MainActivity activity;


   InterstitialManagerListener(MainActivity activity) {
      this.activity = activity;
   }

   public final void onClick() {}

   public final void onDismissed(boolean loaded) {
      MainActivity activity = this.activity;
      // activity.activity is the MainActivity itself, so the same activity is attached again after
      // every dismissal.
      activity.interstitialManager.attachActivity(activity.activity);
   }

   public final void onPresented() {
      MainActivity activity = this.activity;
      // The counter restarts when the ad appears, not when it closes.
      activity.adCounter = 0;
      String sceneName = activity.currentSceneName;
      if(sceneName.equals("loadingInGameScene")) {
         // restoreScene needs the engine, so it is skipped when the engine is null.
         if(activity.mEngine != null) {
            activity.restoreScene();
         }
      }

   }

   public final void onAdFailedToLoad(ads.LoadError error) {}

   public final void onAdLoaded() {}
}
