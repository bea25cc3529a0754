package android;

/** Banner display and interval seconds for the search and video pages; negative server values keep these. */
public final class PlayConfig {
    public static int searchBannerDisplaySeconds;
    public static int searchBannerIntervalSeconds;
    public static int videoBannerDisplaySeconds;
    public static int videoBannerIntervalSeconds;

    private PlayConfig() {
    }
}
