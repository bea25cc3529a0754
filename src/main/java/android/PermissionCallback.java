package android;

import com.video.activity.Activity_Download;

import java.util.function.Consumer;

/**
 * Result of the storage permission request made by the download screen (kind 0): once granted,
 * the list is loaded; when refused, the screen shows its empty state.
 */
public final class PermissionCallback implements Consumer<Boolean> {
    public final Activity_Download activity;
    public final int kind;

    public PermissionCallback(Activity_Download activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void accept(Boolean granted) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (Boolean.TRUE.equals(granted)) {
            activity.refreshData();
        } else {
            activity.setLoadingVisible(false);
            activity.updateEmptyState();
        }
    }
}
