/*
 * Dialog button handler that sets consentMode to 2, saves preferences, then records the localized
 * non_personal_ads string as the consent choice.
 */
package com.privanex.compass;

import android.content.DialogInterface;

final class ErrorDialogClickListener implements DialogInterface.OnClickListener {
	final MainActivity activity;
	
	ErrorDialogClickListener(MainActivity mainActivity) {
		this.activity = mainActivity;
	}

	/**
	 * Runs the same way for any button index i.
	 */
	public final void onClick(DialogInterface dialog, int i) {
		activity.consentMode = 2;
		activity.savePreferences();
		final String nonPersonal = activity.getResources().getString(R.string.non_personal_ads);
		activity.saveConsentChoice(nonPersonal);
	}
}
