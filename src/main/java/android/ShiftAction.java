package android;

import com.fennovo.video.player.PlayerShiftAnimator;

/** End steps of a PlayerShiftAnimator restore: step 1 (scale-up ended) posts the finish, step 0 runs it. */
public final class ShiftAction implements Runnable {
    private final PlayerShiftAnimator animator;
    private final int step;

    public ShiftAction(PlayerShiftAnimator animator, int step) {
        this.animator = animator;
        this.step = step;
    }

    @Override
    public void run() {
        if (step == 1) PlayerShiftAnimator.callPostFinishDialogRestore(animator);
        else PlayerShiftAnimator.callFinishDialogRestore(animator);
    }
}
