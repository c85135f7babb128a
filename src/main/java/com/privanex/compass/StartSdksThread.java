/*
 * Waits 200 ms off the UI thread, then posts a StartupTask; an interrupt skips the post and prints
 * the trace.
 */
package com.privanex.compass;

final class StartSdksThread extends Thread
{
	final MainActivity activity;

	StartSdksThread(MainActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void run()
	{
		try {
			sleep(200);
			activity.runOnUiThread(new StartupTask(this));
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
}
