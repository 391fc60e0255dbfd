// Stand-in for the HTTP library's string request (Volley StringRequest, GET): passes the body or the failure to its listeners.
package requests;

import network.FailureListener;
import network.RequestFailure;
import network.ResponseListener;

public class DataRequest extends Request {
    private final ResponseListener listener;
    private final FailureListener failureListener;

    public DataRequest(String url, ResponseListener listener, FailureListener failureListener) {
        super(url);
        this.listener = listener;
        this.failureListener = failureListener;
    }

    @Override
    protected void deliverResponse(String body) {
        listener.onSkinsReceived(body);
    }

    @Override
    protected void deliverError(Exception cause) {
        failureListener.onError(new RequestFailure(cause));
    }
}
