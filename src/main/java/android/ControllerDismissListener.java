package android;

import android.content.DialogInterface;

/** Dismiss of a PlayerDialogController dialog: kind 0 drops the track sheet, kind 1 the speed dialog. */
public final class ControllerDismissListener implements DialogInterface.OnDismissListener {
    public final PlayerDialogController controller;
    public final int kind;

    public ControllerDismissListener(PlayerDialogController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (kind == 0) {
            if (controller.trackDialog == dialog) controller.trackDialog = null;
        } else if (controller.optionsDialog == dialog) {
            controller.optionsDialog = null;
        }
    }
}
