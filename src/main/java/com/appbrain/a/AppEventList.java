package com.appbrain.a;

import android.content.SharedPreferences;
import android.util.Base64;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * List of e0.g0_2 entries that is kept in the "SendAppEvents" preference, one Base64 encoded
 * entry per line. The entries are loaded on first access and saved after every change.
 */
final class AppEventList implements List<e0.g0_2> {
  private ArrayList<e0.g0_2> events;
  private final e0.j0_2 parser;

  AppEventList(e0.j0_2 parser) {
    this.parser = parser;
  }

  /**
   * Loads only while events is null, and every public method calls this first. Lines that
   * StoredMessages.decode turns into null are skipped, and the loaded list goes through the same
   * size check as after an add.
   */
  private void load() {
    if (events == null) {
      events = new ArrayList<e0.g0_2>();
      // An empty stored value still splits into one empty line, which is passed to decode like any
      // other line.
      for (String l :
          app.prefs.InitState.getInstance().getPrefs()
              .getString("SendAppEvents", "").split("\n")) {
        e0.g0_2 event =
            (e0.g0_2) StoredMessages.decode(parser, l);
        if (event != null) {
          events.add(event);
        }
      }
      // A stored list longer than 32 is cut here and logged with the tag "init", but it is not
      // saved until the next change.
      trim("init");
    }
  }

  private void trim(String method) {
    // More than 32 entries are logged as an error with the caller's tag, and the oldest are
    // removed.
    int maximumSize = 32;
    // Example: with 35 entries the first three (indexes 0 to 2) are removed and the last 32 stay.
    if (events.size() > maximumSize) {
      app.prefs.SdkLog.error("Collection size was " + events.size() + ", > "
          + maximumSize + " @" + method);
      while (events.size() > maximumSize) {
        events.remove(0);
      }
    }
  }

  /**
   * Rewrites the whole list on each change, one entry per line. An empty list is saved as "".
   */
  private void save() {
    StringBuilder b = new StringBuilder();
    for (e0.g0_2 e : events) {
      // The separator goes only between entries, so the stored text has no trailing line break.
      if (b.length() > 0) {
        b.append("\n");
      }
      // NO_WRAP keeps each encoded entry on one line, because load() splits the stored text on "\n".
      String encoded = Base64
          .encodeToString(e.c(), Base64.NO_WRAP);
      b.append(encoded);
    }
    SharedPreferences.Editor globalEditor = app.prefs.InitState.getInstance().getPrefs().edit();
    globalEditor.putString("SendAppEvents", b.toString());
    app.prefs.InitState.commit(globalEditor);
  }

  @Override
  public void add(int location, e0.g0_2 object) {
    load();
    // A location outside 0 to size() throws here, before anything is trimmed or saved.
    events.add(location, object);
    // The size check runs before saving, so the stored text holds the checked list.
    trim("add_index");
    save();
  }

  @Override
  public boolean addAll(int location, Collection<? extends e0.g0_2> collection) {
    load();
    // ArrayList.addAll returns false only for an empty collection, and then nothing is saved.
    if (events.addAll(location, collection)) {
      trim("addAll");
      save();
      return true;
    }
    return false;
  }

  @Override
  public void clear() {
    load();
    events.clear();
    save();
  }

  @Override
  public boolean contains(Object object) {
    load();
    return events.contains(object);
  }

  @Override
  public boolean containsAll(Collection<?> collection) {
    load();
    return events.containsAll(collection);
  }

  @Override
  public e0.g0_2 get(int location) {
    load();
    return events.get(location);
  }

  @Override
  public int indexOf(Object object) {
    load();
    return events.indexOf(object);
  }

  @Override
  public boolean isEmpty() {
    load();
    return events.isEmpty();
  }

  @Override
  public Iterator<e0.g0_2> iterator() {
    load();
    // Changes made through this iterator reach events but are neither size checked nor saved until
    // the next saving call.
    return events.iterator();
  }

  @Override
  public int lastIndexOf(Object object) {
    load();
    return events.lastIndexOf(object);
  }

  @Override
  public ListIterator<e0.g0_2> listIterator() {
    load();
    return events.listIterator();
  }

  @Override
  public e0.g0_2 remove(int location) {
    load();
    // Removals only shrink the list, so they skip the size check and just save.
    e0.g0_2 event = events.remove(location);
    save();
    return event;
  }

  @Override
  public boolean remove(Object object) {
    load();
    // Only the first equal entry is removed.
    if (events.remove(object)) {
      save();
      return true;
    }
    return false;
  }

  @Override
  public boolean removeAll(Collection<?> collection) {
    load();
    if (events.removeAll(collection)) {
      save();
      return true;
    }
    return false;
  }

  @Override
  public boolean retainAll(Collection<?> collection) {
    load();
    if (events.retainAll(collection)) {
      save();
      return true;
    }
    return false;
  }

  @Override
  public e0.g0_2 set(int location, e0.g0_2 object) {
    load();
    // set keeps the size, so it needs no size check.
    e0.g0_2 e = events.set(location, object);
    save();
    return e;
  }

  @Override
  public int size() {
    load();
    return events.size();
  }

  @Override
  public List<e0.g0_2> subList(int start, int end) {
    load();
    // The sublist is a view of events; changes through it are saved only by a later saving call.
    return events.subList(start, end);
  }

  @Override
  public Object[] toArray() {
    load();
    return events.toArray();
  }

  @Override
  public <T> T[] toArray(T[] array) {
    load();
    return events.toArray(array);
  }

  @Override
  public boolean add(e0.g0_2 object) {
    load();
    // ArrayList.add always returns true.
    boolean ret = events.add(object);
    trim("add");
    save();
    return ret;
  }

  @Override
  public boolean addAll(Collection<? extends e0.g0_2> collection) {
    load();
    if (events.addAll(collection)) {
      trim("addAll");
      save();
      return true;
    }
    return false;
  }

  @Override
  public ListIterator<e0.g0_2> listIterator(int location) {
    load();
    return events.listIterator(location);
  }

}
