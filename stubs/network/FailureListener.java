// Stand-in for the HTTP library's error listener (Volley Response.ErrorListener).
package network;

public interface FailureListener {
    void onError(RequestFailure error);
}
