package android;

import com.video.activity.Activity_SearchRankAll;

/** Takes the rank grid's answer to the UI thread (UiTask2 kind 21 shows it). */
public final class RankCallback implements ResultCallback4 {
    public final Activity_SearchRankAll activity;

    public RankCallback(Activity_SearchRankAll activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String body, String message) {
        activity.runOnUiThread(new UiTask2(21, this, body));
    }

    /** A failed load keeps the rows shown and only stops the refresh. */
    @Override
    public void fail(int code, String message) {
        activity.runOnUiThread(() -> {
            activity.loadOnResume = false;
            if (activity.refreshLayout != null) {
                activity.refreshLayout.finishPull();
            }
        });
    }
}
