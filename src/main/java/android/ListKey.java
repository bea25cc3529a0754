package android;

/** Key under which a ListStore keeps one list. */
public final class ListKey {
    public final String key;

    public ListKey(String key) {
        this.key = key;
    }
}
