package android;

/** Background step of the cast sheet: action 1 searches the network for devices again at once. */
public final class SheetRunnable implements Runnable {
    public final DownloadSheetFragment fragment;
    public final int action;

    public SheetRunnable(DownloadSheetFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void run() {
        CastPlayerController presenter = fragment.presenter;
        if (action == 1 && presenter != null && presenter.lifecycle.running) {
            presenter.lifecycle.taskQueues.run();
        }
    }
}
