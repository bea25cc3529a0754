package android;

/** Posted on the cast controller's UI handler: hides the full cast layout after a while without use. */
public final class ProgressTicker implements Runnable {
    public final CastPlayerController controller;

    public ProgressTicker(CastPlayerController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        controller.hideTask = null;
        controller.hideCastLayout();
    }
}
