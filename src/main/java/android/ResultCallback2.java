/*
 * Reports the outcome of an operation: onSuccess receives a result and a message, onFailed only a
 * message.
 */
package android;

public interface ResultCallback2 {
    void onSuccess(String result, String message);

    void onFailed(String message);
}
