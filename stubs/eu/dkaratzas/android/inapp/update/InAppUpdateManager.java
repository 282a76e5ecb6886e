/*
 * Stand-in for the in-app update helper: holds the app's update settings and asks the stand-in
 * app store (b) about updates.
 */
package eu.dkaratzas.android.inapp.update;

import android.app.Activity;

import lib.update.core.play.api.UpdateStore;
import update.helper.flow.core.impl.UpdateType;

public class InAppUpdateManager {
    /** Whoever wants to hear of the update; the app's activity. */
    public interface c_2 {
    }

    /** The shared instance. */
    public static InAppUpdateManager l;

    public final Activity activity;
    public final int requestCode;
    public final UpdateStore b;
    /** Whether an update that was started resumes when the app comes back. */
    public boolean g;
    public UpdateType f_3;
    /** Message and action of the notice shown once an update has downloaded. */
    public String d_4, e;
    public String notice;
    public c_2 h;

    public InAppUpdateManager(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.b = new UpdateStore(activity);
    }

    /** Rebuilds the downloaded-update notice from its message and action. */
    public void k() {
        notice = e == null ? d_4 : d_4 + " " + e;
    }
}
