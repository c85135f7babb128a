package com.privanex.compass;

final class StartSceneRunnable implements Runnable
{
	final PollUiThread thread;

	StartSceneRunnable(PollUiThread thread)
	{
		this.thread = thread;
	}

	@Override
	public final void run()
	{
		// Must run on the UI thread, because it shows a dialog.
		new TermsDialog(thread.owner.activity).show2();
	}
}
