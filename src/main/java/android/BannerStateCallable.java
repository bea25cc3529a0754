/*
 * Answers one of two questions about the owner's banner view, chosen by kind: kind 0 reports
 * whether the banner is ready as a status code, and any other kind reads the request id from the
 * banner's extra info.
 */
package android;

import com.qq.e.ads.banner2.UnifiedBannerView;

import java.util.concurrent.Callable;

public final class BannerStateCallable implements Callable {
  public final int kind;
  public final GdtBannerAd owner;

  public BannerStateCallable(GdtBannerAd owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final Object call() {
    UnifiedBannerView banner;
    int kind = this.kind;
    GdtBannerAd endpoint = this.owner;
    switch (kind) {
      case 0: {
        banner = endpoint.bannerView;
        boolean ready = banner != null && banner.isValid();
        // A banner that exists and is valid yields 2; a missing or invalid banner yields 4.
        return ready ? 2 : 4;
      } default:
        try {
          banner = endpoint.bannerView;
          if (banner != null) {
            Object requestId = banner.getExtraInfo().get("request_id");
            if (requestId != null) {
              return requestId.toString();
            }
          }
        } catch (Throwable ignored) {
          // Ignore extra-info read failures.
        }
        // Null when there is no banner, the extra info has no request id, or the read throws.
        return null;
    }
  }
}
