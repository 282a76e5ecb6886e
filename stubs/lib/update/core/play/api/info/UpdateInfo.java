/*
 * Stand-in for the app store's update info: the installed and the newest version code.
 */
package lib.update.core.play.api.info;

public class UpdateInfo {
    public final int installedVersionCode;
    public final int availableVersionCode;

    public UpdateInfo(int installedVersionCode, int availableVersionCode) {
        this.installedVersionCode = installedVersionCode;
        this.availableVersionCode = availableVersionCode;
    }

    public boolean updateAvailable() {
        return availableVersionCode > installedVersionCode;
    }
}
