// Stand-in for the UMP consent SDK's lazy ConsentInformation: get() makes the client's AdsConfig once.
package app.provider;

public final class Result {
    private final AdsClient client;
    private AdsConfig config;

    public Result(AdsClient client) {
        this.client = client;
    }

    public synchronized AdsConfig get() {
        if (config == null) {
            config = new AdsConfig(client);
        }
        return config;
    }
}
