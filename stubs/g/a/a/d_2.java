/*
 * Stand-in for the rate prompt library's no button: never asks again.
 */
package g.a.a;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Turns the rate prompt off in its preferences, then passes the click on.
 */
public class d_2 implements DialogInterface.OnClickListener {
    final Context context;
    private final DialogInterface.OnClickListener then;

    public d_2(Context context, DialogInterface.OnClickListener then) {
        this.context = context;
        this.then = then;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).edit()
                .putBoolean("android_rate_is_agree_show_dialog", false).apply();
        if (then != null) {
            then.onClick(dialog, which);
        }
    }
}
