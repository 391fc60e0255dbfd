// Stand-in for the UMP consent SDK's settings of the application, with the SDK's version.
package app.config;

import android.app.Application;
import app.provider.ContextProvider;
import app.provider.NetworkProvider;

public final class SettingsConfig {
    public final NetworkProvider network;
    public final Application application;
    public final ContextProvider context;
    public final int version;

    public SettingsConfig(NetworkProvider network, Application application, ContextProvider context, int version) {
        this.network = network;
        this.application = application;
        this.context = context;
        this.version = version;
    }
}
