package android;

import android.view.View;

/** Buttons of the members dialog: 0 closes it, 1 copies the room code, 2 syncs, 3 opens joining, 4 leaves the room. */
public final class DialogClickListener implements View.OnClickListener {
    public final ItemClickListener2 panel;
    public final int action;

    public DialogClickListener(ItemClickListener2 panel, int action) {
        this.panel = panel;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        WatchTogetherView host = panel.manager.watchTogetherView;
        if (action != 0 && host != null) {
            new WatchTogetherClickListener(host, new int[]{0, 2, 3, 1, 0}[action]).onClick(view);
        }
        if ((action == 0 || action == 4) && panel.dialog != null) {
            panel.dialog.dismiss();
        }
    }
}
