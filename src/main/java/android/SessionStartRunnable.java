package android;

import com.fennovo.video.player.watchtogether.WatchTogetherManager;

/** Posted when a watch-together session starts: shows the room panel if the session still belongs to the manager. */
public final class SessionStartRunnable implements Runnable {
    public final TogetherSession session;
    public final WatchTogetherManager manager;
    public final int type;

    public SessionStartRunnable(TogetherSession session, WatchTogetherManager manager, int type) {
        this.session = session;
        this.manager = manager;
        this.type = type;
    }

    @Override
    public final void run() {
        if (session.running.get() && session.watchTogether == manager) {
            manager.showPanel();
        }
    }
}
