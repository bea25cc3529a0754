package android;

import androidx.recyclerview.widget.RecyclerView;

import com.video.view.RubberBandHorizontalRecyclerView;

/**
 * Keeps an outer pager from paging while a horizontal list inside it is touched or still
 * scrolling. pointers[0] counts the presses since the list was last released.
 */
public final class ScrollSync {
    public static void attach(RubberBandHorizontalRecyclerView list, ScrollState state) {
        int[] pointers = new int[1];
        list.addOnItemTouchListener(new TouchInterceptListener(pointers, state));
        list.addOnScrollListener(new ScrollStateListener(list, state, pointers));
    }

    public static void bind(RubberBandHorizontalRecyclerView list, ScrollState state) {
        attach(list, state);
    }

    /** After a release or when scrolling stops: the pager is freed once the list is idle. */
    public static void sync(RecyclerView list, ScrollState state, int[] pointers) {
        pointers[0] = 0;
        if (list.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
            state.setSwipeEnabled(true);
        }
    }
}
