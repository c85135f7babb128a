/*
 * Runs on the UI thread after the short delay. It requests consent when consentMode is positive,
 * then loads the ad view and interstitial requests. For modes above 0 and below 3 it also creates
 * analytics and calls setupAtt.
 */
package com.privanex.compass;

import com.google.firebase.analytics.FirebaseAnalytics;

final class InitAfterDelayRunnable implements Runnable {
	final DelayedInitThread thread;

	InitAfterDelayRunnable(DelayedInitThread thread) {
		this.thread = thread;
	}

	public final void run() {
		if (thread.activity.consentMode > 0) {
			thread.activity.requestConsent();
		}
		thread.activity.loadAdViewRequest();
		thread.activity.loadInterstitialRequest();
		if (thread.activity.consentMode > 0 && thread.activity.consentMode < 3) {
			thread.activity.analytics = FirebaseAnalytics.getInstance(thread.activity.activity);
		}
		if (thread.activity.consentMode > 0 && thread.activity.consentMode < 3) {
			thread.activity.setupAtt();
		}
	}
}
