package com.appbrain.a;

import android.content.SharedPreferences;
import android.util.Base64;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Map of e0.g0_2 values that is kept in the "InstallTrackingMap" preference, one
 * "key Base64-value" entry per line. The entries are loaded on first access and saved after
 * every change.
 */
final class InstallTrackingMap implements Map<String, e0.g0_2> {
  private HashMap<String, e0.g0_2> entries;
  private final e0.j0_2 parser;

  InstallTrackingMap(e0.j0_2 parser) {
    this.parser = parser;
  }

  /**
   * Loads only while entries is null. Each line is split at its first space into a key and a Base64
   * value. Lines without a space, with an empty key, or with a value that
   * StoredMessages.decode turns into null are skipped.
   */
  private void load() {
    if (entries == null) {
      entries = new HashMap<String, e0.g0_2>();
      String[] elements =
          app.prefs.InitState.getInstance().getPrefs()
              .getString("InstallTrackingMap", "").split("\n");
      for (String element : elements) {
        // Limit 2 keeps any later spaces in the value. Example: "k abc" gives the key "k" and the
        // value "abc".
        String[] split = element.split(" ", 2);
        if (split.length == 2) {
          String key = split[0];
          e0.g0_2 value =
              (e0.g0_2) StoredMessages
                  .decode(parser, split[1]);
          if (key.length() > 0 && value != null) {
            // When a key appears on more than one line, the later line wins.
            entries.put(split[0], value);
          }
        }
      }
    }
  }

  /**
   * Rewrites every entry as a "key value" line, in HashMap iteration order. Keys must hold no
   * space or line break, or the line splits differently when it is read back.
   */
  private void save() {
    StringBuilder b = new StringBuilder();
    for (Map.Entry<String, e0.g0_2> e : entries.entrySet()) {
      if (b.length() > 0) {
        b.append("\n");
      }
      b.append(e.getKey());
      b.append(" ");
      // NO_WRAP keeps the value on its key's line.
      String encoded = Base64.encodeToString(e.getValue().c(), Base64.NO_WRAP);
      b.append(encoded);
    }
    SharedPreferences.Editor globalEditor = app.prefs.InitState.getInstance().getPrefs().edit();
    globalEditor.putString("InstallTrackingMap", b.toString());
    app.prefs.InitState.commit(globalEditor);
  }

  @Override
  public void clear() {
    load();
    entries.clear();
    save();
  }

  @Override
  public boolean containsKey(Object key) {
    load();
    return entries.containsKey(key);
  }

  @Override
  public boolean containsValue(Object value) {
    load();
    return entries.containsValue(value);
  }

  @Override
  public Set<Map.Entry<String, e0.g0_2>> entrySet() {
    load();
    // Changes made through this set reach entries but are saved only by a later put, putAll,
    // remove or clear.
    return entries.entrySet();
  }

  @Override
  public e0.g0_2 get(Object key) {
    load();
    return entries.get(key);
  }

  @Override
  public boolean isEmpty() {
    load();
    return entries.isEmpty();
  }

  @Override
  public Set<String> keySet() {
    load();
    // A live view of the keys, with the same saving rule as entrySet().
    return entries.keySet();
  }

  @Override
  public e0.g0_2 put(String k, e0.g0_2 v) {
    load();
    e0.g0_2 ret = entries.put(k, v);
    // put always saves, even when the same value was already stored under k.
    save();
    return ret;
  }

  @Override
  public void putAll(Map<? extends String, ? extends e0.g0_2> newMap) {
    load();
    // Saves once after all entries are in, even when newMap is empty.
    entries.putAll(newMap);
    save();
  }

  @Override
  public e0.g0_2 remove(Object key) {
    load();
    e0.g0_2 ret = entries.remove(key);
    // Saves even when the key was absent.
    save();
    return ret;
  }

  @Override
  public int size() {
    load();
    return entries.size();
  }

  @Override
  public Collection<e0.g0_2> values() {
    load();
    // A live view of the values, with the same saving rule as entrySet().
    return entries.values();
  }
}
