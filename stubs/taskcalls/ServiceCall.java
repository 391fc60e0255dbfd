// Stand-in for Play services' TaskApiCall: a built call (features, handler, auto-resolve, method key).
package taskcalls;

import common.ApiFeature;

public final class ServiceCall {
    public final ApiFeature[] features;
    public final ServiceHandler handler;
    public final boolean autoResolve;
    public final int methodKey;

    ServiceCall(ApiFeature[] features, ServiceHandler handler, boolean autoResolve, int methodKey) {
        this.features = features;
        this.handler = handler;
        this.autoResolve = autoResolve;
        this.methodKey = methodKey;
    }
}
