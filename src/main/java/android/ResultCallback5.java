package android;

/** Result of a request: a value on success, else a message; a raw response counts as success. */
public interface ResultCallback5 {
    void onSuccess(Object result);

    void onFail(String message);

    default void onProgress(String text, String message) {
    }

    default void parseResponse(String json) {
        onSuccess(json);
    }
}
