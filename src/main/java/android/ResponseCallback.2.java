package android;

/**
 * Reports a request's outcome: onFail with a description text, onSuccess with an untyped result.
 */
public interface ResponseCallback {
    void onFail(String description);

    void onSuccess(Object data);
}
