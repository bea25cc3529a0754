package android;

/** Posted by PlayerOverlayController once the overlay is laid out: kind 0 after setupOverlay, kind 1 after scheduleLayout. */
public final class PlayerOverlayTask implements Runnable {
    public final PlayerOverlayController owner;
    public final int kind;

    public PlayerOverlayTask(PlayerOverlayController owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            owner.applyInsets(true);
            owner.updatePageCounter();
        } else {
            owner.applyInsets(owner.overlayEnabled);
            owner.updatePlayPauseIcon();
        }
    }
}
