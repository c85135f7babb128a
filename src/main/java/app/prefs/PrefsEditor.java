/*
 * Implements SharedPreferences.Editor by writing straight into the CachedPrefs maps under the
 * store's lock, so getters see each put at once, before any apply. Calling apply or commit only
 * schedules a save of the whole store. Booleans, ints and longs all share the long map, and floats
 * are stored there as their raw int bits.
 */
package app.prefs;

import android.content.SharedPreferences;

import java.util.Set;

final class PrefsEditor
    implements SharedPreferences.Editor
{
    final CachedPrefs store;

    PrefsEditor(CachedPrefs cachedprefs)
    {
        store = cachedprefs;
    }

    /**
     * Example: three apply calls within 100 ms raise version three times, but only the first finds
     * applying false, so one save is posted and it writes all three changes.
     */
    public final void apply()
    {
        CachedPrefs cachedprefs = store;
        cachedprefs.version.incrementAndGet();
        if (cachedprefs.applying.compareAndSet(false, true))
        {
            Dispatcher.postDelayed(new ResetAndPostRunnable(cachedprefs), 100L);
        }
    }

    public final android.content.SharedPreferences.Editor clear()
    {
        synchronized (store)
        {
            store.strings.clear();
            store.longs.clear();
            return this;
        }
    }

    /**
     * Returns true straight away; the data is saved later in the background, like apply.
     */
    public final boolean commit()
    {
        apply();
        return true;
    }

    public final android.content.SharedPreferences.Editor putBoolean(String key, boolean value)
    {
        synchronized (store)
        {
            // Stored as 1 or 0, the same encoding importFromPrefs uses for Boolean values.
            store.longs.put(key, value ? 1L : 0L);
            return this;
        }
    }

    public final android.content.SharedPreferences.Editor putFloat(String key, float value)
    {
        // floats are kept as their raw int bits in the long map
        synchronized (store)
        {
            store.longs.put(key, (long)Float.floatToIntBits(value));
            return this;
        }
    }

    public final android.content.SharedPreferences.Editor putInt(String key, int value)
    {
        synchronized (store)
        {
            store.longs.put(key, (long)value);
            return this;
        }
    }

    public final android.content.SharedPreferences.Editor putLong(String key, long value)
    {
        synchronized (store)
        {
            store.longs.put(key, value);
            return this;
        }
    }

    public final android.content.SharedPreferences.Editor putString(String key, String value)
    {
        synchronized (store)
        {
            store.strings.put(key, value);
            return this;
        }
    }

    public final android.content.SharedPreferences.Editor putStringSet(String key, Set<String> values)
    {
        // String sets have no place in either map, so this always throws.
        throw new UnsupportedOperationException();
    }

    public final android.content.SharedPreferences.Editor remove(String key)
    {
        synchronized (store)
        {
            // A key can sit in either map, so it is removed from both.
            store.strings.remove(key);
            store.longs.remove(key);
            return this;
        }
    }
}
