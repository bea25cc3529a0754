package android;

import android.content.Context;

/** The custom (own) ad slots from the server config, each held as its own copy. */
public final class CacheStore {
    public static boolean showForVip;
    public static AdConfig2 searchBanner = new AdConfig2();
    public static AdConfig2 videoBanner = new AdConfig2();
    public static AdConfig2 playScreen = new AdConfig2();
    public static AdConfig2 pause = new AdConfig2();
    static Context appContext;

    private CacheStore() {
    }

    public static AdConfig2 copyList(AdConfig2 source) {
        AdConfig2 copy = new AdConfig2();
        if (source == null) return copy;
        copy.imageUrl = source.imageUrl;
        copy.clickUrl = source.clickUrl;
        copy.showAllianceAd = source.showAllianceAd;
        copy.displaySeconds = source.displaySeconds;
        return copy;
    }

    public static void initialize(Context context) {
        appContext = context.getApplicationContext();
    }

    /** A slot shows its own banner when the config names an image. */
    public static boolean isEnabled(BannerType slot) {
        AdConfig2 c = slot == null ? null : slot.config();
        return c != null && c.imageUrl != null && !c.imageUrl.trim().isEmpty();
    }

    public static boolean isReady(BannerType slot) {
        return isEnabled(slot);
    }

    public static AdConfig2 get(BannerType slot) {
        return slot == null ? null : slot.config();
    }
}
