package codec;

import android.os.Build;

import message.RequestBuilder;

/**
 * Fills the fields every request carries: the Android API level and the time.
 */
public final class RequestFinalizer {
  private final FinalizerOptions options;

  public RequestFinalizer(FinalizerOptions options) {
    this.options = options;
  }

  public void apply(RequestBuilder request) {
    // The time is epoch milliseconds at the moment apply runs.
    request.setOsLevel(Build.VERSION.SDK_INT).setTime(System.currentTimeMillis());
  }
}
