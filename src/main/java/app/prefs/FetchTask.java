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
     * A 404, any other failure or a thrown error all give an AdsScene built from null, so
     * callbacks always get a result.
     */
    @Override
    protected final Object doInBackground()
    {
        AdsScene obj;
        try
        {
            HttpClient httpclient = HttpClient.getInstance();
            String s = url;
            HttpResponse response = httpclient.get(s);
            if (response.getStatusCode() != 200)
            {
                new IOException("Http " + response.getStatusCode());
                obj = new AdsScene(null);
            } else
            {
                obj = new AdsScene(response.getBody());
            }
        }
        catch (Throwable throwable)
        {
            obj = new AdsScene(null);
        }
        return obj;
    }

    /**
     * Every callback waiting on this URL gets the same result, then the entry is removed so the
     * next request starts a new fetch.
     */
    @Override
    protected final void onPostExecute(Object obj)
    {
        AdsScene adsscene = (AdsScene)obj;
        synchronized (owner.pendingRequests)
        {
            List list = (List)owner.pendingRequests.get(url);
            if (list != null)
            {
                for (ResultCallback callback : (List<ResultCallback>)list)
                {
                    callback.accept(adsscene);
                }
            }
            owner.pendingRequests.remove(url);
        }
    }
}
