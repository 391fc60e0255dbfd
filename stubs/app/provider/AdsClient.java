// Stand-in for the UMP consent SDK's client (UserMessagingPlatform): built once through AppGraphProvider.
package app.provider;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import app.config.SettingsConfig;
import app.module.ApplicationProvider;
import com.google.android.gms.internal.ads.ResponseHandler;

public final class AdsClient {
    public static AdsClient instance;

    public final Handler handler;
    public final Dispatcher executor;
    public final Result result = new Result(this);

    public AdsClient(Application application, Handler handler, Dispatcher executor, ContextProvider context,
                     ConfigProvider config, ResponseHandler ads, SettingsConfig settings, NetworkProvider network) {
        this.handler = handler;
        this.executor = executor;
    }

    public static synchronized AdsClient getInstance(Context context) {
        if (instance == null) {
            Application app = (Application) context.getApplicationContext();
            ScopedProvider network = new ScopedProvider(() -> new NetworkProvider(app));
            ScopedProvider contextSource = new ScopedProvider(() -> new ContextProvider(app));
            SettingsProvider settings = new SettingsProvider(network, new SettingsConfigProvider(app), contextSource);
            instance = new AppGraphProvider(new ApplicationProvider(app),
                    new ScopedProvider(() -> new CacheProvider(app)), contextSource,
                    new ScopedProvider(() -> new ConfigProvider(app)), new HandlerProvider(), settings,
                    network).get();
        }
        return instance;
    }
}
