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
  private ArrayList<e0.g0_2> t;
  private final e0.j0_2 parser;

  AppEventList(e0.j0_2 parser) {
    this.parser = parser;
  }

  /**
   * Loads only while t is null, and every public method calls this first. Lines that
   * StoredMessages.decode turns into null are skipped, and the loaded list goes through the same
   * size check as after an add.
   */
  private void f() {
    if (t == null) {
      t = new ArrayList<e0.g0_2>();
      for (String l :
          app.prefs.InitState.getInstance().getPrefs()
              .getString("SendAppEvents", "").split("\n")) {
        e0.g0_2 event =
            (e0.g0_2) StoredMessages.decode(parser, l);
        if (event != null) {
          t.add(event);
        }
      }
      h("init");
    }
  }

  private void h(String method) {
    // More than 32 entries are logged as an error with the caller's tag, and the oldest are
    // removed.
    int maximumSize = 32;
    if (t.size() > maximumSize) {
      app.prefs.SdkLog.error("Collection size was " + t.size() + ", > "
          + maximumSize + " @" + method);
      t.size();
      while (t.size() > maximumSize) {
        t.remove(0);
      }
    }
  }

  /**
   * Rewrites the whole list on each change, one entry per line. An empty list is saved as "".
   */
  private void j() {
    StringBuilder b = new StringBuilder();
    for (e0.g0_2 e : t) {
      if (b.length() > 0) {
        b.append("\n");
      }
      // NO_WRAP keeps each encoded entry on one line, because f() splits the stored text on "\n".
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
    f();
    t.add(location, object);
    // The size check runs before saving, so the stored text holds the checked list.
    h("add_index");
    j();
  }

  @Override
  public boolean addAll(int location, Collection<? extends e0.g0_2> collection) {
    f();
    if (t.addAll(location, collection)) {
      h("addAll");
      j();
      return true;
    }
    return false;
  }

  @Override
  public void clear() {
    f();
    t.clear();
    j();
  }

  @Override
  public boolean contains(Object object) {
    f();
    return t.contains(object);
  }

  @Override
  public boolean containsAll(Collection<?> collection) {
    f();
    return t.containsAll(collection);
  }

  @Override
  public e0.g0_2 get(int location) {
    f();
    return t.get(location);
  }

  @Override
  public int indexOf(Object object) {
    f();
    return t.indexOf(object);
  }

  @Override
  public boolean isEmpty() {
    f();
    return t.isEmpty();
  }

  @Override
  public Iterator<e0.g0_2> iterator() {
    f();
    return t.iterator();
  }

  @Override
  public int lastIndexOf(Object object) {
    f();
    return t.lastIndexOf(object);
  }

  @Override
  public ListIterator<e0.g0_2> listIterator() {
    f();
    return t.listIterator();
  }

  @Override
  public e0.g0_2 remove(int location) {
    f();
    // Removals only shrink the list, so they skip the size check and just save.
    e0.g0_2 event = t.remove(location);
    j();
    return event;
  }

  @Override
  public boolean remove(Object object) {
    f();
    if (t.remove(object)) {
      j();
      return true;
    }
    return false;
  }

  @Override
  public boolean removeAll(Collection<?> collection) {
    f();
    if (t.removeAll(collection)) {
      j();
      return true;
    }
    return false;
  }

  @Override
  public boolean retainAll(Collection<?> collection) {
    f();
    if (t.retainAll(collection)) {
      j();
      return true;
    }
    return false;
  }

  @Override
  public e0.g0_2 set(int location, e0.g0_2 object) {
    f();
    e0.g0_2 e = t.set(location, object);
    j();
    return e;
  }

  @Override
  public int size() {
    f();
    return t.size();
  }

  @Override
  public List<e0.g0_2> subList(int start, int end) {
    f();
    return t.subList(start, end);
  }

  @Override
  public Object[] toArray() {
    f();
    return t.toArray();
  }

  @Override
  public <T> T[] toArray(T[] array) {
    f();
    return t.toArray(array);
  }

  @Override
  public boolean add(e0.g0_2 object) {
    f();
    boolean ret = t.add(object);
    h("add");
    j();
    return ret;
  }

  @Override
  public boolean addAll(Collection<? extends e0.g0_2> collection) {
    f();
    if (t.addAll(collection)) {
      h("addAll");
      j();
      return true;
    }
    return false;
  }

  @Override
  public ListIterator<e0.g0_2> listIterator(int location) {
    f();
    return t.listIterator(location);
  }

}
