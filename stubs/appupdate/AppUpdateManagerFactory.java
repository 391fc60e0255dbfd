// Stand-in for Play Core's AppUpdateManagerFactory: the shared component, made on first use.
package appupdate;

public final class AppUpdateManagerFactory {
    public static AppUpdateManagerHolder instance;
}
