package android;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/** Kind 2: cancel in the sleep-timer dialog closes it and keeps the timer as it was. */
public final class DialogClickAction implements View.OnClickListener {
    public final SleepTimerModel model;
    public final Activity activity;
    public final Dialog dialog;
    public final int kind;

    public DialogClickAction(SleepTimerModel model, Activity activity, Dialog dialog, int kind) {
        this.model = model;
        this.activity = activity;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
