package android;

/**
 * Result of a text request: {@link #fail} with a code and message, or success with two texts.
 * Screens name the success method differently; each name passes the call on to the next, so an
 * implementation overrides exactly one of them.
 */
public interface ResultCallback4 {
    void fail(int code, String message);

    default void onSuccess(String body, String message) { onResult(body, message); }
    default void onResult(String body, String message) { onResponse(body, message); }
    default void onResponse(String body, String message) { success(body, message); }
    default void success(String body, String message) { showMessage(body, message); }
    default void showMessage(String body, String message) { postMessage(body, message); }
    default void postMessage(String body, String message) { onLoaded(body, message); }
    default void onLoaded(String body, String message) { onSuccess(body, message); }
}
