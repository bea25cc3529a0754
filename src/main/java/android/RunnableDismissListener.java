package android;

import android.content.DialogInterface;

/** Runs its action when the dialog goes away (kind 0). */
public final class RunnableDismissListener implements DialogInterface.OnDismissListener {
    public final int kind;
    public final Runnable action;

    public RunnableDismissListener(int kind, Runnable action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (action != null) action.run();
    }
}
