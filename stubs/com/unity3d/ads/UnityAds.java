// Stand-in for the Unity Ads SDK (not served by a registry): ads load and show on the main looper, no network.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

/**
 * Initialisation completes, a load reports the placement loaded and a show reports it started,
 * then, {@link #VIEW_MILLIS} ms later, complete as a user closing it; all on the main looper. A
 * test makes loads or shows fail with {@link #setFailures}.
 */
public final class UnityAds {
	public static final long VIEW_MILLIS = 1000;

	/**
	 * Empty in this stub, while Unity Ads defines values such as INVALID_ARGUMENT.
	 */
	public enum UnityAdsInitializationError { }

	public enum UnityAdsLoadError { INITIALIZE_FAILED, NO_FILL }

	public enum UnityAdsShowError { NOT_INITIALIZED, NOT_READY, VIDEO_PLAYER_ERROR }

	public enum UnityAdsShowCompletionState { COMPLETED }

	private static final Handler HANDLER = new Handler(Looper.getMainLooper());
	private static final Set<String> LOADED = new HashSet<>();
	private static volatile boolean sInitialized, sFailLoads, sFailShows;

	private UnityAds() {
	}

	public static void setFailures(final boolean pFailLoads, final boolean pFailShows) {
		sFailLoads = pFailLoads;
		sFailShows = pFailShows;
	}

	public static boolean isInitialized() {
		return sInitialized;
	}

	public static void initialize(final Context context, final String gameId, final boolean testMode, final IUnityAdsInitializationListener listener) {
		// gameId and testMode are ignored and initialization always succeeds, while Unity Ads can
		// fail it.
		HANDLER.post(() -> {
			sInitialized = true;
			listener.onInitializationComplete();
		});
	}

	public static void load(final String placementId, final IUnityAdsLoadListener listener) {
		HANDLER.post(() -> {
			if (!sInitialized) {
				listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.INITIALIZE_FAILED, "Unity Ads is not initialized");
			} else if (sFailLoads) {
				listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.NO_FILL, "No fill for " + placementId);
			} else {
				LOADED.add(placementId);
				listener.onUnityAdsAdLoaded(placementId);
			}
		});
	}

	public static void show(final Activity activity, final String placementId, final UnityAdsShowOptions options, final IUnityAdsShowListener listener) {
		HANDLER.post(() -> {
			if (!sInitialized) {
				listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_INITIALIZED, "Unity Ads is not initialized");
			} else if (!LOADED.remove(placementId)) {
				listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_READY, placementId + " is not loaded");
			} else if (sFailShows) {
				listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.VIDEO_PLAYER_ERROR, "The video could not be played");
			} else {
				listener.onUnityAdsShowStart(placementId);
				HANDLER.postDelayed(() -> listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED), VIEW_MILLIS);
			}
		});
	}
}
