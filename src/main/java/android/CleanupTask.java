package android;

import android.view.View;

import com.video.app.utils.StringEncrypt;
import com.video.live.Activity_LiveSourceDebug;

import java.util.ArrayList;

/** Follow-up run on the UI thread after a request or background step; caseId picks the step. */
public final class CleanupTask implements Runnable {
    public final int caseId;
    public final Object target;

    public CleanupTask(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    /** Scans the files of dir with scan, then tells done. */
    public CleanupTask(java.io.File dir, DatabaseManager.CacheScan scan, Callback2.Completion done) {
        this(20, new Object[]{dir, scan, done});
    }

    @Override
    public void run() {
        switch (caseId) {
            case 1 -> {
                // Scrolling paused on the rule doc page: the find-in-page highlights are cleared.
                android.webkit.WebView web = ((com.video.activity.Activity_ApiRuleDoc) target).webView;
                if (web != null) web.clearMatches();
            }
            case 5 -> ((Exception) target).printStackTrace();
            case 8 -> {
                // The points chart request failed: the chart is cleared like an empty answer.
                ActivityRequestCallback callback = (ActivityRequestCallback) target;
                if (callback.activity.waveChart != null) callback.activity.waveChart.setData(new ArrayList<>());
            }
            case 9 -> {
                ActivityRequestCallback callback = (ActivityRequestCallback) target;
                ToastHelper.showShort(callback.activity,
                        StringEncrypt.r(new int[]{17583, 11582, 52361, 45103, 31456, 65220}, 1331264873));
            }
            case 11 -> ((Activity_LiveSourceDebug) target).retryView.fullScroll(View.FOCUS_DOWN);
            case 19 -> {
                // The slice page request failed: loaded rows stay, an empty page shows the error state.
                com.video.activity.Activity_Slice slice = ((SliceActionHandler) target).activity;
                if (slice.sliceListAdapter.getItems().isEmpty()) slice.setLoading(false, true);
                com.video.activity.Activity_Slice.stopRefreshing(slice);
            }
            case 20 -> {
                Object[] args = (Object[]) target;
                java.io.File[] files = ((java.io.File) args[0]).listFiles();
                if (files != null) for (java.io.File f : files) ((DatabaseManager.CacheScan) args[1]).scan(f);
                ((Callback2.Completion) args[2]).onDone();
            }
            default -> { }
        }
    }
}
