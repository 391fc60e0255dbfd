// Stand-in for the HTTP library's request queue (Volley RequestQueue): runs each GET on a background thread, delivers on the main thread.
package requests;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class RequestQueue {
    public RequestQueue(Context context) {
    }

    /** Adds the request: its GET runs off the main thread; the body or the failure comes back on it. */
    public void add(Request request) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        // A new thread per request, with no cache, retry or start(); Volley uses its cache and a
        // fixed network thread pool that start() launches.
        new Thread(() -> {
            try (InputStream in = new URL(request.url).openStream()) {
                String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                mainHandler.post(() -> request.deliverResponse(body));
            } catch (Exception e) {
                mainHandler.post(() -> request.deliverError(e));
            }
        }).start();
    }
}
