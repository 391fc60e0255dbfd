// Stand-in for the UMP consent SDK's provider of the Application.
package app.module;

import android.app.Application;
import app.provider.Provider;

public final class ApplicationProvider implements Provider {
    private final Application application;

    public ApplicationProvider(Application application) {
        this.application = application;
    }

    @Override
    public Application get() {
        return application;
    }
}
