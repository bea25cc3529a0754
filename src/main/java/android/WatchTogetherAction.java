package android;

import com.fennovo.video.player.watchtogether.WatchTogetherManager;

/** Text typed into the player's inline input: type 1 sends it to the watch-together room as a chat line. */
public final class WatchTogetherAction implements SearchRequest {
    public final int type;
    public final WatchTogetherManager manager;

    public WatchTogetherAction(int type, WatchTogetherManager manager) {
        this.type = type;
        this.manager = manager;
    }

    @Override
    public final void accept(String text) {
        if (type == 1 && text != null) {
            manager.updatePlayerInfo(text);
        }
    }
}
