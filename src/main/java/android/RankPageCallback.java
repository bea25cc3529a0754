package android;

import com.video.activity.Activity_SearchRankAll;

/** Answer to one rank page request of Activity_SearchRankAll; the rows go into the page's adapter on the UI thread. */
public final class RankPageCallback implements ResultCallback4 {
    public RankAdapter adapter;
    public boolean compact;
    public PageHolder holder;
    public Activity_SearchRankAll activity;

    @Override
    public void onSuccess(String body, String message) {
        activity.runOnUiThread(() -> done(activity, holder, Activity_SearchRankAll.applyRankJson(body, adapter, compact)));
    }

    @Override
    public void fail(int code, String message) {
        activity.runOnUiThread(() -> done(activity, holder, LoadResult.ERROR));
    }

    /** Ends a page request: only SUCCESS marks the page loaded; a running pull-to-refresh ends. */
    public static void done(Activity_SearchRankAll activity, PageHolder holder, LoadResult result) {
        holder.requested = false;
        holder.loaded |= result == LoadResult.SUCCESS;
        if (activity.refreshLayout != null) {
            activity.refreshLayout.triggerRefreshFeedback();
        }
    }
}
