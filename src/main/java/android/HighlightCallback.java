package android;

/**
 * Receives the ranges that RuleAddApiActivity.scanTokens finds in code: start and end of a
 * string/comment/regex token, and whether it is a call.
 */
public interface HighlightCallback {
    void onRange(int start, int end, boolean isCall);
}
