package android;

import android.text.TextUtils;

import com.fennovo.video.PlayerActivity;

/** Runs a PlaylistController message on the UI thread: mode 0 shows text as a toast, mode 2 shows the title (text when baseTitle is empty). */
public final class MessageRunnable implements Runnable {
    public final PlaylistController controller;
    public final String text;
    public final int mode;

    public MessageRunnable(PlaylistController controller, String text, int mode) {
        this.controller = controller;
        this.text = text;
        this.mode = mode;
    }

    @Override
    public void run() {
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
