package android;

/** A RecyclerView's last seen width and the item width worked out from it. */
public final class ItemWidthInfo {
    public int lastWidth;
    public float cachedWidth;
}
