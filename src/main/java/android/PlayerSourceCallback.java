package android;

import com.fennovo.video.PlayerActivity;

import java.io.IOException;

/** Takes a fetched source list (JSON) and loads it into the player's source view under displayName. */
public final class PlayerSourceCallback implements Callback3 {
    public final PlayerIntentHandler handler;
    public final String displayName;

    public PlayerSourceCallback(PlayerIntentHandler handler, String displayName) {
        this.handler = handler;
        this.displayName = displayName;
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        handler.activity.runOnUiThread(() -> handler.playbackController.showMessage(e.getMessage()));
    }

    @Override
    public void onResponse(HttpCall call, HttpResponse response) throws IOException {
        String json = response.body.string();
        PlayerActivity activity = handler.activity;
        activity.runOnUiThread(() -> {
            if (!activity.isFinishing() && !activity.isDestroyed() && activity.sourceView != null) {
                activity.sourceView.setIndex(0);
                activity.sourceView.loadSources(json, displayName);
            }
        });
    }
}
