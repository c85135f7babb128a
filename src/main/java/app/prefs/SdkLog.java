package app.prefs;

import android.util.Log;

/**
 * The SDK's logging, and checks that log instead of throwing when a condition fails.
 */
public final class SdkLog
{
    private static final String TAG = "AdKit";

    private SdkLog()
    {
    }

    public static void warn(String s)
    {
        Log.w(TAG, s);
    }

    public static void error(String s)
    {
        Log.e(TAG, s);
    }

    public static void error(String s, Throwable throwable)
    {
        Log.e(TAG, s, throwable);
    }

    public static void logException(String s, Throwable throwable)
    {
        error(s, throwable);
    }

    /**
     * Logs the message as an error when ok is false; execution goes on either way.
     */
    public static void check(String s, boolean ok)
    {
        if (!ok)
        {
            error(s);
        }
    }
}
