// Stand-in for the UMP consent SDK's null check.
package app.provider;

public final class Checks {
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
