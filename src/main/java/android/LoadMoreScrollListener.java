/*
 * Runs onReached while scrollState.canLoadMore() holds, with each flag passed through
 * JniBridge.ji.
 */
package android;

import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.JniBridge;

public final class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    public final Runnable onReached;
    public final ScrollHelper scrollState;

    public LoadMoreScrollListener(ScrollHelper scrollState, Runnable onReached) {
        this.onReached = onReached;
        this.scrollState = scrollState;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Both JniBridge.ji results must agree: non-zero for the load-more flag and zero for
        // newState.
        if (JniBridge.ji(scrollState.canLoadMore() ? 1 : 0, 1879115170, -811282127, -388614775) != 0 && JniBridge.ji(newState, -321719616, 1428322357, -293377041) == 0) {
            onReached.run();
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerState, int dx, int dy) {
        // This fires on every scroll callback while the condition holds, so onReached can run many
        // times during one gesture.
        if (JniBridge.ji(scrollState.canLoadMore() ? 1 : 0, 898211535, -1246920676, -682098743) == 0) {
            return;
        }
        onReached.run();
    }
}
