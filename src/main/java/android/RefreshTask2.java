package android;

/**
 * Delayed check of the cast sheet: when discovery found nothing by now the empty state is shown,
 * otherwise the loading bar is hidden.
 */
public final class RefreshTask2 implements Runnable {
    public final DownloadSheetFragment fragment;
    public final int kind;

    public RefreshTask2(DownloadSheetFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        DownloadSheetFragment f = fragment;
        f.pendingRefresh = null;
        if (!f.isAdded() || f.adapter == null || f.loadingBar == null) {
            return;
        }
        f.loadingBar.setVisibility(android.view.View.GONE);
        boolean empty = f.adapter.getItemCount() == 0;
        if (f.emptyImage != null) {
            f.emptyImage.setVisibility(empty ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
}
