package android;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/** A confirm dialog: title, message ({@code ir}); confirming runs the action given to fu. */
public final class z41 extends DialogFragment {
    public String title;
    public String ir;
    public Runnable onConfirm;

    public void rl(String title) {
        this.title = title;
    }

    public void fu(Runnable onConfirm) {
        this.onConfirm = onConfirm;
    }

    public void ft(FragmentManager manager) {
        show(manager, z41.class.getName());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext()).setTitle(title).setMessage(ir)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (onConfirm != null) {
                        onConfirm.run();
                    }
                }).create();
    }
}
