/*
 * Creates a fresh SettingsConfig on each get() call from a network provider, a
 * SettingsConfigProvider and a context provider, and passes a fixed integer 22 as the final
 * constructor argument.
 */
package app.provider;

import app.config.SettingsConfig;

public final class SettingsProvider implements Provider {

    public final Provider networkSource;
    public final Provider configSource;
    public final Provider contextSource;

    public SettingsProvider(ScopedProvider networkSource, SettingsConfigProvider configSource, ScopedProvider contextSource) {
        this.networkSource = networkSource;
        this.configSource = configSource;
        this.contextSource = contextSource;
    }

    @Override
    public SettingsConfig get() {
        return new SettingsConfig(
                (NetworkProvider) networkSource.get(),
                ((SettingsConfigProvider) configSource).get(),
                (ContextProvider) contextSource.get(),
                22
        );
    }
}
