/*
 * Runnable that only asks the activity's ad container to lay out again; adContainer must be
 * non-null.
 */
package com.privanex.compass;

final class RequestLayoutRunnable implements Runnable {
	final MainActivity activity;
	
	RequestLayoutRunnable(MainActivity mainActivity) {
		this.activity = mainActivity;
	}

	public final void run() {
		activity.adContainer.requestLayout();
	}
}
