/*
 * Runs on the UI thread after consent is withdrawn and builds the info dialog: title
 * info_msg_title, scrollable start_msg text, an OK button wired to ErrorDialogClickListener and a
 * cancel button.
 */
package com.privanex.compass;

import android.app.AlertDialog;
import android.widget.ScrollView;
import android.widget.TextView;

final class ShowInfoDialogTask implements Runnable {
    final DialogShowThread owner;

    ShowInfoDialogTask(DialogShowThread owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // The activity is reached through the chain DialogShowThread,
        // WithdrawConsentClickListener, DialogHolder.
        final MainActivity activity = owner.owner.owner.activity;

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
        alertDialogBuilder.setTitle(R.string.info_msg_title);

        // The text is wrapped in a ScrollView so that a message longer than the dialog can still
        // be read in full.
        ScrollView scrollView = new ScrollView(activity.getApplicationContext());
        TextView textView = new TextView(activity);
        textView.setText(R.string.start_msg);
        scrollView.addView(textView);
        alertDialogBuilder.setView(scrollView);

        alertDialogBuilder.setPositiveButton(
                R.string.ok_title,
                new ErrorDialogClickListener(activity)
        );
        alertDialogBuilder.setNegativeButton(
                R.string.cancel_button_title,
                new NoOpClickListener()
        );

        // The dismiss listener is attached before show(), so it is in place for every way the
        // dialog can close, including back and the cancel button.
        alertDialogBuilder.setOnDismissListener(new DismissStartSceneListener(activity));

        // The banners are hidden and the scene name is set before showing, so the app state reads as a
        // dialog while it is visible.
        activity.hideBanners();
        activity.currentSceneName = "alertDialogScene";
        alertDialogBuilder.show();
    }
}
