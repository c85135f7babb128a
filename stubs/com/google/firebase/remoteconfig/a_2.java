// Stand-in for Firebase Remote Config under its shrunk name (not served by a registry here): no network.
package com.google.firebase.remoteconfig;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Remote config (FirebaseRemoteConfig): keeps the defaults it is given; a fetch activates the
 * server values, which are none unless a test sets some with {@link #setServerValues}. A value is
 * read from the activated ones, then the defaults, as the type asked for.
 */
public class a_2 {
	private static final a_2 INSTANCE = new a_2();
	private static final List<String> TRUE = Arrays.asList("1", "true", "t", "yes", "y", "on");
	private static final List<String> FALSE = Arrays.asList("0", "false", "f", "no", "n", "off");
	private static final Map<String, Object> SERVER_VALUES = new HashMap<>();
	private final Map<String, Object> mDefaults = new HashMap<>();
	private final Map<String, Object> mActivated = new HashMap<>();

	/** The instance (getInstance). */
	public static a_2 f() {
		return INSTANCE;
	}

	public static void setServerValues(final Map<String, ?> values) {
		synchronized (SERVER_VALUES) {
			SERVER_VALUES.clear();
			SERVER_VALUES.putAll(values);
		}
	}

	/** Sets the defaults (setDefaultsAsync). */
	public synchronized void i(final Map<String, Object> defaults) {
		this.mDefaults.clear();
		this.mDefaults.putAll(defaults);
	}

	/** Fetches and activates the server values (fetchAndActivate); completes on the main looper. */
	public Task d() {
		final Task task = new Task();
		new Handler(Looper.getMainLooper()).post(() -> {
			synchronized (this) {
				synchronized (SERVER_VALUES) {
					this.mActivated.clear();
					this.mActivated.putAll(SERVER_VALUES);
				}
			}
			task.setComplete(true);
		});
		return task;
	}

	/** A string value (getString); "" when there is none. */
	public synchronized String h(final String key) {
		final Object value = this.mActivated.containsKey(key) ? this.mActivated.get(key) : this.mDefaults.get(key);
		return value == null ? "" : String.valueOf(value);
	}

	/** A long value (getLong); 0 when there is none that reads as a long. */
	public synchronized long g(final String key) {
		for (final Map<String, Object> values : Arrays.asList(this.mActivated, this.mDefaults)) {
			try {
				return Long.parseLong(String.valueOf(values.get(key)).trim());
			} catch (final NumberFormatException e) {
				// not set, or not a long here: try the next source
			}
		}
		return 0;
	}

	/** A boolean value (getBoolean); false when there is none that reads as a boolean. */
	public synchronized boolean e(final String key) {
		for (final Map<String, Object> values : Arrays.asList(this.mActivated, this.mDefaults)) {
			final String value = String.valueOf(values.get(key)).trim().toLowerCase();
			if (TRUE.contains(value) || FALSE.contains(value)) {
				return TRUE.contains(value);
			}
		}
		return false;
	}
}
