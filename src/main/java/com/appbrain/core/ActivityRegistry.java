package com.appbrain.core;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The ActivityCallbacks registered for each activity. The first registration hooks an
 * ActivityLifecycleTracker into the application, which calls them.
 */
final class ActivityRegistry {
  /**
   * Weak keys let a destroyed activity and its callback set be collected without unregistering.
   */
  final WeakHashMap<Activity, Set<ActivityCallbacks>> callbacks = new WeakHashMap<>();
  private boolean tracking;

  void register(Activity activity, ActivityCallbacks activityCallbacks) {
    // The tracker is hooked in once per registry; later registrations only add to the map.
    if (!tracking) {
      tracking = true;
      activity.getApplication().registerActivityLifecycleCallbacks(new ActivityLifecycleTracker(this));
    }
    Set<ActivityCallbacks> set = callbacks.get(activity);
    if (set == null) {
      set = new HashSet<>();
      callbacks.put(activity, set);
    }
    // A set, so an equal callbacks object registered twice is called once.
    set.add(activityCallbacks);
  }

  /**
   * A copy, so a callback may register or unregister while it is called.
   */
  static Iterable getCallbacks(ActivityRegistry registry, Activity activity) {
    Set<ActivityCallbacks> set = registry.callbacks.get(activity);
    return set == null ? Collections.emptyList() : new ArrayList<>(set);
  }
}
