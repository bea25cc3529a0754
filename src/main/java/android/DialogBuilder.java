package android;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/** Confirm dialog: title, message, confirm and cancel buttons; confirming calls the callback. */
public class DialogBuilder extends DialogFragment {
    public String title;
    public int style;
    public String message;
    public String confirmText;
    public String cancelText;
    public String positiveText;
    public String negativeText;
    public ConfirmCallback onConfirm;
    public Runnable onConfirmListener;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setOnConfirm(ConfirmCallback callback) { this.onConfirm = callback; }
    public void setOnConfirmListener(ConfirmCallback callback) { this.onConfirm = callback; }
    public void setCallback(ConfirmCallback callback) { this.onConfirm = callback; }
    public void setListener(ConfirmCallback callback) { this.onConfirm = callback; }

    private static String either(String a, String b, String fallback) {
        return a != null ? a : b != null ? b : fallback;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setMessage(message)
                .setPositiveButton(either(positiveText, confirmText, getString(android.R.string.ok)), (d, which) -> {
                    if (onConfirm != null) {
                        onConfirm.onConfirm();
                    }
                    if (onConfirmListener != null) {
                        onConfirmListener.run();
                    }
                })
                .setNegativeButton(either(negativeText, cancelText, getString(android.R.string.cancel)), null);
        if (title != null) {
            builder.setTitle(title);
        }
        return builder.create();
    }

    public void show(FragmentManager manager) {
        if (!manager.isStateSaved()) {
            show(manager, "confirm");
        }
    }
}
