package android;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.EdgeEffect;

import com.video.view.RubberBandHorizontalRecyclerView;

/**
 * Edge effect of a rubber-band list: a pull moves the list's offset by a damped share of the
 * drag, release and fling absorption spring it back. Nothing is drawn.
 */
public final class RubberBandEdgeEffect extends EdgeEffect {
    public final RubberBandEdgeEffectFactory factory;
    public final int direction;

    public RubberBandEdgeEffect(RubberBandEdgeEffectFactory factory, Context context, int direction) {
        super(context);
        this.factory = factory;
        this.direction = direction;
    }

    @Override
    public final void onPull(float deltaDistance, float displacement) {
        RubberBandHorizontalRecyclerView view = factory.recyclerView;
        // Direction 0 is the left edge, whose pull moves the content right.
        float sign = direction == 0 ? 1f : -1f;
        float delta = sign * view.getWidth() * deltaDistance * 0.3f;
        if (view.spring != null) {
            view.spring.cancel();
        }
        view.applyOffset(view.offset + delta);
    }

    @Override
    public final void onPull(float deltaDistance) {
        onPull(deltaDistance, 0.5f);
    }

    @Override
    public final void onRelease() {
        factory.recyclerView.release(0f);
    }

    @Override
    public final void onAbsorb(int velocity) {
        factory.recyclerView.release((direction == 0 ? 1f : -1f) * velocity * 0.3f);
    }

    @Override
    public final boolean isFinished() {
        return true;
    }

    @Override
    public final boolean draw(Canvas canvas) {
        return false;
    }
}
