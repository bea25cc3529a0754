package android;

/** A watch-together feed view: told of each item added to or replaced in the ListSource. */
public interface ListenerContract extends ItemUpdateListener {
    void onItemAdded(FeedItem item);
}
