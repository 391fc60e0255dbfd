// Stand-in for Play services' TaskApiCall.Builder: collects a call's parts and builds it.
package taskcalls;

import common.ApiFeature;

public final class CallBuilder {
    public ApiFeature[] features;
    public ServiceHandler handler;
    public boolean autoResolve = true;
    public int methodKey;

    public ServiceCall build() {
        // No check that handler was set, unlike Play services, whose build throws without one.
        return new ServiceCall(features, handler, autoResolve, methodKey);
    }
}
