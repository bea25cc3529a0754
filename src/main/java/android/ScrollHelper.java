package android;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Keeps a tab strip centred on the pager's page while the pager moves. While the pager is idle the
 * strip is the user's, and scrolling it runs the caller's sync task instead.
 */
public final class ScrollHelper {
    public int pagerState = ViewPager2.SCROLL_STATE_IDLE;
    public int position;
    public float offset;

    public RecyclerView.OnScrollListener createScrollListener(Runnable onScrolled) {
        return new LoadMoreScrollListener(this, onScrolled);
    }

    /** True while the pager is at rest, so list scrolls come from the user. */
    public boolean canLoadMore() {
        return pagerState == ViewPager2.SCROLL_STATE_IDLE;
    }

    public void onScrollStateChanged(int state) {
        pagerState = state;
    }

    public void onPageScrollStateChanged(int state) {
        onScrollStateChanged(state);
    }

    public void onScrolled(RecyclerView tabs, int position, float offset, int count) {
        onPageScrolled(tabs, position, offset, count);
    }

    /** Scrolls the strip so the point between tab position and the next sits at its centre. */
    public void onPageScrolled(RecyclerView tabs, int position, float offset, int count) {
        this.position = position;
        this.offset = offset;
        if (tabs == null || canLoadMore() || !(tabs.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager manager = (LinearLayoutManager) tabs.getLayoutManager();
        View tab = manager.findViewByPosition(position);
        if (tab == null) {
            manager.scrollToPositionWithOffset(position, tabs.getWidth() / 2);
            return;
        }
        float centre = tab.getLeft() + tab.getWidth() / 2f;
        View next = position + 1 < count ? manager.findViewByPosition(position + 1) : null;
        if (next != null) {
            centre += (next.getLeft() + next.getWidth() / 2f - centre) * offset;
        }
        tabs.scrollBy(Math.round(centre - tabs.getWidth() / 2f), 0);
    }
}
