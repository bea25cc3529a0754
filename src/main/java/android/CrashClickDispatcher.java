package android;

import android.content.Intent;
import android.view.View;
import com.video.app.crash.CrashActivity;

/**
 * Buttons of the crash screen: 0 restarts the app from its launcher screen, 1 copies the error
 * message to the clipboard.
 */
public final class CrashClickDispatcher implements View.OnClickListener {
    public final CrashActivity activity;
    public final int kind;

    public CrashClickDispatcher(CrashActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 0) {
            Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
            if (intent != null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
            }
            activity.finish();
        } else if (kind == 1) {
            TextClickDispatcher.copy(activity, activity.errorMessage);
        }
    }
}
