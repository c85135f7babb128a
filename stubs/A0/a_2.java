// Stand-in for the Google Mobile Ads SDK under its shrunk names (not served by a registry): no network.
package A0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import P.k_2;
import q0.AdRequest;
import q0.MobileAds;

/**
 * An interstitial (InterstitialAd): {@link #load(Context, String, AdRequest, b_2)} hands one to the
 * callback on the main looper; {@link #load(Activity)} shows it once, reporting shown and then,
 * {@link #VIEW_MILLIS} ms later, dismissed as a user closing it.
 */
public class a_2 {
	public static final long VIEW_MILLIS = 1000;

	private static final Handler HANDLER = new Handler(Looper.getMainLooper());
	private final AdRequest mAdRequest;
	private k_2 mCallback;
	private boolean mShown;

	private a_2(final AdRequest adRequest) {
		this.mAdRequest = adRequest;
	}

	public static void load(final Context context, final String adUnitId, final AdRequest adRequest, final b_2 loadCallback) {
		HANDLER.post(() -> {
			if (MobileAds.failsLoads()) {
				loadCallback.b(new q0.i_2(3, "No fill for " + adUnitId));
			} else {
				loadCallback.c(new a_2(adRequest));
			}
		});
	}

	public AdRequest getAdRequest() {
		return this.mAdRequest;
	}

	/** Sets the full-screen content callback. */
	public void c(final k_2 callback) {
		this.mCallback = callback;
	}

	/** Shows the interstitial over the activity. */
	public void load(final Activity activity) {
		HANDLER.post(() -> {
			final k_2 callback = this.mCallback;
			if (this.mShown || MobileAds.failsShows()) {
				if (callback != null) {
					callback.c(new q0.a_2(1, this.mShown ? "The ad has already been shown" : "The ad could not be shown"));
				}
				return;
			}
			this.mShown = true;
			if (callback != null) {
				callback.e();
				HANDLER.postDelayed(callback::b, VIEW_MILLIS);
			}
		});
	}
}
