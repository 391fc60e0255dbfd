// Stand-in for Play Core's review error codes: message and name of each code the stand-in gives.
package errors;

import java.util.HashMap;

public final class ReviewErrorCodes {
    public static final HashMap<Integer, String> messages = new HashMap<>();
    public static final HashMap<Integer, String> codeNames = new HashMap<>();

    static {
        // Only -1 is mapped; Play Core also has INVALID_REQUEST and INTERNAL_ERROR.
        messages.put(-1, "The Play Store app is either not installed or not the official version.");
        codeNames.put(-1, "PLAY_STORE_NOT_FOUND");
    }
}
