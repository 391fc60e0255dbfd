// Stand-in for the UMP consent SDK's NetworkProvider, a graph value bound to the application.
package app.provider;

import android.app.Application;

public final class NetworkProvider {
    public final Application application;

    public NetworkProvider(Application application) {
        this.application = application;
    }
}
