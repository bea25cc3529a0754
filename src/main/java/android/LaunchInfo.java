package android;

/** A result code and url kept by UpdateManager; the two flags say it was restored and is to be shown. */
public final class LaunchInfo {
    public final int code;
    public final String url;
    public final boolean restored;
    public final boolean pending;

    public LaunchInfo(int code, String url, boolean restored, boolean pending) {
        this.code = code;
        this.url = url;
        this.restored = restored;
        this.pending = pending;
    }
}
