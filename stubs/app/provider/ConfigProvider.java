// Stand-in for the UMP consent SDK's ConfigProvider, a graph value bound to the application.
package app.provider;

import android.app.Application;

public final class ConfigProvider {
    public final Application application;

    public ConfigProvider(Application application) {
        this.application = application;
    }
}
