package app.prefs;

import android.webkit.WebView;

/**
 * Calls that differ by API level. The instance is always an Api16Platform: callers cast it.
 */
public class Platform
{
    /**
     * Always an Api16Platform, created once when the class loads.
     */
    private static final Platform instance = new Api16Platform();

    public static Platform getInstance()
    {
        return instance;
    }

    public void resumeWebView(WebView webview)
    {
        webview.onResume();
    }

    public void pauseWebView(WebView webview)
    {
        webview.onPause();
    }
}
