package android;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Submit dialog of a feedback entry: the text input, the picked attachment and the submit button.
 * After a submit (TitleRunnable 20) it holds the record id, or the message to show while that is
 * pending, and tells listener the session's id.
 */
public abstract class ResultItemHolder extends DialogFragmentBase {
    public boolean isRequesting;
    public boolean submitted;
    public TextView submitButton;
    public EditText inputField;
    public Object selectedImage;
    public Object selectedFile;
    public String selectedPath;
    public String selectedName;
    public Long recordId;
    public String pendingMessage;
    public Session session;
    public Listener listener;

    /** Redraws the dialog for recordId and pendingMessage. */
    public abstract void refreshState();

    public static void hideKeyboard(ResultItemHolder holder, View view) {
        Context context = holder.getContext();
        InputMethodManager imm = context == null ? null : (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public interface Session {
        String getId();
    }

    public interface Listener {
        void onSubmitted(String sessionId);
    }
}
