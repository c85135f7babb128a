package app.prefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fetches URLs in the background. A request for a URL already being fetched waits for that
 * fetch instead of starting another.
 */
public final class Fetcher
{
    final Map<String, List<ResultCallback>> pendingRequests = new HashMap<>();

    /**
     * The callback gets a FetchResult on the main thread once the fetch ends.
     */
    public final void fetch(String url, ResultCallback callback)
    {
        // Holding the lock makes the lookup and the put one step, so two callers never both start
        // a fetch for one URL.
        synchronized (pendingRequests)
        {
            List<ResultCallback> waiting = pendingRequests.get(url);
            if (waiting != null)
            {
                waiting.add(callback);
                return;
            }
            waiting = new ArrayList<>();
            waiting.add(callback);
            pendingRequests.put(url, waiting);
        }
        // The fetch starts outside the lock, and only the first caller for a URL gets here.
        new FetchTask(this, url).execute();
    }
}
