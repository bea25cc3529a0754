package android;

import com.video.activity.Activity_Historys;

import java.util.ArrayList;
import java.util.Collections;

/** Kind 0: after the delete delay, drops the confirmed rows from the history list and refreshes its empty state. */
public final class DeleteTask implements Runnable {
    public final Activity_Historys activity;
    public final ArrayList positions;
    public final int kind;

    public DeleteTask(Activity_Historys activity, ArrayList positions, int kind) {
        this.activity = activity;
        this.positions = positions;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 0 || activity.isFinishing()) {
            return;
        }
        ArrayList remaining = new ArrayList<>(activity.adapter.getItems());
        ArrayList<Integer> sorted = new ArrayList<>(positions);
        // Highest first, so each removal leaves the lower indexes in place.
        Collections.sort(sorted, Collections.reverseOrder());
        for (Integer position : sorted) {
            if (position >= 0 && position < remaining.size()) {
                remaining.remove((int) position);
            }
        }
        activity.adapter.submitList(remaining, null);
        activity.updateEmptyState();
    }
}
