package android;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.video.activity.Activity_UserProfile;

/**
 * Long press on the profile screen copies a value to the clipboard: item 0 the account id shown
 * in the signature row, item 1 the invite code.
 */
public final class CopyLongClickListener implements View.OnLongClickListener {
    public final Activity_UserProfile activity;
    public final int item;

    public CopyLongClickListener(Activity_UserProfile activity, int item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public boolean onLongClick(View view) {
        AuthResponse.ConfigInfo info = activity.userInfo;
        if (info == null) {
            return false;
        }
        String text = item == 0 ? info.getAccountId() : info.getInviteCode();
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null) {
            return false;
        }
        cm.setPrimaryClip(ClipData.newPlainText(null, text));
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
        return true;
    }
}
