package android;

/** The own (server-configured) banner slots; DEFAULT is the search screen's banner. */
public enum BannerType {
    DEFAULT;

    /** The slot's current config from CacheStore. */
    public AdConfig2 config() {
        return CacheStore.searchBanner;
    }
}
