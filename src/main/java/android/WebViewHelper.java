package android;

import java.util.Locale;

/** Web page checks for the home tab's embedded WebView. */
public final class WebViewHelper {
    private WebViewHelper() {
    }

    /** True for http and https pages, the only ones the theme script is run on. */
    public static boolean isSupportedUrl(String url) {
        if (url == null) {
            return false;
        }
        String u = url.trim().toLowerCase(Locale.ROOT);
        return u.startsWith("http://") || u.startsWith("https://");
    }
}
