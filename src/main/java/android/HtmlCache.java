package android;

/** The promo page last read (WebViewUtils.readHtml) and its key; read and written under the HtmlCache class lock. */
public final class HtmlCache {
    public static String cachedKey;
    public static String cachedHtml;

    private HtmlCache() {
    }
}
