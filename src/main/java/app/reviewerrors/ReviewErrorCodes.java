/*
 * Two static maps share the same integer error codes as keys, one giving a readable message and
 * the other the constant's name; the static block fills both for code -1 only.
 */
package app.reviewerrors;

import java.util.HashMap;

/** Review error codes: their messages and constant names. */
public final class ReviewErrorCodes {
    public static final HashMap<Integer, String> messages = new HashMap<>();
    public static final HashMap<Integer, String> codeNames = new HashMap<>();

    static {
        messages.put(-1, "The Play Store app is either not installed or not the official version.");
        codeNames.put(-1, "PLAY_STORE_NOT_FOUND");
    }
}
