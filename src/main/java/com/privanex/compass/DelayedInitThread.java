/*
 * Sleeps one millisecond off the main thread, then hands the remaining setup to the activity's UI
 * thread.
 */
package com.privanex.compass;

final class DelayedInitThread extends Thread {
	final MainActivity activity;

	DelayedInitThread(MainActivity activity) {
		this.activity = activity;
	}

	public final void run() {
		try {
			Thread.sleep(1l);
			// If the sleep is interrupted, this post never happens.
			activity.runOnUiThread(new InitAfterDelayRunnable(this));
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
}
