package com.privanex.compass;

/**
 * Hands one UI-thread task to the activity and then sleeps briefly, so its own caller never blocks
 * on the UI thread.
 */
final class UiPollThread extends Thread {

   final StartupTimerCallback host;


   UiPollThread(StartupTimerCallback host) {
      this.host = host;
   }

   public final void run() {
      try {
         this.host.activity.runOnUiThread(new ExitDialogRunnable(this));
         // The sleep runs after the post and does not delay it.
         Thread.sleep(10L);
      } catch (InterruptedException e) {
         e.printStackTrace();
      }

   }
}
