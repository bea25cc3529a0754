package android;

import com.fennovo.video.PlayerActivity;

/** Shows a player message on the status line; mode 1 (nothing to play) also ends the loading state. */
public final class MessageRunnable implements Runnable {
    public final PlayerController host;
    public final String message;
    public final int mode;

    public MessageRunnable(PlayerController host, String message, int mode) {
        this.host = host;
        this.message = message;
        this.mode = mode;
    }

    @Override
    public void run() {
        PlayerActivity activity = host.activity;
        if (activity.statusView != null) activity.statusView.showStatus(message);
        if (mode == 1) activity.setLoading(false);
    }
}
