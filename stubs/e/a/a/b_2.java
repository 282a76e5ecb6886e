/*
 * Stand-in for the styled toast library: a toast of a text on a tinted background, with an icon.
 */
package e.a.a;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.widget.TextView;
import android.widget.Toast;

public class b_2 {
    /** The typeface of every toast's text. */
    private static final Typeface TYPEFACE = Typeface.create("sans-serif-condensed", Typeface.NORMAL);

    public static Toast a(Context context, CharSequence text, Drawable icon, int tintColor, int textColor,
                          int duration, boolean withIcon, boolean shouldTint) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(textColor);
        view.setTypeface(TYPEFACE);
        view.setPadding(24, 16, 24, 16);
        if (shouldTint) {
            view.setBackgroundColor(tintColor);
        }
        if (withIcon) {
            view.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
            view.setCompoundDrawablePadding(16);
        }
        Toast toast = new Toast(context);
        toast.setView(view);
        toast.setDuration(duration);
        return toast;
    }
}
