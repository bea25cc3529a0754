package android;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * A spinner with a line of text (and an optional title), shown while an upload, a login or a
 * profile request runs; it can't be cancelled by the user.
 */
public final class ProgressDialogFragment extends DialogFragment {
    public String title;
    public String message;
    public TextView textView;

    public void setMessage(String message) {
        this.message = message;
        Dialog dialog = getDialog();
        if (dialog != null) {
            ((TextView) dialog.findViewById(android.R.id.message)).setText(message);
        }
    }

    public void show(FragmentManager manager) {
        setCancelable(false);
        show(manager, ProgressDialogFragment.class.getName());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LinearLayout row = new LinearLayout(requireContext());
        row.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad, pad, pad);
        row.addView(new ProgressBar(requireContext()));
        TextView text = new TextView(requireContext());
        text.setId(android.R.id.message);
        text.setPadding(pad, 0, 0, 0);
        text.setText(message);
        row.addView(text);
        textView = text;
        return new AlertDialog.Builder(requireContext()).setTitle(title).setView(row).create();
    }
}
