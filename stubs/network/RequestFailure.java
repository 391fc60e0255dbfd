// Stand-in for the HTTP library's error (VolleyError): carries the cause, and toString shows it.
package network;

public class RequestFailure extends Exception {
    public RequestFailure(Throwable cause) {
        super(cause);
    }
}
