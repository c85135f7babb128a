package app.prefs;

/**
 * What a fetch hands its callbacks: the response body, or null when the fetch failed.
 */
public final class AdsScene
{
    public final byte[] body;

    public AdsScene(byte[] abyte0)
    {
        body = abyte0;
    }
}
