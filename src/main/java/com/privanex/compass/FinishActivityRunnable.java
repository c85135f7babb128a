/*
 * Finishes the activity of the scene that owns the given FinishAppThread.
 */
package com.privanex.compass;

final class FinishActivityRunnable implements Runnable
	{
		final FinishAppThread thread;

		FinishActivityRunnable(FinishAppThread thread)
		{
			this.thread = thread;
		}

		@Override
		public final void run()
		{
			thread.owner.activity.finish();
		}
	}
