package android;

import com.video.activity.Activity_SearchRankAll;

import java.util.List;

/** Puts a ranking list response into the rank screen's grid, or keeps the rows it has on failure. */
public final class DataCallback implements ResultCallback4 {
    public final Activity_SearchRankAll activity;

    public DataCallback(Activity_SearchRankAll activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String body, String message) {
        List rows;
        try {
            rows = new JsonParser().parse(body, new TypeToken<List<ItemEntry>>() {
            });
        } catch (Exception e) {
            rows = null;
        }
        List result = rows;
        activity.runOnUiThread(() -> {
            activity.loadOnResume = false;
            if (result != null && activity.gridAdapter != null) {
                activity.gridAdapter.submitList(result, null);
            }
            activity.refreshLayout.finishPull();
        });
    }

    @Override
    public void fail(int code, String message) {
        activity.runOnUiThread(() -> activity.refreshLayout.finishPull());
    }
}
