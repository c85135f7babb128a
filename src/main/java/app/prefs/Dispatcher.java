package app.prefs;

import android.os.Handler;
import android.os.Looper;

/**
 * Delays work on the main thread's queue; CachedPrefs uses it to gather edits before a write.
 */
final class Dispatcher
{
    private Dispatcher()
    {
    }

    static void postDelayed(Runnable runnable, long delayMillis)
    {
        // A new main-looper Handler is made per call; the runnable runs there after the delay.
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis);
    }
}
