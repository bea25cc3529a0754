/*
 * Drives the two animations of a WaveChartView from one listener class, told apart by mode. The
 * mode 0 listener copies each animated value into progress. Once progress reaches 1, it creates
 * and starts a repeating fadeAnimator from 0 to 1 that carries a mode 1 listener. That listener
 * turns each value into haloRadius, a base radius plus a growing offset, and into fadeFraction.
 * Each mode redraws only when its JniBridge check returns 0.
 */
package android;

import android.animation.ValueAnimator;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.view.WaveChartView;

/**
 * Animator update listener for {@link WaveChartView}: mode 0 drives the main progress and starts
 * the repeating fade animator once it completes; any other mode drives the halo radius and fade.
 */
public final class WaveAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final WaveChartView chartView;

    public WaveAnimatorListener(final WaveChartView chartView, final int mode) {
        this.mode = mode;
        this.chartView = chartView;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        final int mode = this.mode;
        final WaveChartView chartView = this.chartView;
        switch (mode) {
            case 0: {
                final int i = WaveChartView.initToken;
                final int check = JniBridge.x1(-750008390);
                if (check != 0) {
                    if (check != 1) {
                        if (check != 2) {
                            if (check != 3) {
                                IntegrityDefaults.onOtherCode();
                            } else {
                                IntegrityResponses.onCodeThree();
                            }
                        } else {
                            IntegrityAlerts.onCodeTwo();
                        }
                    } else {
                        IntegrityResponses.onCodeOne();
                    }
                } else {
                    // The assignment sits inside the condition, so progress is updated on every
                    // passing frame. A new fadeAnimator is created only if none exists or the old
                    // one has stopped, so frames at or above 1 do not stack animators.
                    if ((chartView.progress = (Float) valueAnimator.getAnimatedValue()) >= 1.0f
                            && (JniBridge.jo(chartView.fadeAnimator, -1556752780, -1712014863, 1840418463) == null
                            || JniBridge.ji(chartView.fadeAnimator.isRunning() ? 1 : 0, -1110137324, -424226104, 202479046) == 0)) {
                        (chartView.fadeAnimator = ValueAnimator.ofFloat(0.0f, 1.0f)).setDuration(ConstEncrypt.b(-7535097151712132809L, 7810586377046189677L));
                        // Repeat count -1 is ValueAnimator.INFINITE and mode 1 is RESTART, so each
                        // cycle starts again from 0.
                        chartView.fadeAnimator.setRepeatCount(-1);
                        chartView.fadeAnimator.setRepeatMode(1);
                        // The mode 1 listener makes this animator's updates take the default
                        // branch.
                        chartView.fadeAnimator.addUpdateListener(new WaveAnimatorListener(chartView, 1));
                        chartView.fadeAnimator.start();
                    }
                    chartView.invalidate();
                }
                return;
            }
            default: {
                final int i = WaveChartView.initToken;
                final int check = JniBridge.x(-1617531092);
                if (check != 0) {
                    if (check != 1) {
                        if (check != 2) {
                            if (check != 3) {
                                IntegrityDefaults.onOtherCode();
                            } else {
                                IntegrityResponses.onCodeThree();
                            }
                        } else {
                            IntegrityAlerts.onCodeTwo();
                        }
                    } else {
                        IntegrityResponses.onCodeOne();
                    }
                } else {
                    final float animatedValue = (Float) valueAnimator.getAnimatedValue();
                    final float baseRadius = chartView.dpToPx(ConstEncrypt.c(960680139, 783364561));
                    // The radius grows linearly: at value 0 it equals the base radius, at 1 the
                    // base plus the full offset, and at 0.25 the base plus a quarter of it. Both
                    // dp sizes come from ConstEncrypt.c and go through dpToPx.
                    chartView.haloRadius = chartView.dpToPx(ConstEncrypt.c(632370827, 870504337)) * animatedValue + baseRadius;
                    // Runs opposite to the radius: 1 at the start of each cycle, falling to 0 at
                    // its end.
                    chartView.fadeFraction = 1.0f - animatedValue;
                    chartView.invalidate();
                }
                return;
            }
        }
    }
}
