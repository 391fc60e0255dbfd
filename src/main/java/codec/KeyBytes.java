/*
 * Exposes a static key array and a static decoder. transform returns null for every input, so each
 * caller's result needs a null check.
 */
package codec;

/**
 * Key and decoder of the strings AdHelper hides. No key is in these sources, so DATA is empty and
 * transform decodes nothing: it returns null, and the splash's package check refuses.
 */
public final class KeyBytes {
    public static final byte[] DATA = new byte[0];

    public static String transform(String encoded) {
        return null;
    }
}
