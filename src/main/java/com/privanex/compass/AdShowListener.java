/*
 * Handles callbacks from showing a Unity Ads video, and only completion acts: it returns a waiting
 * in-game loading screen to its scene, clears the ad counter and ready flag, and requests the next
 * video load.
 */
package com.privanex.compass;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

final class AdShowListener implements IUnityAdsShowListener {

   final MainActivity activity;


   AdShowListener(MainActivity activity) {
      this.activity = activity;
   }

   public final void onUnityAdsShowClick(String placementId) {}

   public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
      MainActivity activity = this.activity;
      String sceneName = activity.currentSceneName;
      if(sceneName.equals("loadingInGameScene")) {
         if(activity.mEngine != null) {
            activity.restoreScene();
         }
      }

      activity.adCounter = 0;
      // Clearing promoReady before the new load keeps a later show from using the video just
      // played.
      activity.promoReady = false;
      UnityAds.load("video", new AdLoadListener(activity));
   }

   public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {}

   public final void onUnityAdsShowStart(String placementId) {}
}
