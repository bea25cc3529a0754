package android;

import java.io.IOException;

/**
 * Search replies for the player's source dialog: each successful reply is one line, handed to
 * PlaySourceManager.applyResults on the main thread with the request's url as the line name.
 */
public final class SourceSearchCallback implements Callback3 {
    public final PlaySourceManager manager;

    public SourceSearchCallback(PlaySourceManager manager) {
        this.manager = manager;
    }

    /** A line that fails adds no source. */
    @Override
    public void onFailure(HttpCall call, IOException e) {
    }

    @Override
    public void onResponse(HttpCall call, HttpResponse response) throws IOException {
        if (!response.successful || response.body == null) {
            return;
        }
        String body = response.body.string();
        String line = call.request.url().toString();
        manager.handler.post(() -> {
            if (manager.getActivity() != null && manager.primaryAdapter != null) {
                manager.applyResults(body, line);
            }
        });
    }
}
