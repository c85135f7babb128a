/*
 * Hooks registered per activity and fired on pause, resume and destroy.
 */
package com.appbrain.core;

public interface ActivityCallbacks {
    void onDestroy();

    void onPause();

    void onResume();
}
