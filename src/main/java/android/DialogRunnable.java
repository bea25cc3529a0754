package android;

import android.app.Activity;
import android.app.AlertDialog;

/** Shows a titled message with an OK button on the activity, unless it is already closing. */
public final class DialogRunnable implements Runnable {
    public final Activity activity;
    public final String title;
    public final String message;
    public final int kind;

    public DialogRunnable(Activity activity, String title, String message, int kind) {
        this.activity = activity;
        this.title = title;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        new AlertDialog.Builder(activity).setTitle(title).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }
}
