package android;

/** Shows a cast failure the device controller reported: loading stops and the message takes the title. */
public final class ErrorNotifier implements Runnable {
    public final TaskRunner callback;
    public final CastPlayerController controller;
    public final String message;

    public ErrorNotifier(TaskRunner callback, CastPlayerController controller, String message) {
        this.callback = callback;
        this.controller = controller;
        this.message = message;
    }

    @Override
    public final void run() {
        controller.isSourceLoading = false;
        controller.showStatusMessage(message, true);
        controller.host.reload();
    }
}
