/*
 * Runs when the shared consent dialog closes; unless a consent button set the holder's dismissed
 * flag first, it refreshes ads and resets the scene name to startScene.
 */
package com.privanex.compass;

import android.content.DialogInterface;

final class ConsentDialogDismissListener implements DialogInterface.OnDismissListener {
    final DialogHolder owner;

    ConsentDialogDismissListener(DialogHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (!owner.dismissed) {
            owner.activity.refreshAds();
            owner.activity.currentSceneName = "startScene";
        }
    }
}
