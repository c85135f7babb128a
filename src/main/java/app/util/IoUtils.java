package app.util;

import java.io.Closeable;
import java.io.IOException;

/**
 * Stream helpers.
 */
public final class IoUtils {
  private IoUtils() {
  }

  /**
   * Closes the stream, ignoring null and any error on close.
   */
  public static void closeQuietly(Closeable closeable) {
    // Accepts null, so callers can close in finally without a check.
    if (closeable == null) {
      return;
    }
    try {
      // Only IOException is swallowed; any other exception from close still propagates.
      closeable.close();
    } catch (IOException ignored) {
      // nothing to do: the data was already written or read
    }
  }
}
