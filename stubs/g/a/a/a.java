/*
 * Stand-in for the rate prompt library: the shared settings of the prompt. The app itself keeps
 * the counters in the "android_rate_pref_file" preferences and shows the dialog.
 */
package g.a.a;

import android.content.Context;

public class a {
    /** The shared instance. */
    public static a f;

    public final Context a;
    public final e_2 b = new e_2();
    /** Days after the install date before the prompt may show. */
    public int c;
    /** Launches before the prompt may show. */
    public int d;
    /** Days to wait after "later". */
    public int e;

    public a(Context context) {
        this.a = context.getApplicationContext();
    }

    /** True once the given number of days has passed since the date (ms since the epoch). */
    public static boolean a(long date, int days) {
        return System.currentTimeMillis() - date >= days * 24L * 60 * 60 * 1000;
    }
}
