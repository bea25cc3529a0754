/*
 * Scroll listener that calls ScrollSync.sync with the stored horizontal list, its ScrollState and
 * the positions array when the JniBridge check on the new scroll state gives zero.
 */
package android;

import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.JniBridge;
import com.video.view.RubberBandHorizontalRecyclerView;

public final class ScrollStateListener extends RecyclerView.OnScrollListener {
    public final RecyclerView recyclerView;
    public final ScrollState scrollHelper;
    /**
     * Stored without copying, so ScrollSync.sync works on the caller's own array.
     */
    public final int[] positions;

    public ScrollStateListener(RubberBandHorizontalRecyclerView rubberBandHorizontalRecyclerView, ScrollState scrollState, int[] positions) {
        this.recyclerView = rubberBandHorizontalRecyclerView;
        this.scrollHelper = scrollState;
        this.positions = positions;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public void onScrollStateChanged(RecyclerView recyclerView, int i) {
        if (JniBridge.ji(i, 1522163452, 511363228, 330528634) == 0) {
            ScrollState scrollState = this.scrollHelper;
            int[] positions = this.positions;
            // The stored list is synced, not the recyclerView argument of this callback.
            ScrollSync.sync(this.recyclerView, scrollState, positions);
        }
    }
}
