package android;

import android.view.View;

import java.util.ArrayList;

/** Opens the PlaylistController episode sheet over the item list bound with it (mode 0: episodes button, 1: info text). */
public final class ListClickListener implements View.OnClickListener {
    public final PlaylistController controller;
    public final ArrayList list;
    public final int mode;

    public ListClickListener(PlaylistController controller, ArrayList list, int mode) {
        this.controller = controller;
        this.list = list;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        controller.showSelectionDialog(list);
    }
}
