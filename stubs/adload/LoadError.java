// Stand-in for the HTTP library's error (VolleyError) handed to the config request's error listener.
package adload;

import network.RequestFailure;

public class LoadError extends RequestFailure {
    public LoadError(Throwable cause) {
        super(cause);
    }
}
