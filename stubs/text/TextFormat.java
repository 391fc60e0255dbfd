// Stand-in for the Kotlin string-builder helper: appends two strings and returns the text.
package text;

public final class TextFormat {
    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
