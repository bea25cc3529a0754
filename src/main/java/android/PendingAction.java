package android;

/** A step posted to a later main-thread turn. Kind 1: the player state re-applies danmaku visibility once the new layout is in. */
public final class PendingAction implements Runnable {
    public final Object target;
    public final int kind;

    public PendingAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            ((PlayerState) target).updateDanmakuVisibility();
        }
    }
}
