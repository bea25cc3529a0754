package android;

import java.io.IOException;

/**
 * The search screen's side of a rule search: the reply text, a failed search, and loading changes.
 * As a Callback3 it takes what VideoSearchManager posts: a reply's body goes to handleResponse and
 * a failure to onRetry.
 */
public interface ResultCallback extends Callback3 {
    void handleResponse(String data);

    void onRetry();

    void onLoadingChanged(boolean loading);

    @Override
    default void onFailure(HttpCall call, IOException e) {
        onRetry();
    }

    @Override
    default void onResponse(HttpCall call, HttpResponse response) throws IOException {
        handleResponse(response.body.string());
    }
}
