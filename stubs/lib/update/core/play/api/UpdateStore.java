/*
 * Stand-in for the app store that serves in-app updates: it knows the newest version code of this
 * app and opens the store listing as the update flow. No store is asked.
 */
package lib.update.core.play.api;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import lib.update.core.play.api.info.UpdateInfo;
import lib.update.core.play.api.tasks.PendingResult;

public class UpdateStore {
    /** The newest version code the store knows; below the installed one, the installed one is newest. */
    public static int newestVersionCode;

    private final Activity activity;

    public UpdateStore(Activity activity) {
        this.activity = activity;
    }

    public PendingResult<UpdateInfo> getUpdateInfo() {
        int installed;
        try {
            installed = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return new PendingResult<>(new UpdateInfo(installed, Math.max(installed, newestVersionCode)));
    }

    public void startUpdateFlowForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + activity.getPackageName())), requestCode);
    }
}
