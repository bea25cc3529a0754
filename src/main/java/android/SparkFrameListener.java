package android;

import android.animation.ValueAnimator;

import com.video.view.LotterySparkView;

import java.util.Iterator;

/**
 * Frame listener of the lottery spark burst (mode 4): moves each particle by the time since the
 * last frame, drops the particles whose life is over and redraws the view.
 */
public final class SparkFrameListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final LotterySparkView view;
    private long lastPlayTime = -1;

    public SparkFrameListener(int mode, LotterySparkView view) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (mode != 4) {
            return;
        }
        long now = animation.getCurrentPlayTime();
        float dt = lastPlayTime < 0 ? 0f : Math.max(0, now - lastPlayTime) / 1000f;
        lastPlayTime = now;
        Iterator<z11> it = view.particles.iterator();
        while (it.hasNext()) {
            z11 p = it.next();
            p.tk -= dt;
            if (p.tk <= 0f) {
                it.remove();
                continue;
            }
            p.bm += dt;
            float keep = Math.max(0f, 1f - p.rl * dt);
            p.fw *= keep;
            p.mp = p.mp * keep + p.uu * dt;
            p.qx += (p.fw + p.fu * (float) Math.sin(p.bm * 6f)) * dt;
            p.du += p.mp * dt;
            p.ir += p.mg * dt;
        }
        view.invalidate();
    }
}
