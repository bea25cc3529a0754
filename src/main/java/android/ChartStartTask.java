package android;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.video.view.WaveChartView;

/**
 * Starts the drawing of the points chart. Mode 0 builds the line and reveals it from left to
 * right, then lets a halo pulse out of the last point; mode 1 is the delayed start used while
 * no data has been set, and runs mode 0 on the values the chart has.
 */
public final class ChartStartTask implements Runnable {
    private static final long REVEAL_MS = 1200;
    private static final long HALO_MS = 1500;

    public final WaveChartView view;
    public final int mode;

    public ChartStartTask(WaveChartView view, int mode) {
        this.view = view;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (mode == 1) {
            view.startRunnable = null;
            new ChartStartTask(view, 0).run();
            return;
        }
        view.buildPath();
        view.updateGradient();
        if (view.waveAnimator != null) {
            Animator old = view.waveAnimator;
            view.waveAnimator = null;
            old.cancel();
        }
        ValueAnimator reveal = ValueAnimator.ofFloat(0f, 1f);
        reveal.setDuration(REVEAL_MS);
        reveal.setInterpolator(new DecelerateInterpolator());
        reveal.addUpdateListener(a -> {
            view.progress = (float) a.getAnimatedValue();
            view.invalidate();
        });
        reveal.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (view.waveAnimator != animation) {
                    return;
                }
                startHalo();
            }
        });
        view.waveAnimator = reveal;
        reveal.start();
    }

    private void startHalo() {
        if (view.fadeAnimator != null) {
            view.fadeAnimator.cancel();
        }
        float maxRadius = view.dpToPx(10f);
        ValueAnimator halo = ValueAnimator.ofFloat(0f, 1f);
        halo.setDuration(HALO_MS);
        halo.setInterpolator(new LinearInterpolator());
        halo.setRepeatCount(ValueAnimator.INFINITE);
        halo.addUpdateListener(a -> {
            float f = (float) a.getAnimatedValue();
            view.haloRadius = maxRadius * f;
            view.fadeFraction = 1f - f;
            view.invalidate();
        });
        view.fadeAnimator = halo;
        halo.start();
    }
}
