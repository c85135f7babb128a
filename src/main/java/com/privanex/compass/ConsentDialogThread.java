/*
 * Background thread that posts a ConsentDialogTask to the activity's UI thread, where Android
 * views and dialogs must be built, then pauses 10 ms before ending.
 */
package com.privanex.compass;

final class ConsentDialogThread extends Thread {

   final ConsentButtonSprite owner;


   ConsentDialogThread(ConsentButtonSprite owner) {
      this.owner = owner;
   }

   public final void run() {
      try {
         MainMenuScene scene = this.owner.owner;
         MainActivity activity = scene.activity;
         ConsentDialogTask task = new ConsentDialogTask(this);
         activity.runOnUiThread(task);
         Thread.sleep(10L);
      } catch (InterruptedException e) {
         e.printStackTrace();
      }

   }
}
