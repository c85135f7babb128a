package app.prefs;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

/**
 * A TextView that cuts text longer than its lines with an ellipsis.
 */
public class ClampTextView extends TextView
{
    public ClampTextView(Context context)
    {
        super(context);
        // The text is cut at the end, and only once a line limit is set.
        setEllipsize(TextUtils.TruncateAt.END);
    }
}
