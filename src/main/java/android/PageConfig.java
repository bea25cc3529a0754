package android;

/**
 * What WebViewUtils.renderPage needs for a built-in page: the style id, the text of the page
 * (the web view's loaded tag) and whether the page follows the app's colours.
 */
public final class PageConfig {
    public final int style;
    public final String content;
    public final boolean themed;

    public PageConfig(int style, String content, boolean themed) {
        this.style = style;
        this.content = content;
        this.themed = themed;
    }
}
