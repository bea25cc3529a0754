package android;

import android.content.DialogInterface;

/** Kind 1: the sleep-timer dialog closed, so the model no longer holds it. */
public final class DialogDismissAction implements DialogInterface.OnDismissListener {
    public final int kind;
    public final Object target;

    public DialogDismissAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (kind == 1 && ((SleepTimerModel) target).dialog == dialog) {
            ((SleepTimerModel) target).dialog = null;
        }
    }
}
