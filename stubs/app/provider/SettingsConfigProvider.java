// Stand-in for the UMP consent SDK's provider of the application its settings belong to.
package app.provider;

import android.app.Application;

public final class SettingsConfigProvider implements Provider {
    private final Application application;

    public SettingsConfigProvider(Application application) {
        this.application = application;
    }

    @Override
    public Application get() {
        return application;
    }
}
