package app.prefs;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;

/**
 * The SDK's state: its preferences, the settings the server sent, and a background executor.
 * It is declared as a provider in the manifest, so the platform creates it with the application's
 * context when the process starts; it serves no data.
 */
public final class InitState extends ContentProvider
{
    private static InitState instance;

    public static InitState getInstance()
    {
        return instance;
    }

    @Override
    public final boolean onCreate()
    {
        // Set when the platform creates the provider; getInstance returns null before that.
        instance = this;
        // Returning true tells the platform the provider loaded.
        return true;
    }

    public final CachedPrefs getPrefs()
    {
        // Each call asks CachedPrefs for the file named "sdk_prefs".
        return CachedPrefs.getInstance(getContext(), "sdk_prefs");
    }

    /**
     * The settings from the server, read with the defaults the callers give.
     */
    public final CachedPrefs getRemoteConfig()
    {
        return CachedPrefs.getInstance(getContext(), "remote_config");
    }

    public final void execute(Runnable runnable)
    {
        AsyncTask.runInBackground(runnable);
    }

    /**
     * Saves the edits without blocking the caller.
     */
    public static void commit(SharedPreferences.Editor editor)
    {
        // apply changes the in-memory values at once and writes them to disk in the background.
        editor.apply();
    }

    @Override
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder)
    {
        // No data is served: queries and getType give null, insert gives null, and changes report
        // zero rows.
        return null;
    }

    @Override
    public final String getType(Uri uri)
    {
        return null;
    }

    @Override
    public final Uri insert(Uri uri, ContentValues values)
    {
        return null;
    }

    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs)
    {
        return 0;
    }

    @Override
    public final int update(Uri uri, ContentValues values, String selection, String[] selectionArgs)
    {
        return 0;
    }
}
