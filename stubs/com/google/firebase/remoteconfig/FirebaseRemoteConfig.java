// Stand-in for Firebase Remote Config (not served by a registry here): no network.
package com.google.firebase.remoteconfig;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Remote config: keeps the defaults it is given; a fetch activates the
 * server values, which are none unless a test sets some with {@link #setServerValues}. A value is
 * read from the activated ones, then the defaults, as the type asked for.
 */
public class FirebaseRemoteConfig {
	private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
	private static final List<String> TRUE = Arrays.asList("1", "true", "t", "yes", "y", "on");
	private static final List<String> FALSE = Arrays.asList("0", "false", "f", "no", "n", "off");
	private static final Map<String, Object> SERVER_VALUES = new HashMap<>();
	private final Map<String, Object> mDefaults = new HashMap<>();
	private final Map<String, Object> mActivated = new HashMap<>();

	public static FirebaseRemoteConfig getInstance() {
		return INSTANCE;
	}

	public static void setServerValues(final Map<String, ?> values) {
		synchronized (SERVER_VALUES) {
			SERVER_VALUES.clear();
			SERVER_VALUES.putAll(values);
		}
	}

	/** Sets the defaults. */
	public synchronized void setDefaultsAsync(final Map<String, Object> defaults) {
		// Applies at once and returns nothing, unlike Firebase, which applies defaults
		// asynchronously and returns a Task.
		this.mDefaults.clear();
		this.mDefaults.putAll(defaults);
	}

	/** Fetches and activates the server values; completes on the main looper. */
	public Task fetchAndActivate() {
		final Task task = new Task();
		new Handler(Looper.getMainLooper()).post(() -> {
			synchronized (this) {
				synchronized (SERVER_VALUES) {
					this.mActivated.clear();
					// Copies the test-set values, where Firebase fetches them from its server.
					this.mActivated.putAll(SERVER_VALUES);
				}
			}
			task.setComplete(true);
		});
		return task;
	}

	/** A string value; "" when there is none. */
	public synchronized String getString(final String key) {
		final Object value = this.mActivated.containsKey(key) ? this.mActivated.get(key) : this.mDefaults.get(key);
		return value == null ? "" : String.valueOf(value);
	}

	/** A long value; 0 when there is none that reads as a long. */
	public synchronized long getLong(final String key) {
		for (final Map<String, Object> values : Arrays.asList(this.mActivated, this.mDefaults)) {
			try {
				return Long.parseLong(String.valueOf(values.get(key)).trim());
			} catch (final NumberFormatException e) {
				// not set, or not a long here: try the next source
			}
		}
		return 0;
	}

	/** A boolean value; false when there is none that reads as a boolean. */
	public synchronized boolean getBoolean(final String key) {
		for (final Map<String, Object> values : Arrays.asList(this.mActivated, this.mDefaults)) {
			final String value = String.valueOf(values.get(key)).trim().toLowerCase();
			if (TRUE.contains(value) || FALSE.contains(value)) {
				return TRUE.contains(value);
			}
		}
		return false;
	}
}
