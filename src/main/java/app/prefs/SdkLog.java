package app.prefs;

import android.util.Log;

/**
 * The SDK's logging, and checks that log instead of throwing when a condition fails.
 */
public final class SdkLog
{
    /**
     * Every message is logged under this one tag.
     */
    private static final String TAG = "AdKit";

    private SdkLog()
    {
    }

    public static void warn(String message)
    {
        Log.w(TAG, message);
    }

    public static void error(String message)
    {
        Log.e(TAG, message);
    }

    public static void error(String message, Throwable throwable)
    {
        Log.e(TAG, message, throwable);
    }

    public static void logException(String message, Throwable throwable)
    {
        // Same as error with a throwable; nothing is rethrown.
        error(message, throwable);
    }

    /**
     * Logs the message as an error when ok is false; execution goes on either way.
     */
    public static void check(String message, boolean ok)
    {
        if (!ok)
        {
            // Only logs; the caller carries on as if the check passed.
            error(message);
        }
    }
}
