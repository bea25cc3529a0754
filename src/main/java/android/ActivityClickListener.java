package android;

import android.view.View;

import com.video.main.shortdrama.Activity_ShortDrama;

/**
 * The short drama screen's buttons: 0 back, 1 next drama, 2 reload the drama, 3 open the grid of
 * all episodes over the page, 4 close it (tap on the mask).
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final Activity_ShortDrama activity;
    public final int kind;

    public ActivityClickListener(Activity_ShortDrama activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        Activity_ShortDrama a = activity;
        switch (kind) {
            case 0:
                a.finish();
                return;
            case 1:
                if (a.dramas.size() > 1) {
                    a.selectedIndex = (a.selectedIndex + 1) % a.dramas.size();
                    a.saveSelection();
                    a.refreshContent();
                }
                return;
            case 2:
                a.lastKey = null;
                a.refreshContent();
                return;
            case 3:
                if (a.overlayShown) {
                    return;
                }
                a.overlayShown = true;
                a.backCallback.setEnabled(true);
                a.buildGrid();
                for (View view : new View[]{a.maskView, a.panelView}) {
                    view.setAlpha(0f);
                    view.setVisibility(View.VISIBLE);
                    view.animate().alpha(1f).setDuration(200).start();
                }
                return;
            default:
                a.hideOverlay();
        }
    }
}
