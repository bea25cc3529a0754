package android;

import android.widget.TextView;
import com.video.main.mine.setting.activity.Activity_Setting_More;

/**
 * Answer of the version check started from the settings screen: a response is handed to
 * UpdateCheckTask on the UI thread, a failure is shown as a toast.
 */
public final class VersionCheckCallback implements ResultCallback4 {
    public final Activity_Setting_More activity;
    public final TextView versionText;

    public VersionCheckCallback(Activity_Setting_More activity, TextView versionText) {
        this.activity = activity;
        this.versionText = versionText;
    }

    @Override
    public void onSuccess(String response, String extra) {
        activity.runOnUiThread(new UpdateCheckTask(response, versionText, activity));
    }

    @Override
    public void fail(int code, String message) {
        activity.runOnUiThread(() -> ToastHelper.showShort(activity, message));
    }
}
