// Stand-in for Play Core's logger: messages under the "PlayCore" log tag, prefixed with its own tag.
package services;

import android.util.Log;

import java.util.Locale;

public final class PlayLogger {
    public final String tag;

    public PlayLogger(String tag) {
        this.tag = tag;
    }

    public void info(String message, Object... args) {
        if (Log.isLoggable("PlayCore", 4)) {
            Log.i("PlayCore", format(tag, message, args));
        }
    }

    public static String format(String tag, String message, Object[] args) {
        return tag + " : " + (args.length > 0 ? String.format(Locale.US, message, args) : message);
    }
}
