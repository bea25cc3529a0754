package android;

import java.util.HashMap;

/** Loader of the express native ads: adMap ties each shown ad view to its GdtNativeAd. */
public final class GdtAdLoader {
    public static HashMap adMap = new HashMap();
}
