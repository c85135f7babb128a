// Stand-in for the Google Mobile Ads SDK under its shrunk names (not served by a registry): no network.
package q0;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Initialisation completes on the main looper; the rating cap is ignored. A test makes loads or shows
 * fail with {@link #setFailures}.
 */
public final class MobileAds {
	private static final Handler HANDLER = new Handler(Looper.getMainLooper());
	private static volatile boolean sFailLoads, sFailShows;

	private MobileAds() {
	}

	public static void setFailures(final boolean failLoads, final boolean failShows) {
		sFailLoads = failLoads;
		sFailShows = failShows;
	}

	public static boolean failsLoads() {
		return sFailLoads;
	}

	public static boolean failsShows() {
		return sFailShows;
	}

	public static void initialize(final Context context, final v0.b_2 listener) {
		HANDLER.post(listener::onInitializationComplete);
	}

	public static void setMaxAdContentRating(final String rating) {
	}
}
