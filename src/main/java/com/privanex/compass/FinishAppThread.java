/*
 * Thread whose only work is posting a FinishActivityRunnable to the UI thread.
 */
package com.privanex.compass;

final class FinishAppThread extends Thread
	{
		final LoadingOverlayScene owner;

		FinishAppThread(LoadingOverlayScene owner)
		{
			this.owner = owner;
		}

		@Override
		public final void run()
		{
			owner.activity.runOnUiThread(new FinishActivityRunnable(this));
		}
	}
