/*
 * When a dialog closes, refreshes the activity's ads and then sets its current scene name to
 * startScene.
 */
package com.privanex.compass;

import android.content.DialogInterface;

final class ResumeOnDismissListener implements android.content.DialogInterface.OnDismissListener {
	final MainActivity activity;
	
	ResumeOnDismissListener(final MainActivity activity1) {
		this.activity = activity1;
	}

	public final void onDismiss(final DialogInterface dialog) {
		this.activity.refreshAds();
		this.activity.currentSceneName = "startScene";
	}
}
