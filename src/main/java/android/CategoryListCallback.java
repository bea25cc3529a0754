package android;

import com.video.activity.Activity_CategoryMore;

/** Takes the "more" page's list answer to the UI thread (UiTask2 kind 1 shows it). */
public final class CategoryListCallback implements ResultCallback4 {
    public final Activity_CategoryMore activity;

    public CategoryListCallback(Activity_CategoryMore activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String body, String message) {
        activity.runOnUiThread(new UiTask2(1, this, body));
    }

    /** A failed load keeps what is shown; the empty state appears only when nothing was loaded. */
    @Override
    public void fail(int code, String message) {
        activity.runOnUiThread(() -> {
            activity.setRefreshState(false, activity.adapter.getItems().isEmpty());
            activity.hasMore = false;
            Activity_CategoryMore.finishRefresh(activity);
        });
    }
}
