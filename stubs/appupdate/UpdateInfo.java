// Stand-in for Play Core's AppUpdateInfo: the store's answer about an update of one package.
package appupdate;

import android.app.PendingIntent;

public final class UpdateInfo {
    public final String packageName;
    public final int availableVersionCode;
    /** 1 none, 2 available, 3 in progress. */
    public final int updateAvailability;
    /** 11 downloaded. */
    public final int installStatus;
    public boolean updateFlowStarted;
    private final PendingIntent updateIntent;

    public UpdateInfo(String packageName, int availableVersionCode, int updateAvailability, int installStatus, PendingIntent updateIntent) {
        this.packageName = packageName;
        this.availableVersionCode = availableVersionCode;
        this.updateAvailability = updateAvailability;
        this.installStatus = installStatus;
        this.updateIntent = updateIntent;
    }

    public PendingIntent getUpdateIntent(UpdateOptions options) {
        return updateAvailability == 2 ? updateIntent : null;
    }
}
