package app.prefs;

/**
 * Status code and body of an HTTP response.
 */
public final class HttpResponse
{
    private final int statusCode;
    private final byte[] body;

    HttpResponse(int statusCode, byte[] body)
    {
        this.statusCode = statusCode;
        // The body is kept as given; from get it is never null, and an empty response gives an
        // empty array.
        this.body = body;
    }

    public final int getStatusCode()
    {
        return statusCode;
    }

    public final byte[] getBody()
    {
        // Returns the stored array itself.
        return body;
    }
}
