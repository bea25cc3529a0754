/*
 * Turns a vertical drag at the top of a NestedScrollView into a pull offset, which sets the pull
 * view's height between 0 and maxPullDistance and settles open or closed when the finger lifts.
 * onInterceptTouchEvent decides when to take the gesture from the scroll content. onTouchEvent
 * applies damped movement through applyPullOffset. On release it picks a target from the fling
 * speed or the current position and passes it to animateTo. pullOffset is the state these methods
 * share, while cancelAnimator, releaseVelocityTracker and onDetachedFromWindow free the animator
 * and tracker. Several entry points first run a JniBridge check and skip their normal work unless
 * it returns 0.
 */
package com.fennovo.video.player;

import android.animation.ValueAnimator;
import android.FallbackHandler;
import android.PaddingUpdateListener;
import android.content.Context;
import android.ResourceIds;
import android.SelectionState;
import android.FallbackHandler2;
import android.ThrowUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

public class PlayerSecondFloorPullLayout extends FrameLayout {

    /**
     * Both interpolators are shared by every instance: this one is for settles after a fast fling,
     * and accelerateInterpolator is for snaps chosen by position.
     */
    public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator(2.0F);
    public static final AccelerateDecelerateInterpolator accelerateInterpolator = new AccelerateDecelerateInterpolator();

    public NestedScrollView scrollView;
    public View pullView;
    public View exchangeView;
    public View.OnClickListener exchangeClickListener;

    /**
     * Upper bound for pullOffset and for the pull view's height; at 0 or below, both touch
     * handlers return false at once, so pulling is off.
     */
    public int maxPullDistance;
    /**
     * Current pull distance, which applyPullOffset keeps within 0..maxPullDistance.
     */
    public float pullOffset;
    /**
     * A rounded, clamped offset is never -1, so the first applyPullOffset call always writes a
     * height.
     */
    public int lastHeight = -1;

    /**
     * Y of the previous event, used for the per-move delta; downY and downX hold the gesture start
     * for the slop test.
     */
    public float lastTouchY;
    public float downY;
    public float downX;
    /**
     * Set once a move changes the offset; on release, either this flag or a nonzero offset starts
     * a settle.
     */
    public boolean isDragging;
    public final int touchSlop;
    public VelocityTracker velocityTracker;
    public ValueAnimator animator;
    public boolean portraitEnabled = true;

    public final SelectionState scrollListener = new SelectionState(11, this);

    public PlayerSecondFloorPullLayout(Context context) {
        this(context, null);
    }

    public PlayerSecondFloorPullLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration vc = ViewConfiguration.get(context);
        touchSlop = vc.getScaledTouchSlop();
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        scrollView = (NestedScrollView) findViewById(ResourceIds.ViewIds.pullScrollView);
        // The scroll listener is attached only when the JniBridge.jo check on scrollView returns a
        // non-null result.
        if (JniBridge.jo(scrollView, 281221346, 1667771563, 618190163) != null) {
            scrollView.setOnScrollChangeListener(scrollListener);
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        // Integrity check: only a result of 0 lets the normal logic run.
        switch (JniBridge.x2(1316932935)) {
            case 0: break;
            case 1: ThrowUtils.throwRuntimeException(); return false;
            case 2: FallbackHandler.handle(); return false;
            case 3: ThrowUtils.throwIllegalStateException(); return false;
            default: FallbackHandler2.handle(); return false;
        }
        // The gesture is never taken while portrait mode is off, the scroll view check fails or
        // there is no pull distance.
        if (JniBridge.ji(portraitEnabled ? 1 : 0, 866320762, -336177580, -1893288396) == 0
                || JniBridge.jo(scrollView, -281324987, -1549303420, 468660955) == null || maxPullDistance <= 0) {
            return false;
        }

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // On down this only records the start point and returns false, so the child still
                // gets the gesture; interception is decided on later moves.
                downY = event.getY();
                lastTouchY = downY;
                downX = event.getX();
                return false;
            case MotionEvent.ACTION_MOVE:
                // Content scrolled below its top keeps the gesture for normal scrolling.
                if (scrollView.getScrollY() > 0) {
                    return false;
                }
                float dy = event.getY() - downY;
                float dx = event.getX() - downX;
                // Interception needs a mostly vertical drag past the touch slop: with a slop of 8,
                // dy 20 and dx 5 passes, but dy 20 and dx 30 does not. A downward drag always
                // qualifies, while an upward one qualifies only while pullOffset is above a
                // threshold.
                if (Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(dx)) {
                    if (dy > 0 || pullOffset > ConstEncrypt.decodeFloat(-1872080253, -132533351)) {
                        // Resetting lastTouchY makes onTouchEvent's first delta start from this
                        // point, so the slop distance is not added as a jump.
                        lastTouchY = event.getY();
                        cancelAnimator();
                        // The parent stops intercepting until up, cancel or a scrolled content
                        // view clears this again.
                        setParentDisallowIntercept(true);
                        return true;
                    }
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (JniBridge.ji(portraitEnabled ? 1 : 0, -1430588393, 1693791292, -1724112591) == 0
                || JniBridge.jo(scrollView, 1936373392, 869469937, 399137147) == null || maxPullDistance <= 0) {
            return false;
        }

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Down returns true so this view receives the following moves, and any running
                // settle is stopped so the finger takes over at the current offset.
                if (JniBridge.jo(velocityTracker, 1450491291, 884220172, 900955533) == null) {
                    velocityTracker = VelocityTracker.obtain();
                }
                velocityTracker.addMovement(event);
                lastTouchY = event.getY();
                cancelAnimator();
                return true;
            case MotionEvent.ACTION_MOVE:
                // When the content has scrolled away from its top, the tracker is dropped, the
                // parent may intercept again and the event is refused.
                if (scrollView.getScrollY() > 0) {
                    releaseVelocityTracker();
                    setParentDisallowIntercept(false);
                    return false;
                }
                if (JniBridge.jo(velocityTracker, 1450491291, 884220172, 900955533) == null) {
                    velocityTracker = VelocityTracker.obtain();
                }
                velocityTracker.addMovement(event);
                float moveDy = event.getY() - lastTouchY;
                lastTouchY = event.getY();
                // Only a nonzero delta changes the offset.
                if (JniBridge.ji(moveDy > 0.0F ? 1 : moveDy == 0.0F ? 0 : -1, 1976944745, -1713502757, -1149752152) != 0) {
                    // Damping: progress lies in 0..1 because the offset is clamped, and resistance
                    // falls linearly as progress rises. For example, at 150 of 300, progress is
                    // 0.5, so resistance is the first constant minus half the second. The delta is
                    // scaled by it before clamping.
                    float progress = maxPullDistance > 0 ? pullOffset / maxPullDistance : 0f;
                    float resistance = ConstEncrypt.decodeFloat(1893534485, 414879982) - ConstEncrypt.decodeFloat(-1935243996, -444755460) * progress;
                    float newOffset = pullOffset + moveDy * resistance;
                    applyPullOffset(newOffset);
                    isDragging = true;
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setParentDisallowIntercept(false);
                // A settle runs only if a drag happened or the view is still partly open;
                // otherwise the tracker is just released.
                if (JniBridge.ji(isDragging ? 1 : 0, 1892471032, -183808710, -759923496) != 0 || pullOffset > 0f) {
                    float velocityY = 0f;
                    // Velocity is read only on ACTION_UP, so a cancel settles by position alone
                    // with velocityY at 0.
                    if (JniBridge.jeq(event.getActionMasked(), MotionEvent.ACTION_UP, -470627654, 1450400252, -487427492)
                            && JniBridge.jo(velocityTracker, -1983019422, -707536653, 191741835) != null) {
                        velocityTracker.addMovement(event);
                        velocityTracker.computeCurrentVelocity(ConstEncrypt.decodeInt(1364562023, 103182997));
                        velocityY = velocityTracker.getYVelocity();
                    }
                    releaseVelocityTracker();
                    float target;
                    boolean decelerate;
                    // A positive Y velocity is a downward fling. A fast downward fling opens fully
                    // and a fast upward one closes, both with the decelerating curve. Otherwise
                    // the view snaps open once the offset reaches the given share of
                    // maxPullDistance, or closed below it, using the accelerate-decelerate curve.
                    if (velocityY > ConstEncrypt.decodeFloat(824703884, 574757526)) {
                        target = maxPullDistance;
                        decelerate = true;
                    } else if (velocityY < ConstEncrypt.decodeFloat(1819182934, -16030132)) {
                        target = 0f;
                        decelerate = true;
                    } else if (pullOffset >= maxPullDistance * ConstEncrypt.decodeFloat(418083333, 1897435935)) {
                        target = maxPullDistance;
                        decelerate = false;
                    } else {
                        target = 0f;
                        decelerate = false;
                    }
                    animateTo(target, JniBridge.ji(decelerate ? 1 : 0, -674016372, -1172106976, 981705654) != 0
                            ? decelerateInterpolator : accelerateInterpolator);
                } else {
                    releaseVelocityTracker();
                }
                // Reset on every release so the next gesture starts without a drag flag.
                isDragging = false;
                return true;
            default:
                return true;
        }
    }

    /**
     * The listener is stored on the field even when the exchangeView check fails.
     */
    public void setOnExchangeClickListener(View.OnClickListener listener) {
        this.exchangeClickListener = listener;
        if (JniBridge.jo(exchangeView, 842903505, 1931148569, 374649810) != null) {
            exchangeView.setOnClickListener(listener);
        }
    }

    public void setPortraitEnabled(boolean enabled) {
        switch (JniBridge.x2(-183258049)) {
            case 0: break;
            case 1: ThrowUtils.throwRuntimeException(); return;
            case 2: FallbackHandler.handle(); return;
            case 3: ThrowUtils.throwIllegalStateException(); return;
            default: FallbackHandler2.handle(); return;
        }
        portraitEnabled = enabled;
        // Disabling stops any animation and collapses the pull to 0; enabling keeps the current
        // offset.
        if (JniBridge.ji(enabled ? 1 : 0, -1580743856, 1166170676, -1288275842) == 0) {
            cancelAnimator();
            applyPullOffset(0);
        }
    }

    /**
     * Clamps, then writes the height. With maxPullDistance 300, 350 becomes 300, -20 becomes 0,
     * and 120.4 rounds to a height of 120. pullOffset is updated even when the pull view check
     * fails, and layout is requested only when the rounded height changes.
     */
    public final void applyPullOffset(float offset) {
        pullOffset = Math.max(0, Math.min(maxPullDistance, offset));
        if (JniBridge.jo(pullView, -189796355, 1649519786, -1047682483) == null) {
            return;
        }
        int currentHeight = Math.round(pullOffset);
        if (JniBridge.jeq(currentHeight, lastHeight, -1020552191, -1140590891, 677088206)) {
            return;
        }
        lastHeight = currentHeight;
        ViewGroup.LayoutParams params = pullView.getLayoutParams();
        if (JniBridge.jo(params, 493380923, 1653577896, 680795273) != null) {
            params.height = currentHeight;
            pullView.requestLayout();
        }
    }

    public final void animateTo(float target, Interpolator interpolator) {
        // Duration scales with the share of the full distance still to travel.
        float ratio = maxPullDistance > 0 ? Math.abs(target - pullOffset) / maxPullDistance : 1.0F;
        // The duration is the larger of a minimum constant and a full-distance time scaled by
        // ratio; for example, moving from 120 to 300 of 300 gives a ratio of 0.6.
        int duration = Math.max(ConstEncrypt.decodeInt(-1308959857, -427214095),
                (int) (ConstEncrypt.decodeFloat(-418559410, -201544876) * ratio));
        animateToWithDuration(target, duration, interpolator);
    }

    public final void animateToWithDuration(float target, int duration, Interpolator interpolator) {
        // A gap under one pixel after clamping is applied directly with no animator, so tiny
        // settles finish at once.
        float clamped = Math.max(0, Math.min(maxPullDistance, target));
        cancelAnimator();
        if (Math.abs(pullOffset - clamped) < 1f) {
            applyPullOffset(clamped);
            return;
        }
        // Animates from the current offset; cancelAnimator above ensures only one animator runs.
        animator = ValueAnimator.ofFloat(pullOffset, clamped);
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(new PaddingUpdateListener(7, this));
        animator.start();
    }

    public final void setParentDisallowIntercept(boolean disallow) {
        switch (JniBridge.x2(-454454194)) {
            case 0: break;
            case 1: ThrowUtils.throwRuntimeException(); return;
            case 2: FallbackHandler.handle(); return;
            case 3: ThrowUtils.throwIllegalStateException(); return;
            default: FallbackHandler2.handle(); return;
        }
        // The request goes to the direct parent, which in Android passes it on up the view chain.
        ViewParent parent = getParent();
        if (JniBridge.jo(parent, -982053165, -1411689761, 970964246) != null) {
            parent.requestDisallowInterceptTouchEvent(disallow);
        }
    }

    public final void releaseVelocityTracker() {
        if (JniBridge.jo(velocityTracker, 616754239, 8460300, 1932530985) != null) {
            // Nulled after recycling so the next down obtains a fresh tracker.
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    public final void cancelAnimator() {
        if (JniBridge.jo(animator, -1146632070, 408203929, -192898055) != null) {
            // Nulled after cancelling so later checks see no running animator.
            animator.cancel();
            animator = null;
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        switch (JniBridge.x(364001055)) {
            case 0: break;
            case 1: ThrowUtils.throwRuntimeException(); return;
            case 2: FallbackHandler.handle(); return;
            case 3: ThrowUtils.throwIllegalStateException(); return;
            default: FallbackHandler2.handle(); return;
        }
        // The animation and tracker are stopped before detaching so neither outlives the window.
        cancelAnimator();
        releaseVelocityTracker();
        super.onDetachedFromWindow();
    }
}
