package android;

import com.video.app.YcApp;

/**
 * A row's request by id (kind 0: an episode of a list, 7: a card of the search results), sent off
 * the main thread through the repository; the reply's message is shown. callback keeps the row.
 */
public final class CardRequestTask implements Runnable, ResultCallback4 {
    public final ConfigRepository repository;
    public final String token;
    public final ErrorCallback callback;
    public final long id;
    public final int kind;

    public CardRequestTask(ConfigRepository repository, String token, ErrorCallback callback, long id, int kind) {
        this.repository = repository;
        this.token = token;
        this.callback = callback;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public void run() {
        repository.requestById((int) id, this);
    }

    @Override
    public void fail(int code, String message) {
        onSuccess(null, message);
    }

    @Override
    public void onSuccess(String body, String message) {
        if (message != null && !message.isEmpty()) {
            JsArgs.runOnMainThread(() -> ToastHelper.showShort(YcApp.getCurrentContext(), message));
        }
    }
}
