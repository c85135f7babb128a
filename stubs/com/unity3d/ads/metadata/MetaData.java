// Stand-in for the Unity Ads SDK (not served by a registry): ads load and show on the main looper, no network.
package com.unity3d.ads.metadata;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** Values set here reach the SDK (such as "gdpr.consent") once committed. */
public class MetaData {
	private static final Map<String, Object> COMMITTED = new HashMap<>();
	private final Map<String, Object> mValues = new HashMap<>();

	public MetaData(final Context context) {
	}

	public boolean set(final String key, final Object value) {
		this.mValues.put(key, value);
		return true;
	}

	public void commit() {
		synchronized (COMMITTED) {
			COMMITTED.putAll(this.mValues);
		}
	}

	/** The committed value of a key. */
	public Object get(final String key) {
		synchronized (COMMITTED) {
			return COMMITTED.get(key);
		}
	}
}
