/*
 * Forwards Android activity lifecycle events to the ActivityCallbacks registered for that activity
 * in the shared ActivityRegistry. Resume and pause notify every registered callback and leave the
 * registration in place. Destroy first takes the activity's whole set out of the registry and then
 * notifies each callback, so a destroyed activity's callbacks are not kept in the registry.
 * Create, start, stop and save-state events are ignored.
 */
package com.appbrain.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Iterator;
import java.util.Set;

final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    final ActivityRegistry registry;

    ActivityLifecycleTracker(ActivityRegistry activityRegistry) {
        this.registry = activityRegistry;
    }

    public void onActivityResumed(Activity activity) {
        Iterator iterator = ActivityRegistry.getCallbacks(this.registry, activity).iterator();
        while (iterator.hasNext()) {
            ((ActivityCallbacks) iterator.next()).onResume();
        }
    }

    public void onActivityPaused(Activity activity) {
        Iterator iterator = ActivityRegistry.getCallbacks(this.registry, activity).iterator();
        while (iterator.hasNext()) {
            ((ActivityCallbacks) iterator.next()).onPause();
        }
    }

    public void onActivityDestroyed(Activity activity) {
        // Removing before iterating means a second destroy for the same activity finds null and
        // does nothing.
        Set set = (Set) this.registry.callbacks.remove(activity);
        if (set != null) {
            for (ActivityCallbacks activityCallbacks : (Set<ActivityCallbacks>) set) {
                activityCallbacks.onDestroy();
            }
        }
    }

    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    public void onActivityStarted(Activity activity) {
    }

    public void onActivityStopped(Activity activity) {
    }

    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }
}
