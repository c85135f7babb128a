/*
 * Runnable that shows the Unity video placement on the activity with default show options and
 * routes its outcome to AdShowListener.
 */
package com.privanex.compass;

import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

final class ShowVideoAdTask implements Runnable {

   final MainActivity activity;


   ShowVideoAdTask(MainActivity activity) {
      this.activity = activity;
   }

   public final void run() {
      UnityAds.show(this.activity.activity, "video", new UnityAdsShowOptions(), new AdShowListener(this.activity));
   }
}
