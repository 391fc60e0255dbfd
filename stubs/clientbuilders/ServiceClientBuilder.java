// Stand-in for Play services' Api.AbstractClientBuilder: which client an API builds.
package clientbuilders;

public final class ServiceClientBuilder {
    public final int kind;

    public ServiceClientBuilder(int kind) {
        this.kind = kind;
    }
}
