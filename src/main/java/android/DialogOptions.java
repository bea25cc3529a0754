package android;

import android.util.Log;

/**
 * Confirm action of the plain notice dialogs (kinds 4, 24, 25): they carry only an OK button, and
 * confirming just lets the dialog close. The static helpers write a dialog's log lines.
 */
public final class DialogOptions implements ConfirmCallback {
    private static final String TAG = "DialogOptions";
    public final int kind;

    public DialogOptions(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onConfirm() {
        Log.d(TAG, "notice " + kind + " confirmed");
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void showMessage(String message) {
        Log.w(TAG, message);
    }
}
