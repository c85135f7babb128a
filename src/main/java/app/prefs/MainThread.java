package app.prefs;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;

/**
 * Main-thread and UI helpers.
 */
public final class MainThread
{
    /**
     * Read and discarded by AlertSliderManager; nothing sets it.
     */
    public static int height;

    private MainThread()
    {
    }

    /**
     * Unwraps context wrappers down to the Activity; null when the context belongs to none.
     */
    public static Activity getActivity(Context context)
    {
        // Walks the base contexts; a chain that ends without reaching an Activity gives null.
        while (context instanceof ContextWrapper)
        {
            if (context instanceof Activity)
            {
                return (Activity)context;
            }
            context = ((ContextWrapper)context).getBaseContext();
        }
        return null;
    }

    public static void post(Runnable runnable)
    {
        // A new Handler is made each call; the runnable runs later, even when posted from the main
        // thread.
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /**
     * True for large and extra-large screens.
     */
    public static boolean isLargeScreen(Context context)
    {
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        // Size classes are ordered, so >= LARGE covers both large and extra-large screens.
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
