// Stand-in for Play services' ApiException: a failed call with its Status.
package api;

import com.google.android.gms.common.api.Status;

public class ServiceFailure extends Exception {
    public final Status status;

    public ServiceFailure(Status status) {
        this.status = status;
    }
}
