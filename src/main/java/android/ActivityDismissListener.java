package android;

import android.content.DialogInterface;

import com.fennovo.video.PlayerActivity;

/** Dismiss of a PlayerDialogController dialog (kind 0 the track sheet, 1 the speed dialog) that the activity dimmed: drops the dialog and undims. */
public final class ActivityDismissListener implements DialogInterface.OnDismissListener {
    public final int kind;
    public final PlayerDialogController controller;
    public final PlayerActivity activity;

    public ActivityDismissListener(int kind, PlayerDialogController controller, PlayerActivity activity) {
        this.kind = kind;
        this.controller = controller;
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        new ControllerDismissListener(controller, kind).onDismiss(dialog);
        activity.onDialogDismissed();
    }
}
