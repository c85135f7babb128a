package com.appbrain.core;

import android.app.Activity;
import android.os.Bundle;

/**
 * What hosts a {@link BaseOverlay}: its Activity, its arguments ("aid", "intlop", "src") and its
 * state.
 */
interface OverlayHost {
  Activity getActivity();

  /**
   * Read for the same keys ShowTask sets as intent extras: "aid", "intlop", "src".
   */
  Bundle getArguments();

  boolean isClosed();

  boolean isReady();

  void close();
}
