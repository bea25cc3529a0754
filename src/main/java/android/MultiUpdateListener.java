/*
 * A single ValueAnimator update listener whose kind picks one of four per-frame actions on the
 * target and payload fixed at construction: raising app bar elevation, invalidating a drawable,
 * scrolling a RecyclerView horizontally by the change in an animated int, or forwarding the
 * payload view to a ViewPropertyAnimatorUpdateListener. The casts in each branch are the contract,
 * so target and payload must have the types their kind expects or the first frame throws
 * ClassCastException.
 */
package android;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.view.ViewPropertyAnimatorUpdateListener;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.video.app.utils.JniBridge;

public final class MultiUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    /**
     * Object acted on each frame; its required type depends on kind.
     */
    public final Object target;

    /**
     * A MaterialShapeDrawable, a ViewState2, an int array whose first slot holds the last animated
     * value, or the view to forward, according to kind.
     */
    public final Object payload;

    public final int kind;

    public MultiUpdateListener(final int kind, final Object target, final Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        switch (this.kind) {
            // Every kind other than 0, 1 and 2 forwards to the target listener with the payload as
            // the view.
            default: {
                ((ViewPropertyAnimatorUpdateListener)this.target).onAnimationUpdate((View)this.payload);
                return;
            }
            case 2: {
                final RecyclerView recyclerView = (RecyclerView)this.target;
                final int[] array = (int[])this.payload;
                // Returns before array[0] is updated when JniBridge.ji gives 0 for the attachment
                // flag.
                if (JniBridge.ji(recyclerView.isAttachedToWindow() ? 1 : 0, 1416171217, -1722711098, -1706333171) == 0) {
                    return;
                }
                // array[0] holds the previous animated value, so each frame scrolls by the
                // difference: going from 10 to 25 scrolls 15 pixels and stores 25. The animator
                // must produce Integer values.
                final int value = (Integer)valueAnimator.getAnimatedValue();
                final int n = value - array[0];
                array[0] = value;
                if (JniBridge.ji(n, 1214621738, -1142179056, -1526861280) == 0) {
                    return;
                }
                recyclerView.scrollBy(n, 0);
                return;
            }
            case 1: {
                final Drawable invalidatingDrawable = (Drawable)this.target;
                final ViewState2 state = (ViewState2)this.payload;
                // Redraws only while the state is enabled, its mode is nonzero and the drawable is
                // visible.
                if (state.isEnabled(true) && state.mode != 0 && invalidatingDrawable.isVisible()) {
                    invalidatingDrawable.invalidateSelf();
                }
                return;
            }
            case 0: {
                final AppBarLayout appBarLayout = (AppBarLayout)this.target;
                final MaterialShapeDrawable elevationDrawable = (MaterialShapeDrawable)this.payload;
                // The animator must produce Float values here. The same elevation goes to the
                // payload and to the bar's status-bar drawable when it is one.
                final float floatValue = (float)valueAnimator.getAnimatedValue();
                elevationDrawable.setElevation(floatValue);
                final Drawable ic = appBarLayout.getStatusBarForeground();
                if (ic instanceof MaterialShapeDrawable) {
                    ((MaterialShapeDrawable)ic).setElevation(floatValue);
                }
                // The bar's lift listeners are private to Material; the bar is redrawn instead.
                appBarLayout.invalidate();
                return;
            }
        }
    }
}
