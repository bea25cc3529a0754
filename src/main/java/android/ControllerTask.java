package android;

/**
 * Deferred steps of a WebPageController, posted to a handler or view: 0 render process gone
 * (reset the web view), 1 page finished, 4 and 8 update visibility after layout, 5 update the
 * content again, 6 auto-hide (end the loading state), 7 the value for the loading key arrived,
 * 9 capture the snapshot.
 */
public final class ControllerTask implements WebViewCallback {
    public final WebPageController controller;
    public final int kind;

    public ControllerTask(WebPageController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                controller.resetWebView();
                break;
            case 1:
                controller.onLoadFinished();
                break;
            case 4:
            case 8:
                controller.updateVisibility();
                break;
            case 5:
                controller.updateContent();
                break;
            case 6:
                controller.finishLoading();
                break;
            case 7:
                controller.onDataReady(controller.loadingKey);
                break;
            case 9:
                controller.captureSnapshot();
                break;
            default:
                break;
        }
    }
}
