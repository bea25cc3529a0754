/*
 * Holds a RecyclerView, a position, an offset and an action code, so that one scroll request can
 * be posted and run later. run picks a RecyclerViewHelper routine from the action code and passes
 * it the position and an offset that depends on the action.
 */
package android;

import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.JniBridge;

public final class RecyclerViewScrollAction implements Runnable {
    public final int action;
    public final RecyclerView recyclerView;
    public final int position;
    public final int offset;

    /**
     * The last argument is the action code, and the middle two are position and offset. For
     * example, (rv, 5, 4, 2) centers position 5 with offset 5.
     */
    public RecyclerViewScrollAction(RecyclerView recyclerView, int i, int i2, int i3) {
        this.action = i3;
        this.recyclerView = recyclerView;
        this.position = i;
        this.offset = i2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        RecyclerView recyclerView = this.recyclerView;
        int i2 = this.position;
        int i3 = this.offset;
        switch (i) {
            case 0:
                // Action 0 does not pass the offset directly: it first goes through JniBridge.f
                // with 1, and the result is handed to scrollToCenter.
                int f = JniBridge.f(i3, 1);
                RecyclerViewHelper.scrollToCenter(recyclerView, i2, f);
                return;
            case 1:
                RecyclerViewHelper.centerPosition(recyclerView, i2, i3);
                return;
            default:
                // An action code outside 0 to 3 lands here. Only a JniBridge.x result of 0 does
                // the smooth scroll with offset+1. Results 1 and 3 go to ThrowUtils helpers, and 2
                // or anything else goes to fallback handlers.
                switch (JniBridge.x(27807114)) {
                    case 0:
                        RecyclerViewHelper.smoothScrollToCenter(recyclerView, i2, i3 + 1);
                        return;
                    case 1:
                        ThrowUtils.throwRuntimeDefault();
                        return;
                    case 2:
                        FallbackHandler.trigger();
                        return;
                    case 3:
                        ThrowUtils.throwIllegalStateDefault();
                        return;
                    default:
                        FallbackHandler2.trigger();
                        return;
                }
            case 2:
                // Actions 2 and 3 both add one to the offset; an offset of 4 becomes 5. Action 1
                // passes the offset unchanged.
                RecyclerViewHelper.centerPosition(recyclerView, i2, i3 + 1);
                return;
            case 3:
                RecyclerViewHelper.smoothScrollToCenter(recyclerView, i2, i3 + 1);
                return;
        }
    }
}
