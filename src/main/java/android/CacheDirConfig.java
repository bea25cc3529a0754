package android;

/** Relative names under PathUtil.path: the database subfolder and the database file pattern. */
public final class CacheDirConfig {
    public static final String dbe = "/dbe";
    public static final String das_root = "/%s.db";
}
