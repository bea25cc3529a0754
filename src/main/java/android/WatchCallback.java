package android;

import com.fennovo.video.player.watchtogether.WatchTogetherManager;

/** Answer to a chat line sent for a watch-together room: the echoed item joins the feed, a failure is shown. */
public final class WatchCallback implements ResultCallback5 {
    public final WatchTogetherManager manager;

    public WatchCallback(WatchTogetherManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSuccess(Object result) {
        if (manager.listSource != null && result instanceof FeedItem) manager.listSource.add((FeedItem) result);
    }

    @Override
    public void onFail(String message) {
        if (manager.activity != null) ToastHelper.showShort(manager.activity, message);
    }
}
