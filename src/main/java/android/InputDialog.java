package android;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.InputFilter;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * A dialog with one text field; confirming (button or the keyboard action) hands the text to the
 * callback. The profile screen edits nickname, phone, email and status through it.
 */
public class InputDialog extends DialogFragment {
    public String title;
    public String hint;
    public String text;
    public int inputType = 1;
    public int maxLength;
    public int maxLines = 1;
    public boolean autoFocus = true;
    public String confirmText;
    public OnRefreshListener callback;
    EditText input;

    public void setTitle(String title) {
        this.title = title;
    }

    public void show(FragmentManager manager) {
        show(manager, getClass().getSimpleName());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        input = new EditText(requireContext());
        input.setHint(hint);
        input.setInputType(inputType);
        input.setMaxLines(maxLines);
        if (maxLength > 0) {
            input.setFilters(new InputFilter[] { new InputFilter.LengthFilter(maxLength) });
        }
        input.setText(text);
        input.setOnEditorActionListener(new EditorActionDispatcher(3, this));
        if (autoFocus) {
            input.requestFocus();
        }
        return new AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setView(input)
                .setPositiveButton(confirmText != null ? confirmText : getString(android.R.string.ok), (d, w) -> submitInput())
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    public void submitInput() {
        if (callback != null) {
            callback.onTextSubmitted(input.getText().toString());
        }
        dismissAllowingStateLoss();
    }
}
