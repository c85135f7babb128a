/*
 * On dialog dismissal, refreshes the activity's ads and records the start scene as the current
 * scene name.
 */
package com.privanex.compass;

import android.content.DialogInterface;

final class DismissStartSceneListener implements DialogInterface.OnDismissListener {
	final MainActivity activity;

	DismissStartSceneListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onDismiss(DialogInterface dialog) {
		activity.refreshAds();
		activity.currentSceneName = "startScene";
	}
}
