/*
 * Dialog button listener for agreeing to give feedback: it marks feedback as shown, saves
 * preferences, then opens the app's store page.
 */
package com.privanex.compass;

import android.content.DialogInterface;

final class ConfirmClickListener implements DialogInterface.OnClickListener {

   final MainActivity activity;


   ConfirmClickListener(MainActivity activity) {
      this.activity = activity;
   }

   public final void onClick(DialogInterface dialog, int which) {
      MainActivity activity = this.activity;
      activity.feedbackShown = true;
      activity.savePreferences();
      activity.openStorePage();
   }
}
