/*
 * Stand-in for the compat library's action bar: wraps the framework action bar.
 */
package compat.support.app;

import android.app.ActionBar;

public class CompatActionBar {
    public final ActionBar actionBar;
    public final DecorToolbar decorToolbar;
    /** True once the app has hidden the bar. */
    public boolean q;

    public CompatActionBar(ActionBar actionBar) {
        this.actionBar = actionBar;
        this.decorToolbar = new DecorToolbar();
    }

    public void setCustomLayout(int layoutRes) {
        actionBar.setCustomView(layoutRes);
    }

    /** Shows the bar when show is true, hides it otherwise. */
    public void h(boolean show) {
        if (show) {
            actionBar.show();
        } else {
            actionBar.hide();
        }
    }

    public class DecorToolbar {
        /** Takes ActionBar.DISPLAY_* flags, e.g. 16 shows the custom view. */
        public void setDisplayFlags(int flags) {
            actionBar.setDisplayOptions(flags);
        }
    }
}
