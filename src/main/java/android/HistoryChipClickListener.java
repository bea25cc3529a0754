package android;

import android.view.View;

import com.video.activity.Activity_Video_Search;

/** Kind 2: a search history chip puts its word into the search box and searches it. */
public final class HistoryChipClickListener implements View.OnClickListener {
    public final int kind;
    public final Activity_Video_Search activity;
    public final String keyword;

    public HistoryChipClickListener(int kind, Activity_Video_Search activity, String keyword) {
        this.kind = kind;
        this.activity = activity;
        this.keyword = keyword;
    }

    @Override
    public void onClick(View v) {
        if (activity.searchInput == null || keyword == null) {
            return;
        }
        activity.searchInput.setText(keyword);
        activity.searchInput.setSelection(activity.searchInput.length());
        activity.performSearch();
    }
}
