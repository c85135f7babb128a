/*
 * Dialog button listener that saves the activity's preferences when its button is clicked, without
 * setting any other state.
 */
package com.privanex.compass;

import android.content.DialogInterface;

final class CloseDialogClickListener implements DialogInterface.OnClickListener {

   final MainActivity activity;


   CloseDialogClickListener(MainActivity activity) {
      this.activity = activity;
   }

   public final void onClick(DialogInterface dialog, int which) {
      this.activity.savePreferences();
   }
}
