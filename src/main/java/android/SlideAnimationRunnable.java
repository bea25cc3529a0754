/*
 * Runnable that starts an integer ValueAnimator for a SearchBar, but only after a native check
 * reports 0. It reads the owner's container position and the size of the overlay's parent, then
 * clears the container's horizontal translation. Per-frame work goes to ExpandAnimationListener,
 * and end-of-animation work goes to LayoutResetListener, which also receives the target index and
 * the LayoutAction. Check results 1, 2, 3 and any others go to failure handlers, and no animation
 * starts.
 */
package android;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

public final class SlideAnimationRunnable implements Runnable
{
    public final SearchBar owner;
    
    public final int startOffset;
    
    public final int startWidth;
    public final int endOffset;
    public final int endWidth;
    public final int targetIndex;
    public final LayoutAction listener;
    
    public SlideAnimationRunnable(final SearchBar owner, final int startOffset, final int startWidth, final int endOffset, final int endWidth, final int targetIndex, final LayoutAction listener) {
        this.owner = owner;
        this.startOffset = startOffset;
        this.startWidth = startWidth;
        this.endOffset = endOffset;
        this.endWidth = endWidth;
        this.targetIndex = targetIndex;
        this.listener = listener;
    }
    
    @Override
    public final void run() {
        final int check = JniBridge.x1(1324020375);
        switch (check) {
            default: {
                ErrorHandler.handleFailure();
                break;
            }
            case  3: {
                StateLogger.onCheckTampered();
                break;
            }
            case  2: {
                Dispatcher.dispatchFailure();
                break;
            }
            case  1: {
                StateLogger.onCheckFailed();
                break;
            }
            case  0: {
                final SearchBar owner = this.owner;
                final int left = owner.container.getLeft();
                final View view = (View)owner.overlay.getParent();
                // The overlay must already sit under a View parent; otherwise the cast or the
                // getWidth call fails.
                final int parentWidth = JniBridge.g(view.getWidth(), view.getPaddingEnd());
                final int startOffset = this.startOffset;
                // Any earlier horizontal shift of the container is dropped before the animator
                // starts.
                owner.container.setTranslationX(0.0f);
                // The animated value runs from startWidth to the endOffset field, not to endWidth;
                // endWidth is only passed to the update listener.
                final ValueAnimator ofInt = ValueAnimator.ofInt(new int[] { this.startWidth, this.endOffset });
                ofInt.setDuration(ConstEncrypt.b(7523133033179113592L, -7823110584440321888L));
                ofInt.setInterpolator(new AccelerateInterpolator(ConstEncrypt.c(1937428847, 466169973)));
                // The last float is parentWidth minus startOffset minus the container's left edge;
                // for example, parentWidth 1000, startOffset 40 and left 16 give 944.
                ofInt.addUpdateListener(new ExpandAnimationListener(owner, this.startWidth, this.endOffset, this.endWidth, startOffset, (float) (parentWidth - startOffset) - left, this.targetIndex));
                ofInt.addListener(new LayoutResetListener(owner, this.targetIndex, this.listener));
                ofInt.start();
                break;
            }
        }
    }
}
