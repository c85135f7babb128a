/*
 * Background body of a save: it calls CachedPrefs.writeFile for the store's own file and logs any
 * exception instead of letting it leave the background task.
 */
package app.prefs;

final class WriteFileRunnable implements Runnable
{
    final CachedPrefs store;

    WriteFileRunnable(CachedPrefs cachedprefs)
    {
        store = cachedprefs;
    }

    public final void run()
    {
        CachedPrefs cachedprefs = store;
        try
        {
            CachedPrefs.writeFile(cachedprefs, cachedprefs.file);
            return;
        }
        catch (Exception exception)
        {
            SdkLog.error((new StringBuilder("Couldn't write to ")).append(String.valueOf(cachedprefs.file)).toString(), exception);
        }
    }
}
