// Stand-in for the house-ad SDK (not served by a registry): the listener of its ads.
package ads;

/** Told of a house ad's events. */
public interface AdEventListener {
	void onAdOpened();

	void onAdClosed();

	void onAdEvent(String key, String value);

	void onAdStatus(String key, String value);
}
