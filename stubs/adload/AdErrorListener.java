// Stand-in for the HTTP library's error listener as the splash's config request uses it (Volley Response.ErrorListener).
package adload;

public interface AdErrorListener {
    void onAdError(LoadError error);
}
