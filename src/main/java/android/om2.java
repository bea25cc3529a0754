package android;

import com.video.view.WaveChartView;

/**
 * A task posted to run later. Mode 1: the points chart's start, posted until the chart has its
 * size; it forgets itself on the chart and runs the given task.
 */
public final class om2 implements Runnable {
    public final int mode;
    public final Object owner;
    public final Object arg;

    public om2(int mode, Object owner, Object arg) {
        this.mode = mode;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public void run() {
        if (mode == 1) {
            WaveChartView chart = (WaveChartView) owner;
            chart.pendingRunnable = null;
            ((Runnable) arg).run();
            return;
        }
        throw new UnsupportedOperationException("om2 mode " + mode);
    }
}
