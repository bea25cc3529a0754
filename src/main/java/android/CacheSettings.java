package android;

/** Whether played streams are cached on disk, and how many bytes the cache may hold. */
public final class CacheSettings {
    public final boolean disabled;
    public final long maxBytes;

    public CacheSettings(boolean disabled, long maxBytes) {
        this.disabled = disabled;
        this.maxBytes = maxBytes;
    }

    public boolean isDisabled() {
        return disabled;
    }
}
