package android;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Hides the player's bottom panel while its list is scrolled on (downwards) and shows it again
 * when scrolled back, once the scroll in one direction passes a small distance. offset[0] holds
 * the distance scrolled in the current direction.
 */
public final class OffsetScrollListener extends RecyclerView.OnScrollListener {
    private static final int THRESHOLD_DP = 24;

    public final PanelController controller;
    public final int[] offset;

    public OffsetScrollListener(PanelController controller, int[] offset) {
        this.controller = controller;
        this.offset = offset;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy == 0) {
            return;
        }
        // A change of direction starts counting again.
        if ((dy > 0) != (offset[0] > 0)) {
            offset[0] = 0;
        }
        offset[0] += dy;
        int threshold = Math.round(THRESHOLD_DP * recyclerView.getResources().getDisplayMetrics().density);
        if (offset[0] > threshold) {
            controller.maybeHide();
            offset[0] = 0;
        } else if (offset[0] < -threshold) {
            controller.maybeShow();
            offset[0] = 0;
        }
    }
}
