// Stand-in for the UMP consent SDK's ContextProvider, a graph value bound to the application.
package app.provider;

import android.app.Application;

public final class ContextProvider {
    public final Application application;

    public ContextProvider(Application application) {
        this.application = application;
    }
}
