package com.privanex.compass;

final class PollUiThread extends Thread {
	final StartupTimerCallback owner;

	PollUiThread(StartupTimerCallback owner) {
		this.owner = owner;
	}

	@Override
	public final void run()
	{
		try {
			// Posts the terms dialog to the UI thread; the 10 ms sleep afterwards does not delay
			// it.
			owner.activity.runOnUiThread(new StartSceneRunnable(this));
			sleep(10L);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
}
