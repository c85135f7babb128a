/*
 * Thread that waits 800 ms, asks the activity to show a ready ad and records startTime as
 * lastAdTime; 2.8 s later it restores the scene if the in-game loading screen is still current and
 * the engine exists.
 */
package com.privanex.compass;

final class InGameAdThread extends Thread {

   final MainActivity activity;
   final long startTime;


   InGameAdThread(MainActivity activity, long startTime) {
      this.activity = activity;
      this.startTime = startTime;
   }

   public final void run() {
      MainActivity activity = this.activity;

      try {
         Thread.sleep(800L);
         activity.showAdIfReady();
         activity.lastAdTime = this.startTime;
         Thread.sleep(2800L);
         String sceneName = activity.currentSceneName;
         if(sceneName.equals("loadingInGameScene")) {
            if(activity.mEngine != null) {
               activity.restoreScene();
            }
         }
      } catch (InterruptedException e) {
         e.printStackTrace();
      }

   }
}
