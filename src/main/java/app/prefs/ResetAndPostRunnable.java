/*
 * Ends a save delay: it clears applying so later applies can schedule again, then runs the store's
 * pendingWrite in the background.
 */
package app.prefs;

final class ResetAndPostRunnable
    implements Runnable
{

    final CachedPrefs store;

    ResetAndPostRunnable(CachedPrefs cachedprefs)
    {
        store = cachedprefs;
    }

    public final void run()
    {
        CachedPrefs cachedprefs = store;
        // Cleared before the write starts, so an apply made during the write posts another save
        // instead of being lost.
        cachedprefs.applying.set(false);
        AsyncTask.runInBackground(cachedprefs.pendingWrite);
    }
}
