/*
 * Thread started from StartupTimerCallback that posts a RatePromptRunnable to the activity's UI
 * thread, then pauses 10 ms before ending.
 */
package com.privanex.compass;

final class RatePromptThread extends Thread {

   final StartupTimerCallback host;


   RatePromptThread(StartupTimerCallback host) {
      this.host = host;
   }

   public final void run() {
      try {
         this.host.activity.runOnUiThread(new RatePromptRunnable(this));
         Thread.sleep(10L);
      } catch (InterruptedException e) {
         e.printStackTrace();
      }

   }
}
