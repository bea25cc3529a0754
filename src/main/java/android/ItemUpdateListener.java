package android;

/** Told when the feed item with the given id is replaced by a newer one. */
public interface ItemUpdateListener {
    void onItemUpdated(String id, FeedItem item);
}
