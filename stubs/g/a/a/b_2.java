/*
 * Stand-in for the rate prompt library's rate button: opens the store listing and, like the no
 * button, never asks again.
 */
package g.a.a;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public class b_2 extends d_2 {
    private final e_2 options;

    public b_2(e_2 options, Context context, DialogInterface.OnClickListener then) {
        super(context, then);
        this.options = options;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(options.storeUrl + context.getPackageName())));
        super.onClick(dialog, which);
    }
}
