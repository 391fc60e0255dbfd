// Stand-in for Play services' Api.ClientKey: identifies the service an API talks to.
package common;

public final class ServiceKey {
    public final int id;

    public ServiceKey(int id) {
        this.id = id;
    }
}
