/*
 * Fetches one URL through HttpClient in the background and wraps the body in a FetchResult. On
 * completion it hands that result to every ResultCallback listed for the URL in the owner's
 * pendingRequests, then removes the URL's entry so a later request starts a new fetch.
 */
package app.prefs;

import java.io.IOException;
import java.util.List;

final class FetchTask extends AsyncTask
{

    private final Fetcher owner;
    private final String url;

    public FetchTask(Fetcher fetcher, String s)
    {
        owner = fetcher;
        url = s;
    }

    /**
     * A 404, any other failure or a thrown error all give a FetchResult built from null, so
     * callbacks always get a result.
     */
    @Override
    protected final Object doInBackground()
    {
        FetchResult result;
        try
        {
            HttpResponse response = HttpClient.getInstance().get(url);
            if (response.getStatusCode() != 200)
            {
                new IOException("Http " + response.getStatusCode());
                result = new FetchResult(null);
            } else
            {
                result = new FetchResult(response.getBody());
            }
        }
        catch (Throwable throwable)
        {
            result = new FetchResult(null);
        }
        return result;
    }

    @Override
    protected final void onPostExecute(Object obj)
    {
        FetchResult result = (FetchResult)obj;
        // Holding the owner's map lock keeps callers from adding a callback for this URL between
        // delivery and removal.
        synchronized (owner.pendingRequests)
        {
            List<ResultCallback> list = owner.pendingRequests.get(url);
            if (list != null)
            {
                for (ResultCallback callback : list)
                {
                    callback.accept(result);
                }
            }
            // Runs even when no list was found, so the URL never stays marked as pending after its
            // fetch ends.
            owner.pendingRequests.remove(url);
        }
    }
}
