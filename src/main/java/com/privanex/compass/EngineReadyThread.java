/*
 * Polls the activity until both the game and the ad view report ready, then switches the engine to
 * the options scene and refreshes ads.
 */
package com.privanex.compass;

final class EngineReadyThread extends Thread {
	final MainActivity activity;

	EngineReadyThread(MainActivity activity) {
		this.activity = activity;
	}

	public final void run() {
		try {
			Thread.sleep(10);
			int i = 0;
			while (true) {
				// Stops after ten 500 ms polls, about five seconds, and proceeds regardless.
				if (i >= 10) {
					break;
				}
				Thread.sleep(500);
				if (activity.gameLoaded && activity.adViewReady) {
					break;
				}
				i++;
			}
			if (activity.mEngine != null) {
				activity.mEngine.setScene(activity.optionsScene);
				activity.currentSceneName = "startScene";
				activity.refreshAds();
			}
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
}
