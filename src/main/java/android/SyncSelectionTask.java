package android;

/** Kind 0: brings the presenter's lists to its current item once the pager has laid out. */
public final class SyncSelectionTask implements Runnable {
    public final ListPresenter presenter;
    public final int kind;

    public SyncSelectionTask(ListPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (!presenter.isDestroyed) {
            presenter.syncListSelection();
        }
    }
}
