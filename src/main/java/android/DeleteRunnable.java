package android;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Runs once the delete animation ends. Type 0 drops the deleted rows from the collection list
 * and shows the placeholder when nothing is left.
 */
public final class DeleteRunnable implements Runnable {
    public final CollectionFragment fragment;
    public final ArrayList positions;
    public final int type;

    public DeleteRunnable(CollectionFragment fragment, ArrayList positions, int type) {
        this.fragment = fragment;
        this.positions = positions;
        this.type = type;
    }

    @Override
    public final void run() {
        if (type != 0 || !fragment.isAdded() || fragment.adapter == null) {
            return;
        }
        ArrayList remaining = new ArrayList<>(fragment.adapter.getItems());
        ArrayList<Integer> sorted = new ArrayList<>(positions);
        // Highest first, so each removal leaves the lower indexes in place.
        Collections.sort(sorted, Collections.reverseOrder());
        for (Integer position : sorted) {
            if (position >= 0 && position < remaining.size()) {
                remaining.remove((int) position);
            }
        }
        fragment.submitList(remaining);
    }
}
