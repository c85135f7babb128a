// Stand-in for the house-ad SDK (not served by a registry): only the type of the app's houseBanner
// and the two calls the app makes on it. The app never creates one, so no house banner shows.
package p0;

public class HouseBanner {
	/** The network banner failed to load. */
	public void onNetworkBannerFailed() {
	}

	/** Sets the offline mode (home_banner_offline_mode). */
	public void setOfflineMode(final int offlineMode) {
	}
}
