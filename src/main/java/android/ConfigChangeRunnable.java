package android;

import com.fennovo.video.player.watchtogether.WatchTogetherManager;

/** Posted after a configuration change: lays the watch-together panel out again for the new screen. */
public final class ConfigChangeRunnable implements Runnable {
    public final WatchTogetherManager manager;
    public final int type;

    public ConfigChangeRunnable(WatchTogetherManager manager, int type) {
        this.manager = manager;
        this.type = type;
    }

    @Override
    public final void run() {
        if (manager.activity != null) {
            manager.showPanel();
        }
    }
}
