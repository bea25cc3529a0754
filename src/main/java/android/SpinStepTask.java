package android;

import com.video.view.LotteryGridView;

/**
 * The next step of a lottery spin: lights the following slot by calling spin with the step
 * after the one that posted it.
 */
public final class SpinStepTask implements Runnable {
    public final LotteryGridView grid;
    public final int step;
    public final int start;
    public final int tail;

    public SpinStepTask(LotteryGridView grid, int step, int start, int tail) {
        this.grid = grid;
        this.step = step;
        this.start = start;
        this.tail = tail;
    }

    @Override
    public void run() {
        if (grid.pendingStep == this) {
            grid.pendingStep = null;
        }
        grid.spin(step + 1, start, tail);
    }
}
