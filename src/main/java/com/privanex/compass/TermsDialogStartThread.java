/*
 * Posts a ShowStartTermsDialogRunnable to the UI thread first, then sleeps 10 ms; an interrupt
 * during that sleep only prints the trace.
 */
package com.privanex.compass;

final class TermsDialogStartThread extends Thread {
	final StartupTimerCallback owner;

	TermsDialogStartThread(StartupTimerCallback owner) {
		this.owner = owner;
	}

	@Override
	public final void run()
	{
		try {
			owner.activity.runOnUiThread(new ShowStartTermsDialogRunnable(this));
			sleep(10L);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
}
