package android;

/** How a FeedAdapter shows its items: DEFAULT for the full player view, COMPACT for the overlay panel. */
public enum FilterMode {
    DEFAULT, COMPACT
}
