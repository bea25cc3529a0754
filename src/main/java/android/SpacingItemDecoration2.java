/*
 * Item decoration that adds a fixed gap on the trailing side of each list item except the last.
 * The gap goes on the left in right-to-left layouts and on the right otherwise.
 */
package android;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.JniBridge;

public final class SpacingItemDecoration2 extends RecyclerView.ItemDecoration {
    public final int spacing;

    /**
     * The fragment argument is not kept; only the spacing is stored, in the pixel units that Rect
     * offsets use.
     */
    public SpacingItemDecoration2(HomeVideoFragment homeVideoFragment, int i) {
        this.spacing = i;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        // Only case 0 sets offsets; values 1 to 3 and any other value go to ThrowUtils or a
        // fallback handler.
        switch (JniBridge.x2(628684653)) {
            case 0:
                int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
                // Position -1 (RecyclerView.NO_POSITION), for example for a view that is being
                // removed, gets no offset.
                if (!JniBridge.jeq(childAdapterPosition, -1, 625950690, 1855328557, 480956373)) {
                    RecyclerView.Adapter adapter = recyclerView.getAdapter();
                    // The comparison with itemCount - 1 leaves the last item without a gap. For
                    // example, with 5 items, positions 0 to 3 get spacing and position 4 gets
                    // none.
                    if (JniBridge.jo(adapter, 311157195, 1050155418, 2069895499) != null && JniBridge.jlt(childAdapterPosition, adapter.getItemCount() - 1, 217482280, 471292161, 1200766003)) {
                        // Layout direction 1 is View.LAYOUT_DIRECTION_RTL, where the next item
                        // lies to the left.
                        if (JniBridge.jeq(recyclerView.getLayoutDirection(), 1, 367886531, 1596007701, 499074252)) {
                            rect.left = this.spacing;
                            return;
                        } else {
                            rect.right = this.spacing;
                            return;
                        }
                    }
                    return;
                }
                return;
            case 1:
                ThrowUtils.throwRuntimeDefault();
                return;
            case 2:
                FallbackHandler.handle();
                return;
            case 3:
                ThrowUtils.throwIllegalStateDefault();
                return;
            default:
                FallbackHandler2.handle();
                return;
        }
    }
}
