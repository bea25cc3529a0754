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
        Iterator<SparkParticle> it = view.particles.iterator();
        while (it.hasNext()) {
            SparkParticle p = it.next();
            p.lifeLeft -= dt;
            if (p.lifeLeft <= 0f) {
                it.remove();
                continue;
            }
            p.age += dt;
            float keep = Math.max(0f, 1f - p.drag * dt);
            p.vx *= keep;
            p.vy = p.vy * keep + p.gravity * dt;
            p.x += (p.vx + p.sway * (float) Math.sin(p.age * 6f)) * dt;
            p.y += p.vy * dt;
            p.rotation += p.spin * dt;
        }
        view.invalidate();
    }
}
