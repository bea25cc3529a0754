package android;

import android.content.DialogInterface;

/** Kind 0: the episode address dialog's confirm button copies the address. */
public final class PlaylistDialogAction implements DialogInterface.OnClickListener {
    public final int kind;
    public final PlaylistController controller;
    public final String url;

    public PlaylistDialogAction(int kind, PlaylistController controller, String url) {
        this.kind = kind;
        this.controller = controller;
        this.url = url;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        TextClickDispatcher.copy(controller.activity, url);
    }
}
