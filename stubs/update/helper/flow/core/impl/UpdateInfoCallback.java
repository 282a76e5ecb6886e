/*
 * Stand-in for the in-app update helper's answer handler: starts the immediate update flow when
 * the store knows a newer version.
 */
package update.helper.flow.core.impl;

import eu.dkaratzas.android.inapp.update.InAppUpdateManager;
import lib.update.core.play.api.info.UpdateInfo;
import lib.update.core.play.api.tasks.PendingResult;

public class UpdateInfoCallback implements PendingResult.Listener<UpdateInfo> {
    private final InAppUpdateManager manager;
    private final boolean startUpdate;

    public UpdateInfoCallback(InAppUpdateManager manager, boolean startUpdate) {
        this.manager = manager;
        this.startUpdate = startUpdate;
    }

    @Override
    public void onResult(UpdateInfo info) {
        if (startUpdate && info.updateAvailable() && manager.f_3 == UpdateType.IMMEDIATE) {
            manager.b.startUpdateFlowForResult(manager.activity, manager.requestCode);
        }
    }
}
