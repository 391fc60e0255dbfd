// Stand-in for the UMP consent SDK's CacheProvider, a graph value bound to the application.
package app.provider;

import android.app.Application;

public final class CacheProvider {
    public final Application application;

    public CacheProvider(Application application) {
        this.application = application;
    }
}
