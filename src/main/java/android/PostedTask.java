package android;

import com.video.view.WaveChartView;

/**
 * A task posted to run later. Mode 1: the points chart's start, posted until the chart has its
 * size; it forgets itself on the chart and runs the given task.
 */
public final class PostedTask implements Runnable {
    public final int mode;
    public final Object owner;
    public final Object arg;

    public PostedTask(int mode, Object owner, Object arg) {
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
        throw new UnsupportedOperationException("PostedTask mode " + mode);
    }
}
