package android;

/**
 * A task the web view client runs on a page event (render process gone, page finished).
 */
public interface WebViewCallback extends Runnable {
}
