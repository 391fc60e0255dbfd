// Stand-in for Play Core's app-update component: managerProvider gives the one AppUpdateManager.
package appupdate;

import java.util.function.Supplier;

public final class AppUpdateManagerHolder {
    public final Supplier<Object> managerProvider;

    public AppUpdateManagerHolder(AppUpdateContext updateContext) {
        AppUpdateManager manager = new AppUpdateManager(updateContext.context);
        managerProvider = () -> manager;
    }
}
