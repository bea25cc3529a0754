/*
 * Cross-fades a ghost drawable: below progress 0.5 it takes its horizontal bounds from view and
 * fades from alpha 1 to 0, and from 0.5 on it takes them from ghostView and fades from 0 to 1,
 * keeping its vertical bounds. At 0.25 the alpha is 0.5, set as 127.
 */
package android;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.animation.AnimationUtils;

class ViewFadeBehavior extends ViewBoundsHelper {
    @Override
    public final void applyInterpolatedBounds(TransitionHost container, View view, View ghostView, float progress, Drawable ghostDrawable) {
        RectF rect = ViewBoundsHelper.getViewRect(container, !(progress < 0.5F) ? ghostView : view);
        float alpha = progress < 0.5F
                ? AnimationUtils.lerp(1.0F, 0.0F, 0.0F, 0.5F, progress)
                : AnimationUtils.lerp(0.0F, 1.0F, 0.5F, 1.0F, progress);
        ghostDrawable.setBounds((int) rect.left, ghostDrawable.getBounds().top, (int) rect.right, ghostDrawable.getBounds().bottom);
        ghostDrawable.setAlpha((int) (alpha * 255.0F));
    }

    public ViewFadeBehavior() {}
}
