package android;

import android.view.View;
import android.view.animation.DecelerateInterpolator;

/**
 * Panel animation steps of the search results page: 1 fades and slides the shown panel in, 0 ends
 * the hide animation by hiding the panel and re-evaluating its visibility.
 */
public final class PanelAnimTask implements Runnable {
    public final SearchResultsFragment fragment;
    public final View panel;
    public final int type;

    public PanelAnimTask(SearchResultsFragment fragment, View panel, int type) {
        this.fragment = fragment;
        this.panel = panel;
        this.type = type;
    }

    @Override
    public final void run() {
        if (!fragment.isAdded() || fragment.panel != panel) {
            return;
        }
        if (type == 1) {
            panel.animate().alpha(1f).translationY(0f).setDuration(200L)
                    .setInterpolator(new DecelerateInterpolator()).start();
        } else {
            fragment.hidePanel();
            fragment.updatePanelVisibility();
        }
    }
}
