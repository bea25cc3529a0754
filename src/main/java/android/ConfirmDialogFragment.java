package android;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/** A confirm dialog: title, message; confirming runs the action given to setOnConfirm. */
public final class ConfirmDialogFragment extends DialogFragment {
    public String title;
    public String message;
    public Runnable onConfirm;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setOnConfirm(Runnable onConfirm) {
        this.onConfirm = onConfirm;
    }

    public void show(FragmentManager manager) {
        show(manager, ConfirmDialogFragment.class.getName());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext()).setTitle(title).setMessage(message)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (onConfirm != null) {
                        onConfirm.run();
                    }
                }).create();
    }
}
