package android;

/** Hears one reward video of the player overlay: shown, rewarded, failed (on the UI thread) and closed. */
public final class DialogListener {
    public final PlayerOverlay overlay;
    public final Runnable onReward, onClosed, onFailed, afterClose, onShown;

    public DialogListener(PlayerOverlay overlay, Runnable onReward, Runnable onClosed, Runnable onFailed, Runnable afterClose, Runnable onShown) {
        this.overlay = overlay;
        this.onReward = onReward;
        this.onClosed = onClosed;
        this.onFailed = onFailed;
        this.afterClose = afterClose;
        this.onShown = onShown;
    }

    public void shown() {
        onShown.run();
    }

    public void rewarded() {
        onReward.run();
    }

    public void failed() {
        overlay.runOnUi(onFailed);
    }

    public void closed() {
        onClosed.run();
        afterClose.run();
    }
}
