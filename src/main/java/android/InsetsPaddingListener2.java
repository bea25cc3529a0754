/*
 * Adds system window insets to a view's relative padding on the sides picked in the constructor,
 * applies that padding, then passes the view, the insets and the updated padding on to a delegate
 * listener.
 */
package android;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

class InsetsPaddingListener2 implements InsetsUtils.OnApplyInsetsListener {
    public final InsetsUtils.OnApplyInsetsListener delegate;
    public final boolean consumeLeft;
    public final boolean consumeRight;
    public final boolean consumeBottom;

    /**
     * Parameter order is bottom, left, right, unlike the field order, so callers must pass the
     * bottom flag first.
     */
    public InsetsPaddingListener2(boolean bottom, boolean left, boolean right, InsetsUtils.OnApplyInsetsListener delegate) {
        this.consumeBottom = bottom;
        this.consumeLeft = left;
        this.consumeRight = right;
        this.delegate = delegate;
    }

    @Override
    public final WindowInsetsCompat onApplyInsets(View view, WindowInsetsCompat insets, InsetsUtils.Padding info) {
        if (this.consumeBottom) {
            // Insets are added to the padding held in info rather than replacing it, so base
            // padding is kept: a bottom of 16 plus a 48 inset gives 64. Top is never changed here.
            info.bottom += insets.getSystemWindowInsetBottom();
        }
        // In right-to-left layouts the left inset pads the end side and the right inset the start side.
        boolean rtl = InsetsUtils.isRtl(view);
        if (this.consumeLeft) {
            if (rtl) {
                info.end += insets.getSystemWindowInsetLeft();
            } else {
                info.start += insets.getSystemWindowInsetLeft();
            }
        }
        if (this.consumeRight) {
            if (rtl) {
                info.start += insets.getSystemWindowInsetRight();
            } else {
                info.end += insets.getSystemWindowInsetRight();
            }
        }
        view.setPaddingRelative(info.start, info.top, info.end, info.bottom);
        // The delegate runs after the padding is applied and sees the same updated info; the
        // insets are returned as received.
        this.delegate.onApplyInsets(view, insets, info);
        return insets;
    }
}
