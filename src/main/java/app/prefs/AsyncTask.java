package app.prefs;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The SDK's own background task: doInBackground runs on a pool thread, and onPostExecute gets its
 * result on the main thread.
 */
public abstract class AsyncTask
{
    /**
     * A cached pool reuses idle threads and starts a new one when all threads are busy.
     */
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    protected abstract Object doInBackground();

    protected void onPostExecute(Object result)
    {
    }

    public final void execute(Void... params)
    {
        runInBackground(() -> {
            Object result = doInBackground();
            // The result is handed back on the main thread; if doInBackground throws,
            // onPostExecute is never called.
            MainThread.post(() -> onPostExecute(result));
        });
    }

    /**
     * Runs the runnable on a pool thread.
     */
    public static void runInBackground(Runnable runnable)
    {
        executor.execute(runnable);
    }
}
