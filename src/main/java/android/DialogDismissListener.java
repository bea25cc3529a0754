/*
 * Handles a dialog's dismissal for a PlayerDialogController. It cancels the controller's pending
 * hide runnable and drops its menu helper. When native checks on the cleanup flag and the activity
 * pass, it also calls the player activity's onDialogDismissed.
 */
package android;

import android.content.DialogInterface;

import com.fennovo.video.PlayerActivity;
import com.video.app.utils.JniBridge;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final PlayerDialogController owner;
    public final boolean shouldCleanup;
    public final PlayerActivity activity;

    public DialogDismissListener(PlayerDialogController controller, boolean cleanup, PlayerActivity playerActivity) {
        this.owner = controller;
        this.shouldCleanup = cleanup;
        this.activity = playerActivity;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        // Removed first so the hide runnable cannot fire for a dialog that is already gone.
        this.owner.handler.removeCallbacks(this.owner.hideRunnable);
        this.owner.menuHelper = null;
        if (JniBridge.ji(this.shouldCleanup ? 1 : 0, 177853213, 144786516, 1431008851) != 0
                && JniBridge.jo(this.activity, 1819099610, 2002959600, 1283202096) != null) {
            this.activity.onDialogDismissed();
        }
    }
}
