package android;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Small posted layout jobs; kind picks the job and the type of target:
 * 4 lays a carousel's layout manager out again after its view changed size,
 * 11 gives the player controller its normal hide behaviour back after a scrub (ScrubListener),
 * 12 runs one poll of a download queue (a Runnable target),
 * 13 lays a danmaku view out again after a size change.
 */
public final class LayoutTask implements Runnable {
    /** Controller show time restored after a scrub, the media3 default. */
    public static final int CONTROLLER_TIMEOUT_MS = 5000;

    public final int kind;
    public final Object target;

    public LayoutTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4:
                ((RecyclerView.LayoutManager) target).requestLayout();
                return;
            case 11: {
                PlaybackControls pc = ((ScrubListener) target).panel;
                if (pc.playerView != null) {
                    pc.playerView.setControllerHideOnTouch(true);
                    pc.playerView.setControllerShowTimeoutMs(CONTROLLER_TIMEOUT_MS);
                }
                return;
            }
            case 12:
                ((Runnable) target).run();
                return;
            case 13:
                DanmakuView.relayoutIfReady((DanmakuView) target);
                return;
            default:
                throw new IllegalArgumentException("LayoutTask kind " + kind);
        }
    }
}
