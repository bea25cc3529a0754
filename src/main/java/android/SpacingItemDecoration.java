/*
 * Adds a gap of spacing pixels beside RecyclerView items by setting one horizontal edge of
 * outRect. It does so only after a chain of JniBridge-checked guards on the item's position, the
 * adapter, the layout manager type and its orientation. Any failed guard returns with outRect
 * unchanged.
 */
package android;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.JniBridge;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Gap in pixels, written to outRect.left or outRect.right; the top and bottom edges are never
     * set.
     */
    public final int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        int gap = this.spacing;
        int pos = recyclerView.getChildAdapterPosition(view);
        // -1 is RecyclerView.NO_POSITION.
        if (JniBridge.jeq(pos, -1, 503087725, -1235526352, -53199289)) return;
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (JniBridge.jo(adapter, 1982185234, 457664527, 974206471) == null) return;
        // Compares pos with the last index, itemCount - 1; with 5 items that bound is 4.
        if (!JniBridge.jlt(pos, adapter.getItemCount() - 1, 2116077462, 730604373, 48170457)) return;

        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (JniBridge.ji(JniBridge.i(lm, LinearLayoutManager.class) ? 1 : 0, -1806923119, -653919837, 440046120) == 0) return;
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) lm;
        // Orientation 0 is LinearLayoutManager.HORIZONTAL.
        if (JniBridge.ji(linearLayoutManager.getOrientation(), -1098228398, -1745149030, 2114101202) != 0) return;

        // Layout direction 1 is View.LAYOUT_DIRECTION_RTL, so the gap goes on the left in RTL and
        // on the right otherwise.
        if (JniBridge.jeq(recyclerView.getLayoutDirection(), 1, 1104095390, -1888156194, -1714828198)) {
            outRect.left = gap;
        } else {
            outRect.right = gap;
        }
    }
}
