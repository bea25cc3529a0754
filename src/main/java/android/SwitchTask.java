package android;

/**
 * A posted step with no state of its own, chosen by kind: 0 tells the sync listener that synced
 * collections are stored, 2 clears the watch history (database thread), 3 lets a stuck reward
 * video guard go, 4 ends a sync, 5 allows the next history sync, 10 runs the start task
 * AppBootstrap2 held back, 14 takes a zoomed preview back to its normal size. Kinds 12 (the
 * preview indicator's next frame), 16 (after logout) and 18 (before camera setup) have no known
 * work of their own.
 */
public final class SwitchTask implements Runnable {
    public final int kind;

    public SwitchTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                if (RemoteSyncManager.getSyncListener() != null) {
                    RemoteSyncManager.getSyncListener().onSyncComplete();
                }
                break;
            case 2: {
                HistoryDao dao = com.video.app.YcApp.sharedInstance.getSecondaryDao();
                if (dao != null) {
                    dao.clearAll();
                }
                break;
            }
            case 3:
                RewardSession.shown = Boolean.FALSE;
                break;
            case 4:
                RemoteSyncManager.onSyncFinished();
                break;
            case 5:
                RemoteSyncManager.resetLoading();
                break;
            case 10: {
                PendingTask task = AppBootstrap2.pendingTask;
                AppBootstrap2.pendingTask = null;
                if (task != null) {
                    task.run();
                }
                break;
            }
            case 14:
                AnimHolder.zoomed = false;
                AnimHolder.scale = 1.0f;
                AnimHolder.translateX = 0f;
                AnimHolder.translateY = 0f;
                if (AnimHolder.targetView != null) {
                    android.view.View view = AnimHolder.targetView;
                    view.animate().scaleX(1f).scaleY(1f).translationX(0f).translationY(0f).setDuration(200L)
                            .withEndAction(() -> view.setLayerType(android.view.View.LAYER_TYPE_NONE, null)).start();
                }
                break;
            default:
                break;
        }
    }
}
