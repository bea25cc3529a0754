package android;

import com.fennovo.video.PlayerActivity;

/** Ends the player's loading state: mode 0 when a load finished, mode 1 when the source list was shown. */
public final class UiRunnable implements Runnable {
    public final PlayerController host;
    public final int mode;

    public UiRunnable(PlayerController host, int mode) {
        this.host = host;
        this.mode = mode;
        this.overlay = null;
    }

    /** The watch-quota overlay: mode 0 ends its show animation, 3 refreshes it, 4 offers the reward video for playback. */
    public final PlayerOverlay overlay;

    public UiRunnable(PlayerOverlay overlay, int mode) {
        this.host = null;
        this.mode = mode;
        this.overlay = overlay;
    }

    @Override
    public void run() {
        if (overlay != null) {
            if (mode == 0) overlay.rootView.animate().alpha(1.0F).scaleY(1.0F).setDuration(200L).start();
            else if (mode == 3) overlay.refreshState(false);
            else overlay.showDialog(true);
            return;
        }
        PlayerActivity activity = host.activity;
        if (activity.isFinishing()) return;
        activity.setLoading(false);
        if (mode == 1 && activity.playlistPanel != null && activity.playlistPanel.emptyView != null && activity.statusView != null) {
            activity.statusView.showStatus(activity.playlistPanel.emptyView.getText().toString());
        }
    }
}
