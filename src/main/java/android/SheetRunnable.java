package android;

/**
 * Background step of the cast sheet: action 1 forgets the devices found so far, so the running
 * discovery lists them afresh.
 */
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
        if (action == 1 && presenter != null) {
            presenter.taskMap.clear();
            presenter.lifecycle.taskQueues.entries.clear();
        }
    }
}
