/*
 * Builds a new AdsClient on every call to get() from seven injected providers, plus a main-thread
 * Handler and a Dispatcher taken from static Threading fields instead of from providers. The
 * fields are typed only as the general Provider, so get() casts each result to the type the client
 * constructor expects. AppGraph, SettingsProvider and handler results feed straight into the
 * client's argument list in a fixed order.
 */
package app.provider;

import android.app.Application;
import android.os.Handler;

import app.config.SettingsConfig;
import app.module.ApplicationProvider;
import com.google.android.gms.internal.ads.ResponseHandler;

public final class AppGraphProvider implements Provider {

    public final Provider application;
    public final Provider cacheSource;
    public final Provider contextSource;
    public final Provider configSource;
    public final Provider handlerSource;
    public final Provider settingsSource;
    public final Provider networkSource;

    public AppGraphProvider(ApplicationProvider application, ScopedProvider cacheSource,
                            ScopedProvider contextSource, ScopedProvider configSource,
                            HandlerProvider handlerSource, SettingsProvider settingsSource,
                            ScopedProvider networkSource) {
        this.application = application;
        this.cacheSource = cacheSource;
        this.contextSource = contextSource;
        this.configSource = configSource;
        this.handlerSource = handlerSource;
        this.settingsSource = settingsSource;
        this.networkSource = networkSource;
    }

    /**
     * No caching happens here, so every call constructs a separate AdsClient; any sharing of its
     * parts depends on the individual providers.
     */
    @Override
    public AdsClient get() {
        Application app = (Application) application.get();
        // Resolved but not passed to the client.
        CacheProvider cache = (CacheProvider) cacheSource.get();
        // These two values must already be set in Threading before get() runs, since they are read
        // from static fields and are not supplied through the constructor.
        Handler handler = Threading.mainHandler;
        Checks.checkNotNull(handler);
        Dispatcher dispatcher = Threading.dispatcher;
        Checks.checkNotNull(dispatcher);
        ContextProvider context = (ContextProvider) contextSource.get();
        ConfigProvider config = (ConfigProvider) configSource.get();
        // These casts hold because the constructor only accepts a HandlerProvider and a
        // SettingsProvider for these two fields, which lets their typed get() results be used
        // directly.
        ResponseHandler ads = ((HandlerProvider) handlerSource).get();
        SettingsConfig settings = ((SettingsProvider) settingsSource).get();
        NetworkProvider network = (NetworkProvider) networkSource.get();
        return new AdsClient(app, handler, dispatcher, context, config, ads, settings, network);
    }
}
