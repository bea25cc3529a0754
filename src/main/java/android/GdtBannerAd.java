package android;

import com.qq.e.ads.banner2.UnifiedBannerView;

/** Holds a GDT banner view for status queries. */
public class GdtBannerAd {
    public UnifiedBannerView bannerView;
}
