package android;

import com.video.view.PullDownRefreshLayout;

/**
 * Told when the user pulls a PullDownRefreshLayout down far enough to reload its list.
 */
public interface ItemClickListener3 {
    void onRefresh(PullDownRefreshLayout layout);
}
