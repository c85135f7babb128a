/*
 * Looks up the ListenerEntry registered in EventDispatcher.listeners for one id and turns one
 * action into listener callbacks. The entry's started and done flags make presentation and click
 * fire at most once. The dismissal and failure actions remove the entry afterwards, so any later
 * action for that id only logs an unknown-id warning.
 */
package com.appbrain.core;

import android.util.SparseArray;

import androidx.fragment.app.EnumOrdinals;

import ads.InterstitialListener;
import ads.LoadError;
import app.prefs.SdkLog;

/**
 * Delivers an event to the {@link AdListener} registered under a listener id.
 */
final class EventDispatchTask implements Runnable {
  final int action;
  final int listenerId;

  EventDispatchTask(int listenerId, int action) {
    this.action = action;
    this.listenerId = listenerId;
  }

  @Override
  public final void run() {
    SparseArray event = EventDispatcher.listeners;
    int id = this.listenerId;
    ListenerEntry entry = (ListenerEntry) event.get(id);
    int action = this.action;
    // No entry means the id was never registered or was already removed by an earlier closing
    // action.
    if (entry == null) {
      StringBuilder error = new StringBuilder();
      error.append("Event listener ID unknown: ");
      String toEvent = EventNames.nameOf(action);
      error.append(toEvent);
      error.append(" id ");
      error.append(id);
      String errorMessage = error.toString();
      SdkLog.warn(errorMessage);
      return;
    }

    try {
      InterstitialListener listener = entry.listener;
      // The action is mapped through EventSwitchMap to a case number; a value with no matching
      // case does nothing.
      switch (EventSwitchMap.indices[EnumOrdinals.ordinal(action)]) {
        case 1:
          if (!entry.started) {
            entry.started = true;
            listener.onPresented();
          }
          break;
        // An entry that was never presented reports a load failure instead of a dismissal. The
        // finally block removes the entry even when the listener throws.
        case 2:
          try {
            if (entry.started) {
              // done is the flag that the click case sets.
              listener.onDismissed(entry.done);
            } else {
              LoadError error = LoadError.ERROR;
              listener.onAdFailedToLoad(error);
            }
          } finally {
            EventDispatcher.listeners.remove(id);
          }
          break;
        case 3:
          if (!entry.done) {
            entry.done = true;
            listener.onClick();
          }
          break;
        case 4:
          try {
            boolean done = entry.done;
            listener.onDismissed(done);
          } finally {
            EventDispatcher.listeners.remove(id);
          }
          break;
      }
    } catch (Throwable throwable) {
      throwable.printStackTrace();
    }
  }
}
