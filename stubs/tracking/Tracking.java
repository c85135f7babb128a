// Stand-in for an attribution SDK (not served by a registry): reports what it sees of the network, no network use.
package tracking;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

/**
 * Starts tracking: on the main looper, a message when the device is online, else a warning, and
 * a retry once a network comes back.
 */
public final class Tracking {
	private Tracking() {
	}

	public static void start(final Context context, final TrackingCallback callback) {
		final ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
		final NetworkInfo info = connectivity.getActiveNetworkInfo();
		final boolean online = info != null && info.isConnected();
		final Handler handler = new Handler(Looper.getMainLooper());
		if (online) {
			handler.post(() -> callback.onMessage("tracking_started", "network_=_online"));
			return;
		}
		handler.post(() -> callback.onWarning("tracking_offline", "network_=_offline"));
		connectivity.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
			@Override
			public void onAvailable(final Network available) {
				connectivity.unregisterNetworkCallback(this);
				handler.post(callback::onRetry);
			}
		});
	}
}
