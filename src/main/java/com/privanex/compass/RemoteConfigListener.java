package com.privanex.compass;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Applies fetched remote config values to the activity. Each value sits in its own try, so one bad
 * key leaves the others applied.
 */
final class RemoteConfigListener implements OnCompleteListener {
	final RemoteConfigThread owner;

	RemoteConfigListener(RemoteConfigThread owner) {
		this.owner = owner;
	}

	@Override
	public final void onComplete(Task task) {
		RemoteConfigThread remoteConfigThread = this.owner;
		if (task.isSuccessful()) {
			try {
				RemoteConfigThread remoteConfigThread2 = remoteConfigThread;
				String adRating = remoteConfigThread2.activity.remoteConfig.getString("max_ad_content_rating");
				// adContentRating is only set when consentMode is below 3, and only to one of
				// these four values; anything else leaves it unchanged.
				if (remoteConfigThread2.activity.consentMode < 3) {
					switch (adRating) {
						case "G":
							remoteConfigThread2.activity.adContentRating = "G";
							break;
						case "PG":
							remoteConfigThread2.activity.adContentRating = "PG";
							break;
						case "T":
							remoteConfigThread2.activity.adContentRating = "T";
							break;
						case "MA":
							remoteConfigThread2.activity.adContentRating = "MA";
							break;
					}
				}
				try {
					RemoteConfigThread remoteConfigThread3 = this.owner;
					// The interval in ms; only values in 1..300000 are accepted.
					long paramValue = remoteConfigThread3.activity.remoteConfig.getLong("interstitial_period");
					if (paramValue > 0 && paramValue <= 300000) {
						this.owner.activity.adIntervalMs = paramValue;
					}
				} catch (Exception exception) {
				}
				RemoteConfigThread remoteConfigThread4 = this.owner;
				if (remoteConfigThread4.activity.remoteConfig.getBoolean("show_ad_on_exit")) {
					remoteConfigThread4.activity.initVideoAd();
					// Restarts the progress bar only if the ads scene exists, its progress is
					// unfinished and the bar's m() check is false.
					if (remoteConfigThread4.activity.adsScene != null) {
						if (!remoteConfigThread4.activity.adsScene.isProgressComplete()) {
							if (!remoteConfigThread4.activity.adsScene.progressBar.m()) {
								remoteConfigThread4.activity.adsScene.progressBar.o();
							}
						}
					}
				}
				RemoteConfigThread remoteConfigThread5 = this.owner;
				if (!remoteConfigThread5.activity.remoteConfig.getBoolean("show_banner_for_children")) {
					remoteConfigThread5.activity.disableBannerForChildren();
					// Pauses video ads as well, but only in consent mode 3.
					if (remoteConfigThread5.activity.consentMode == 3) {
						remoteConfigThread5.activity.pauseVideoAds();
					}
				}
				try {
					// The result is read and discarded, so this has no effect on state.
					this.owner.activity.remoteConfig.getLong("more_button_mode");
				} catch (Exception exception4) {
				}
				try {
					RemoteConfigThread remoteConfigThread6 = this.owner;
					remoteConfigThread6.activity.offsetX = (int) remoteConfigThread6.activity.remoteConfig.getLong("home_interstitial_button_mode");
					// adsScene may still be null; in that case the value is only stored and not
					// pushed to the progress bar.
					if (this.owner.activity.adsScene != null) {
						this.owner.activity.adsScene.progressBar.q(this.owner.activity.offsetX);
					}
				} catch (Exception exception5) {
				}
				try {
					RemoteConfigThread remoteConfigThread7 = this.owner;
					remoteConfigThread7.activity.offsetY = (int) remoteConfigThread7.activity.remoteConfig.getLong("home_interstitial_offline_mode");
					if (this.owner.activity.adsScene != null) {
						this.owner.activity.adsScene.progressBar.r(this.owner.activity.offsetY);
					}
				} catch (Exception exception6) {
				}
				try {
					RemoteConfigThread remoteConfigThread8 = this.owner;
					remoteConfigThread8.activity.startVolume = (int) remoteConfigThread8.activity.remoteConfig.getLong("home_banner_offline_mode");
					if (this.owner.activity.videoAds != null) {
						this.owner.activity.videoAds.e0(this.owner.activity.startVolume);
					}
				} catch (Exception exception7) {
				}
				// This read is outside any inner try, so if it fails only the outer catch stops
				// it, after all the earlier values are set.
				this.owner.activity.directButtonMode = (int) this.owner.activity.remoteConfig.getLong("direct_button_mode");
			} catch (Exception exception8) {
			}
		}
	}
}
