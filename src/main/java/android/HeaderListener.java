package android;

/** Told when a collapsing header's colour data changes (after a cover image is sampled). */
public interface HeaderListener {
    void onDataUpdated(DominantColor data);
}
