package android;

import android.view.View;

/** A quick-reply chip of the watch-together panel (type 13): sends its label as a chat line. */
public final class PanelItemClickListener implements View.OnClickListener {
    public final int type;
    public final WatchTogetherPanel panel;
    public final String label;

    public PanelItemClickListener(int type, WatchTogetherPanel panel, String label) {
        this.type = type;
        this.panel = panel;
        this.label = label;
    }

    @Override
    public final void onClick(View view) {
        if (type == 13 && panel.watchTogetherManager != null) {
            panel.watchTogetherManager.updatePlayerInfo(label);
        }
    }
}
