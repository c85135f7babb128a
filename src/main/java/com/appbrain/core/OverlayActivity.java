package com.appbrain.core;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

/**
 * The Activity that hosts an overlay (the offerwall). Its intent extras are the overlay's arguments:
 * "aid" (listener id), "intlop" ({@link InterstitialOptions}) and "src" (ad source number).
 */
public final class OverlayActivity extends Activity implements OverlayHost {
  private BaseOverlay overlay;
  private View view;
  private boolean closed;
  private boolean started;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The hosted overlay is always the offerwall.
    overlay = new OfferwallFragment(this);
    view = overlay.createView(getArguments(), savedInstanceState);
    // Without a view there is nothing to show: the host closes, and the listener hears it failed.
    if (view == null) {
      close();
      return;
    }
    if (overlay.isFullscreen()) {
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
    setContentView(view);
  }

  @Override
  public Activity getActivity() {
    return this;
  }

  @Override
  public Bundle getArguments() {
    Bundle extras = getIntent().getExtras();
    // Never null, so overlays can read arguments without a check.
    return extras != null ? extras : new Bundle();
  }

  @Override
  public boolean isClosed() {
    // isFinishing also covers a finish() that didn't come through close().
    return closed || isFinishing();
  }

  @Override
  public boolean isReady() {
    // Ready only between onStart and onStop, and never after closing.
    return started && !isClosed();
  }

  @Override
  public void close() {
    // Set before finish(), so isClosed is true from here on.
    closed = true;
    finish();
  }

  @Override
  public void onBackPressed() {
    // Back goes to the overlay first. If it doesn't handle it, or there is no view, the host
    // closes.
    if (view == null || !overlay.handleBack()) {
      close();
    }
  }

  @Override
  protected void onStart() {
    super.onStart();
    started = true;
    // Without a view the overlay was never set up, so its lifecycle calls are skipped.
    if (view != null) {
      overlay.onStart();
    }
  }

  @Override
  protected void onStop() {
    // Cleared before the overlay's onStop, so it already sees the host as not ready.
    started = false;
    if (view != null) {
      overlay.onStop();
    }
    super.onStop();
  }

  @Override
  protected void onDestroy() {
    if (view != null) {
      overlay.onDestroy();
    }
    // Reports the close to the listener, unless the overlay already reported its end.
    BaseOverlay.trackShown(overlay);
    super.onDestroy();
  }
}
