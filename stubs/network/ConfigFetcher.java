// Stand-in for the HTTP library's string request the splash sends for the ad config: passes the body or the failure to its listeners.
package network;

import adload.AdErrorListener;
import adload.LoadError;

import app.ads.ConfigListener;

import requests.Request;

public class ConfigFetcher extends Request {
    private final ConfigListener listener;
    private final AdErrorListener errorListener;

    public ConfigFetcher(String url, ConfigListener listener, AdErrorListener errorListener) {
        super(url);
        this.listener = listener;
        this.errorListener = errorListener;
    }

    @Override
    protected void deliverResponse(String body) {
        listener.onConfigLoaded(body);
    }

    @Override
    protected void deliverError(Exception cause) {
        errorListener.onAdError(new LoadError(cause));
    }
}
