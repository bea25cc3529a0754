package android;

import android.text.TextUtils;

import com.fennovo.video.PlayerActivity;

/**
 * Runs a player message on the UI thread. From PlaylistController: mode 0 shows text as a toast, mode 2 shows the title
 * (text when baseTitle is empty). From PlayerController: the message goes on the status line; mode 1 (nothing to play)
 * also ends the loading state.
 */
public final class MessageRunnable implements Runnable {
    public final PlaylistController controller;
    public final PlayerController host;
    public final String text;
    public final int mode;

    public MessageRunnable(PlaylistController controller, String text, int mode) {
        this.controller = controller;
        this.host = null;
        this.text = text;
        this.mode = mode;
    }

    public MessageRunnable(PlayerController host, String message, int mode) {
        this.controller = null;
        this.host = host;
        this.text = message;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (host != null) {
            PlayerActivity activity = host.activity;
            if (activity.statusView != null) activity.statusView.showStatus(text);
            if (mode == 1) activity.setLoading(false);
            return;
        }
        PlayerActivity activity = controller.activity;
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (mode == 0) {
            ToastHelper.showShort(activity, text);
        } else if (activity.titleText != null) {
            activity.titleText.setText(TextUtils.isEmpty(controller.baseTitle) ? text : controller.baseTitle);
        }
    }
}
