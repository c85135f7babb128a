// Stand-in for Firebase Analytics (not served as a usable jar by a registry here): no network.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/** One instance per application; keeps the events it is given and logs them. */
public final class FirebaseAnalytics {
	private static final Map<Context, FirebaseAnalytics> INSTANCES = new WeakHashMap<>();
	private final List<Pair<String, Bundle>> mEvents = new ArrayList<>();

	private FirebaseAnalytics() {
	}

	public static synchronized FirebaseAnalytics getInstance(final Context context) {
		FirebaseAnalytics instance = INSTANCES.get(context.getApplicationContext());
		if (instance == null) {
			instance = new FirebaseAnalytics();
			INSTANCES.put(context.getApplicationContext(), instance);
		}
		return instance;
	}

	public synchronized void logEvent(final String name, final Bundle params) {
		// Events only stay in memory and go to the log, unlike Firebase, which uploads them.
		this.mEvents.add(new Pair<>(name, params));
		Log.d("FA", "Logging event: " + name + ", " + params);
	}

	/** The events logged so far, oldest first. */
	public synchronized List<Pair<String, Bundle>> getLoggedEvents() {
		return new ArrayList<>(this.mEvents);
	}
}
