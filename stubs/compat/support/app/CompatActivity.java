/*
 * Stand-in for the compat activity library: a framework Activity whose action bar is reached
 * through CompatActionBar.
 */
package compat.support.app;

import android.app.Activity;

public class CompatActivity extends Activity {
    private CompatActionBar compatActionBar;

    public CompatActionBar getCompatActionBar() {
        if (compatActionBar == null) {
            compatActionBar = new CompatActionBar(getActionBar());
        }
        return compatActionBar;
    }
}
