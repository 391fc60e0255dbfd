// Stand-in for Play Core's AppUpdateOptions.
package appupdate;

public final class UpdateOptions {
    public static UpdateOptions create() {
        return new UpdateOptions();
    }
}
