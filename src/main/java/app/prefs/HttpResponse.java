package app.prefs;

/**
 * Status code and body of an HTTP response.
 */
public final class HttpResponse
{
    private final int statusCode;
    private final byte[] body;

    HttpResponse(int i, byte[] abyte0)
    {
        statusCode = i;
        body = abyte0;
    }

    public final int getStatusCode()
    {
        return statusCode;
    }

    public final byte[] getBody()
    {
        return body;
    }
}
