// Stand-in for Play services' GoogleApi.Settings: client settings, only the default is used.
package api;

public final class ClientConfig {
    public static final ClientConfig DEFAULT = new ClientConfig();
}
