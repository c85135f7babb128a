package app.prefs;

/**
 * What a fetch hands its callbacks: the response body, or null when the fetch failed.
 */
public final class FetchResult
{
    public final byte[] body;

    public FetchResult(byte[] body)
    {
        // The array is stored as given, not copied.
        this.body = body;
    }
}
