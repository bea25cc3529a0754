package android;

/** Outcome of a search request: the reply body, a retry, and loading turning on or off. */
public interface ResultCallback {
    void handleResponse(String data);

    void onRetry();

    void onLoadingChanged(boolean loading);
}
