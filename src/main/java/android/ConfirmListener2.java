/*
 * Connects the login screen's confirm dialog and progress dialog to a LoginActivity. Confirming
 * triggers a clipboard autofill, and showCount rewrites the loading dialog's text with a count.
 * showCount stores the message on the dialog fragment and pushes it to the text view only when
 * that view exists.
 */
package android;

import com.video.app.utils.JniBridge;
import com.video.main.login.LoginActivity;

public final class ConfirmListener2 implements ConfirmCallback {
    public final LoginActivity activity;

    public ConfirmListener2(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override // android.ConfirmCallback
    public void onConfirm() {
        int i = LoginActivity.DEFAULT_STATE;
        this.activity.autofillFromClipboard();
    }

    public void showCount(int count) {
        LoginActivity loginActivity = this.activity;
        // The message is changed only while loadingDialog passes the JniBridge.jo check and the
        // JniBridge.ji result for isAdded() is nonzero, so a dialog that has not been added is
        // left alone.
        if (JniBridge.jo(loginActivity.loadingDialog, 307884552, -1633988359, -609139733) != null && JniBridge.ji(loginActivity.loadingDialog.isAdded() ? 1 : 0, -1905491625, 772946634, -150119801) != 0) {
            ProgressDialogFragment loadingDialog = loginActivity.loadingDialog;
            StringBuilder builder = new StringBuilder();
            // The text is built from a decoded prefix with the count appended, then given a
            // decoded suffix by MessageBuilder.build.
            ToastHelper2.appendDecoded(new int[]{5303, 37132, 25962, 14254, 4259, 37418, 18065, 9595, 47015, 53367, 5683, 23591}, 32669969, builder, count);
            String message = MessageBuilder.build(new int[]{32753}, 32669969, builder);
            // The text is stored on the fragment even when textView is missing, so the fragment
            // can still hold it when its view is created later.
            loadingDialog.message = message;
            if (JniBridge.jo(loadingDialog.textView, -1016360411, 1840802881, -106946690) != null && JniBridge.jo(message, 1622432770, -669065241, -270966017) != null) {
                loadingDialog.textView.setText(message);
            }
        }
    }
}
