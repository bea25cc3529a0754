/*
 * A one-shot layout listener that sizes a view's FrameLayout params from the view's measured width
 * and an aspect ratio. It waits until the first global layout, when getWidth() is real, and then
 * removes itself. The width is reduced by a dp margin, and the height follows from that width and
 * the aspect values. When the aspect values are not usable, the view takes the full parent width
 * and a height from decoded constants.
 */
package android;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

public final class ViewSizeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int $aspectHeight;
    public final int $aspectWidth;
    public final Context $context;
    public final FrameLayout.LayoutParams $params;
    public final View $target;

    public ViewSizeLayoutListener(View view, Context context, int i, int i2, FrameLayout.LayoutParams layoutParams) {
        this.$target = view;
        this.$context = context;
        this.$aspectWidth = i;
        this.$aspectHeight = i2;
        this.$params = layoutParams;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        View view = this.$target;
        // Removed first, so later layout passes do not size the view again.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // The width is measured only now, because before layout getWidth() returns 0; the dp
        // margin comes from a decoded constant turned into pixels.
        int width = view.getWidth() - DimenUtil.dpToPx(this.$context, ConstEncrypt.c(1030328793, 725250243));
        FrameLayout.LayoutParams layoutParams = this.$params;
        int i = this.$aspectWidth;
        // Either aspect value being zero or negative, or the JniBridge.jle check on width and
        // height returning true, leads to the fallback size.
        if (i <= 0 || this.$aspectHeight <= 0 || JniBridge.jle(i, this.$aspectHeight, 121607919, 1016941320, 1825651965)) {
            // -1 is MATCH_PARENT; the height is the reduced width passed through JniBridge.h with
            // one decoded constant and divided by another.
            layoutParams.width = -1;
            layoutParams.height = JniBridge.h(width, ConstEncrypt.a(-1898796404, -643741234)) / ConstEncrypt.a(329081396, 1156482862);
            return;
        }
        // The height comes from JniBridge.h on the reduced width and aspectHeight, then
        // JniBridge.j with aspectWidth; the width is set to the reduced width.
        int j = JniBridge.j(JniBridge.h(width, this.$aspectHeight), i);
        layoutParams.width = width;
        layoutParams.height = j;
    }
}
