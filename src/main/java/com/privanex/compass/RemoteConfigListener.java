/*
 * Handles completion of a remote config fetch and copies the fetched values into fields on the
 * owner's activity. It also pushes some of them to the house ad and the house banner when those
 * exist. Nothing happens unless the task succeeded. Several reads have their own try, so one bad
 * value does not stop the rest, while an outer catch swallows any other failure.
 */
package com.privanex.compass;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

final class RemoteConfigListener implements OnCompleteListener {
	final RemoteConfigThread owner;

	RemoteConfigListener(RemoteConfigThread owner) {
		this.owner = owner;
	}

	@Override
	public final void onComplete(Task task) {
		if (task.isSuccessful()) {
			try {
				String adRating = this.owner.activity.remoteConfig.getString("max_ad_content_rating");
				if (this.owner.activity.consentMode < 3) {
					// Only the four listed ratings are copied, and only when consentMode is below
					// 3; any other string leaves adContentRating unchanged.
					switch (adRating) {
						case "G":
							this.owner.activity.adContentRating = "G";
							break;
						case "PG":
							this.owner.activity.adContentRating = "PG";
							break;
						case "T":
							this.owner.activity.adContentRating = "T";
							break;
						case "MA":
							this.owner.activity.adContentRating = "MA";
							break;
					}
				}
				try {
					// The interval in ms; only values in 1..300000 are accepted.
					long paramValue = this.owner.activity.remoteConfig.getLong("interstitial_period");
					// For example, 60000 is stored, while 0 or 400000 keeps the previous interval.
					if (paramValue > 0 && paramValue <= 300000) {
						this.owner.activity.adIntervalMs = paramValue;
					}
				} catch (Exception exception) {
				}
				// A false value does nothing, since no call here turns exit ads back off.
				if (this.owner.activity.remoteConfig.getBoolean("show_ad_on_exit")) {
					this.owner.activity.enableAdOnExit();
					// Loads a house ad only if the ads scene exists and no ad is loaded or
					// loading.
					if (this.owner.activity.adsScene != null) {
						if (!this.owner.activity.adsScene.isHouseAdLoaded()) {
							if (!this.owner.activity.adsScene.houseAd.isLoading()) {
								this.owner.activity.adsScene.houseAd.load();
							}
						}
					}
				}
				// Runs only when the flag is false; a true value leaves the banner settings
				// untouched.
				if (!this.owner.activity.remoteConfig.getBoolean("show_banner_for_children")) {
					this.owner.activity.disableBannerForChildren();
					// Hides the banners as well, but only in consent mode 3.
					if (this.owner.activity.consentMode == 3) {
						this.owner.activity.hideBanners();
					}
				}
				try {
					this.owner.activity.remoteConfig.getLong("more_button_mode");
				} catch (Exception exception) {
				}
				try {
					// The cast to int truncates the long. If the read fails, the previous mode
					// stays and the push is skipped.
					this.owner.activity.homeInterstitialButtonMode = (int) this.owner.activity.remoteConfig.getLong("home_interstitial_button_mode");
					// adsScene may still be null; in that case the value is only stored and not
					// pushed to the house ad.
					if (this.owner.activity.adsScene != null) {
						this.owner.activity.adsScene.houseAd.setButtonMode(this.owner.activity.homeInterstitialButtonMode);
					}
				} catch (Exception exception) {
				}
				try {
					this.owner.activity.homeInterstitialOfflineMode = (int) this.owner.activity.remoteConfig.getLong("home_interstitial_offline_mode");
					if (this.owner.activity.adsScene != null) {
						this.owner.activity.adsScene.houseAd.setOfflineMode(this.owner.activity.homeInterstitialOfflineMode);
					}
				} catch (Exception exception) {
				}
				try {
					// houseBanner is checked on its own, apart from adsScene, so either can
					// receive its mode without the other.
					this.owner.activity.homeBannerOfflineMode = (int) this.owner.activity.remoteConfig.getLong("home_banner_offline_mode");
					if (this.owner.activity.houseBanner != null) {
						this.owner.activity.houseBanner.setOfflineMode(this.owner.activity.homeBannerOfflineMode);
					}
				} catch (Exception exception) {
				}
				// Unlike the modes above, this read has no try of its own. A failure here is
				// caught only by the outer catch, after every earlier key has been applied.
				this.owner.activity.directButtonMode = (int) this.owner.activity.remoteConfig.getLong("direct_button_mode");
			} catch (Exception exception) {
			}
		}
	}
}
