package android;

import com.fennovo.video.player.watchtogether.WatchTogetherManager;

/**
 * Acts for a watch-together manager: a tapped play-request line opens the request still waiting
 * with that key, and text typed into the chat dialog is sent to the room.
 */
public final class ItemActionListener {
    public final WatchTogetherManager manager;

    public ItemActionListener(WatchTogetherManager manager) {
        this.manager = manager;
    }

    public final void onItemAction(FeedItem item) {
        PendingRequest request = manager.currentRequest;
        if (request != null && item.children != null && item.children.contains(request.key)) {
            manager.openPlayer(request);
        }
    }

    public final void accept(String text) {
        manager.updatePlayerInfo(text);
    }

    /** A send or cancel choice on a prepared line: only a send passes the text to the room. */
    public final void handleAction(ResultCallback item, String text, boolean send) {
        if (send) {
            accept(text);
        }
    }
}
