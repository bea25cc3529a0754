package com.video.view;

import android.RubberBandAnimationListener;
import android.RubberBandEdgeEffectFactory;
import android.RubberBandOffsetProperty;
import android.UiTaskRunner;
import android.content.Context;
import android.util.AttributeSet;

import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal list whose ends stretch when pulled and spring back when let go. The stretch is
 * kept in offset and drawn by shifting the children, so the view's own translation stays free.
 */
public class RubberBandHorizontalRecyclerView extends RecyclerView {
    public static final RubberBandOffsetProperty OFFSET_PROPERTY = new RubberBandOffsetProperty("offset");
    public static final RubberBandOffsetProperty offsetProperty = OFFSET_PROPERTY;
    public float offset;
    public SpringAnimation spring;
    public Runnable pendingCallback;
    public boolean callbackScheduled;

    public RubberBandHorizontalRecyclerView(Context context) {
        super(context);
    }

    public RubberBandHorizontalRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void enableRubberBand() {
        setOverScrollMode(OVER_SCROLL_ALWAYS);
        setEdgeEffectFactory(new RubberBandEdgeEffectFactory(this));
    }

    public final void pi() {
        enableRubberBand();
    }

    public final float getOverscrollX() {
        return offset;
    }

    /** Runs on the next frame (at most once a frame) while the offset or scroll position moves. */
    public final void setOverlaySyncRunnable(Runnable runnable) {
        this.pendingCallback = runnable;
    }

    public final void applyOffset(float value) {
        offset = value;
        updateOffset();
    }

    public final void updateOffset() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationX(offset);
        }
        scheduleCallback();
    }

    /** Springs the offset back to rest from the given velocity. */
    public final void release(float velocity) {
        if (spring == null) {
            spring = new SpringAnimation(this, OFFSET_PROPERTY, 0f);
            spring.getSpring().setDampingRatio(SpringForce.DAMPING_RATIO_NO_BOUNCY).setStiffness(SpringForce.STIFFNESS_LOW);
            spring.addUpdateListener(new RubberBandAnimationListener(this));
        }
        spring.setStartVelocity(velocity).start();
    }

    public final void resetOverscroll() {
        if (spring != null) {
            spring.cancel();
        }
        applyOffset(0f);
    }

    public final void scheduleCallback() {
        if (pendingCallback != null && !callbackScheduled) {
            callbackScheduled = true;
            postOnAnimation(new UiTaskRunner(11, this));
        }
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        scheduleCallback();
    }

    @Override
    public void onChildAttachedToWindow(android.view.View child) {
        super.onChildAttachedToWindow(child);
        child.setTranslationX(offset);
    }
}
