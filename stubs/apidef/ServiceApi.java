// Stand-in for Play services' Api: a named API with its client builder and key.
package apidef;

import clientbuilders.ServiceClientBuilder;
import common.ServiceKey;

public final class ServiceApi {
    public final String name;
    public final ServiceClientBuilder builder;
    public final ServiceKey key;

    public ServiceApi(String name, ServiceClientBuilder builder, ServiceKey key) {
        this.name = name;
        this.builder = builder;
        this.key = key;
    }
}
