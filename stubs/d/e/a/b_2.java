/*
 * Stand-in for the info dialog library: a dialog with a coloured top holding an icon and a
 * title, and a message below. The views carry the framework ids icon, title and message.
 */
package d.e.a;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public class b_2 {
    private final Dialog dialog;
    private final LinearLayout top;
    private final ImageView icon;
    private final TextView title;
    /** The message view. */
    public final TextView f;

    public b_2(Context context) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        top = new LinearLayout(context);
        top.setPadding(32, 32, 32, 32);
        icon = new ImageView(context);
        icon.setId(android.R.id.icon);
        title = new TextView(context);
        title.setId(android.R.id.title);
        title.setTextColor(0xFFFFFFFF);
        title.setTextSize(20);
        top.addView(icon);
        top.addView(title);
        f = new TextView(context);
        f.setId(android.R.id.message);
        f.setPadding(32, 32, 32, 32);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(top);
        root.addView(f);
        dialog.setContentView(root);
    }

    /** Colours the top with a colour resource. */
    public void f(int colorRes) {
        top.setBackgroundColor(ContextCompat.getColor(top.getContext(), colorRes));
    }

    public void c(int iconRes) {
        icon.setImageResource(iconRes);
    }

    public void e(int titleRes) {
        title.setText(titleRes);
    }

    public void d(int messageRes) {
        f.setText(messageRes);
    }

    public void g() {
        dialog.show();
    }
}
