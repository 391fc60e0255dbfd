// Stand-in for the HTTP library's request base (Volley Request): a GET of url whose body or failure the queue hands back.
package requests;

public abstract class Request {
    public final String url;

    protected Request(String url) {
        this.url = url;
    }

    /** Called on the main thread with the response body. */
    protected abstract void deliverResponse(String body);

    /** Called on the main thread when the GET failed. */
    protected abstract void deliverError(Exception cause);
}
