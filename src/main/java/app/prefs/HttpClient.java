package app.prefs;

import app.util.IoUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * GET requests over the platform's HttpURLConnection, to the URL the caller gives.
 */
public final class HttpClient
{
    private static final HttpClient instance = new HttpClient();

    public static HttpClient getInstance()
    {
        return instance;
    }

    /**
     * An error status is returned with its error body, not thrown; only a failed connection or
     * read throws.
     */
    public final HttpResponse get(String url) throws IOException
    {
        // The URL must open an HttpURLConnection; any other kind of connection fails the cast.
        HttpURLConnection connection = (HttpURLConnection)(new URL(url)).openConnection();
        try
        {
            int code = connection.getResponseCode();
            // Status 400 and above read the error stream, which may be null; the body is then
            // empty.
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            if (in != null)
            {
                try
                {
                    byte[] buffer = new byte[8192];
                    // Reads in 8 KB chunks until read returns -1 at the end of the stream.
                    for (int n; (n = in.read(buffer)) != -1;)
                    {
                        bytes.write(buffer, 0, n);
                    }
                }
                finally
                {
                    IoUtils.closeQuietly(in);
                }
            }
            return new HttpResponse(code, bytes.toByteArray());
        }
        finally
        {
            // disconnect runs even when the read throws.
            connection.disconnect();
        }
    }
}
