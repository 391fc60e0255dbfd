/*
 * A plain non-final static field, so code can reassign it at run time before the data is fetched.
 */
package app.config;

/**
 * Where the skin data comes from. A static setting: tests and the start point it at the running
 * data server.
 */
public final class Endpoints {
    public static String dataUrl = "http://127.0.0.1:8080/skin.json";
}
