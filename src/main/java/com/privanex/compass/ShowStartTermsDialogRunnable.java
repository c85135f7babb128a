/*
 * On the UI thread, builds a TermsDialog for the starting activity and calls show2.
 */
package com.privanex.compass;

final class ShowStartTermsDialogRunnable implements Runnable
{
	final TermsDialogStartThread thread;

	ShowStartTermsDialogRunnable(TermsDialogStartThread thread)
	{
		this.thread = thread;
	}

	@Override
	public final void run()
	{
		new TermsDialog(thread.owner.activity).show2();
	}
}
