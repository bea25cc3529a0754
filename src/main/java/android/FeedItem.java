package android;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One line of the watch-together feed: a chat line (REQUEST while this device's own send is under
 * way), a room notice (MESSAGE), or a control request from another device (ACTION, with the
 * asking device as target). A play request keeps its request key and title as children.
 */
public final class FeedItem {
    public final String id;
    public final ItemKind kind;
    public final String source;
    public final String senderName;
    public final String text;
    public final long timestamp;
    public final String targetId;
    public final String targetName;
    public final List<String> children;

    public FeedItem(String id, ItemKind kind, String source, String senderName, String text, long timestamp) {
        this(id, kind, source, senderName, text, timestamp, null, null);
    }

    public FeedItem(String id, ItemKind kind, String source, String senderName, String text, long timestamp,
                    String targetId, String targetName) {
        this(id, kind, source, senderName, text, timestamp, targetId, targetName, null);
    }

    FeedItem(String id, ItemKind kind, String source, String senderName, String text, long timestamp,
             String targetId, String targetName, List<String> children) {
        this.id = id;
        this.kind = kind;
        this.source = source;
        this.senderName = senderName;
        this.text = text;
        this.timestamp = timestamp;
        this.targetId = targetId;
        this.targetName = targetName;
        this.children = children;
    }

    /** A room notice from no device. */
    public static FeedItem create(long timestamp, String id, String text) {
        return new FeedItem(id, ItemKind.MESSAGE, null, null, text, timestamp);
    }

    /** A notice for a play request that this device can still answer by its key. */
    public static FeedItem fromRequest(String id, String requestKey, String title, String text, long timestamp) {
        return new FeedItem(id, ItemKind.MESSAGE, null, null, text, timestamp, null, null,
                new ArrayList<>(Arrays.asList(requestKey, title)));
    }

    public String getSource() {
        return source;
    }

    public List<String> getChildren() {
        return children;
    }

    /** The same item with new text and no pending request left to answer. */
    public FeedItem withContent(String content) {
        return new FeedItem(id, kind, source, senderName, content, timestamp, targetId, targetName, null);
    }
}
