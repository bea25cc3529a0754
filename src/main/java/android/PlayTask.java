package android;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Resolves a web address off the main thread by following its redirects to the final address,
 * then starts it on the main thread unless a newer play() came in meanwhile (requestId).
 */
public final class PlayTask implements Runnable {
    public final PlayerState state;
    public final String url;
    public final long requestId;
    public final String title;

    public PlayTask(PlayerState state, String url, long requestId, String title) {
        this.state = state;
        this.url = url;
        this.requestId = requestId;
        this.title = title;
        this.presenter = null;
    }

    /** A ListPresenter's request (kind 1); title then holds the request headers. */
    public final ListPresenter presenter;

    public PlayTask(ListPresenter presenter, String url, String headers, long requestId, int kind) {
        this.state = null;
        this.url = url;
        this.requestId = requestId;
        this.title = headers;
        this.presenter = presenter;
    }

    @Override
    public void run() {
        String target = url;
        Request request = new Request.Builder().url(url).head().header("User-Agent", PlayerState.userAgent()).build();
        try (Response response = PlayerState.httpClient.client.newCall(request).execute()) {
            target = response.request().url().toString();
        } catch (Exception ignored) {
            // Unreachable or refused: the address is played as given.
        }
        final String resolved = target;
        if (presenter != null) {
            presenter.mainHandler.post(() -> {
                if (presenter.isDestroyed || presenter.playSequence.get() != requestId) return;
                presenter.setSpinnerActive(false);
                presenter.prepareMediaSource(resolved, title, null);
            });
            return;
        }
        state.mainHandler.post(() -> {
            if (state.requestId == requestId) state.startPlayback(resolved, title);
        });
    }
}
