// Stand-in for an attribution SDK (not served by a registry): reports what it sees of the network, no network use.
package tracking;

public interface TrackingCallback {
	void onMessage(String message, String format);

	void onWarning(String message, String format);

	void onRetry();
}
