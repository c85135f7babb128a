package com.privanex.compass;

final class DelayedStartThread2 extends Thread
{
	final MainActivity activity;

	DelayedStartThread2(MainActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void run()
	{
		try {
			// A 200 ms pause before StartupTask runs; an interrupt skips the task entirely.
			sleep(200);
			activity.runOnUiThread(new StartupTask(this));
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
}
