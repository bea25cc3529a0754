/*
 * Computes view rectangles for a transition and moves a drawable's horizontal edges between two
 * such rectangles. A ContentView, when the host does not use full bounds, gets a rect centred on
 * the view and sized to its content, at least 24dp wide. Any other view uses its layout bounds.
 * applyInterpolatedBounds changes only left and right and keeps the drawable's top and bottom.
 */
package android;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

class ViewBoundsHelper {
    public ViewBoundsHelper() {
    }

    public static RectF getViewRect(TransitionHost transitionHost, View view) {
        // A null view yields an empty RectF at the origin instead of failing.
        if (view == null) {
            return new RectF();
        }
        if (!transitionHost.useFullBounds && (view instanceof TransitionHost.ContentView)) {
            TransitionHost.ContentView contentView = (TransitionHost.ContentView) view;
            int contentWidth = contentView.getContentWidth();
            int contentHeight = contentView.getContentHeight();
            int dpToPx = (int) InsetsUtils.dpToPx(24, contentView.getContext());
            // Only the width is raised to the 24dp minimum, and the height is used as reported.
            // For example, a 10px content width at density 2 becomes 48. With left 100 and right
            // 300, the centre is 200, giving left 176 and right 224.
            if (contentWidth < dpToPx) {
                contentWidth = dpToPx;
            }
            int left2 = contentView.getLeft();
            int centerX = (contentView.getRight() + left2) / 2;
            int top2 = contentView.getTop();
            int centerY = (contentView.getBottom() + top2) / 2;
            // Integer halving drops odd pixels, so a 49px width gives 24 on each side of centre, a
            // rect 48 wide.
            int i2 = contentWidth / 2;
            int i3 = contentHeight / 2;
            return new RectF(centerX - i2, centerY - i3, centerX + i2, centerY + i3);
        }
        return new RectF(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
    }

    public void applyInterpolatedBounds(TransitionHost transitionHost, View view, View view2, float f, Drawable drawable) {
        RectF viewRect = getViewRect(transitionHost, view);
        RectF viewRect2 = getViewRect(transitionHost, view2);
        // Each edge comes from Interpolation.lerp with fraction f between the start and end rects,
        // truncated to int first.
        int left = Interpolation.lerp(f, (int) viewRect.left, (int) viewRect2.left);
        int i = drawable.getBounds().top;
        int right = Interpolation.lerp(f, (int) viewRect.right, (int) viewRect2.right);
        // Top and bottom come from the drawable's current bounds, so only its horizontal extent
        // follows the transition.
        drawable.setBounds(left, i, right, drawable.getBounds().bottom);
    }
}
