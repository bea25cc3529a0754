package android;

import com.video.activity.lottery.LotteryActivity;
import com.video.view.LotteryGridView;

import java.util.ArrayList;

/**
 * The lottery screen's request callback (TaskRunner 17, 18 and 19), run on the UI thread. Mode 0:
 * the first load of counts, prizes and history; 1: a further history page (the count of rows
 * added); 2: a draw, whose LotteryResult the grid spins to before it is revealed.
 */
public final class ProgressCallback {
    public final LotteryActivity activity;
    public final int mode;

    public ProgressCallback(LotteryActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    public final void onSuccess(Object result) {
        activity.runOnUiThread(() -> deliver(result, null));
    }

    public final void onError(String message) {
        activity.runOnUiThread(() -> deliver(null, message));
    }

    private void deliver(Object result, String message) {
        if (message != null) {
            ToastHelper.show(activity, message);
        }
        if (mode == 0) {
            activity.loading = false;
            activity.setLoading(false);
            LotteryActivity.refreshViews(activity);
        } else if (mode == 1) {
            activity.ended = false;
            int added = result instanceof Integer ? (Integer) result : 0;
            if (added > 0) {
                activity.addRows(activity.model.history.size() - added);
            }
            activity.updateStatus();
        } else if (message != null) {
            activity.drawing = false;
            LotteryActivity.refreshViews(activity);
        } else {
            spinTo((LotteryResult) result);
        }
    }

    /** Lands the grid on the won prize (by index, else by name, else any slot), then reveals it. */
    private void spinTo(LotteryResult result) {
        LotteryGridView grid = activity.gridView;
        ArrayList prizes = activity.model.items;
        int slots = LotteryGridView.slotIndices.length;
        for (int i = 0; result.prizeIndex < 0 && i < prizes.size(); i++) {
            if (((LotteryState) prizes.get(i)).title.equals(result.name)) {
                result.prizeIndex = i;
            }
        }
        int slot = result.prizeIndex >= 0 && result.prizeIndex < slots ? result.prizeIndex : grid.random.nextInt(slots);
        grid.pendingResult = new ListenerAdapter(-1, this, result);
        grid.playing = true;
        grid.updateGoButton();
        int start = grid.activeIndex;
        grid.spin(0, start, 3 * slots + Math.floorMod(slot - start, slots));
    }
}
