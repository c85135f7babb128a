package app.prefs;

import android.content.res.Resources;

/**
 * Converts density-independent pixels to pixels of the screen.
 */
public final class DisplayUtil
{
    private DisplayUtil()
    {
    }

    public static int dpToPx(float f)
    {
        // Adding 0.5 rounds the result, so 10 dp at density 1.5 gives 15 px.
        return (int)(f * Resources.getSystem().getDisplayMetrics().density + 0.5F);
    }
}
