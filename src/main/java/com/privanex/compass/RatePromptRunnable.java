package com.privanex.compass;

import android.app.AlertDialog;
import android.widget.TextView;

/**
 * Builds and shows the rate prompt; RatePromptThread posts it with runOnUiThread, so it runs on
 * the UI thread that the dialog needs.
 */
final class RatePromptRunnable implements Runnable
{
	final RatePromptThread owner;

	RatePromptRunnable(RatePromptThread owner)
	{
		this.owner = owner;
	}

	@Override
	public final void run()
	{
		MainActivity activity = owner.host.activity;
		// The value 2 is recorded in alertShown before the dialog is built.
		activity.alertShown = 2;
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle(R.string.app_name);
		builder.setIcon(R.drawable.ic_launcher);
		TextView textView = new TextView(activity);
		textView.setText(R.string.dialog_really_quit);
		builder.setView(textView);
		// The positive button puts the rating off and the negative one opens the store page, so
		// they are swapped against the usual roles.
		builder.setPositiveButton(R.string.dialog_cancel, new CloseDialogClickListener(activity));
		builder.setNegativeButton(R.string.dialog_yes, new ConfirmClickListener(activity));
		// The dismiss listener runs whichever button closes the dialog, and also on a cancel by
		// back or an outside touch.
		builder.setOnDismissListener(new ResumeOnDismissListener(activity));
		// The banners are hidden and the scene name changes before the dialog appears.
		activity.hideBanners();
		activity.currentSceneName = "alertDialogScene";
		builder.show();
	}
}
