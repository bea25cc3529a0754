package android;

import com.fennovo.video.PlayerActivity;

/** Ends the player's loading state: mode 0 when a load finished, mode 1 when the source list was shown. */
public final class UiRunnable implements Runnable {
    public final PlayerController host;
    public final int mode;

    public UiRunnable(PlayerController host, int mode) {
        this.host = host;
        this.mode = mode;
    }

    @Override
    public void run() {
        PlayerActivity activity = host.activity;
        if (activity.isFinishing()) return;
        activity.setLoading(false);
        if (mode == 1 && activity.playlistPanel != null && activity.playlistPanel.emptyView != null && activity.statusView != null) {
            activity.statusView.showStatus(activity.playlistPanel.emptyView.getText().toString());
        }
    }
}
