package android;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import com.video.main.mine.setting.activity.Activity_Setting_More;
import java.io.File;

/**
 * Results for the settings screen: 0 theme mode and 1 font scale come back from their screens
 * and, when confirmed (RESULT_OK), rebuild the screen with the new look; 2 is the confirm of the
 * cache dialog, which empties the cache and shows the new size.
 */
public final class SettingResultCallback implements ActivityResultCallback<ActivityResult>, ConfirmCallback {
    public final Activity_Setting_More activity;
    public final int kind;

    public SettingResultCallback(Activity_Setting_More activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if ((kind == 0 || kind == 1) && result.getResultCode() == android.app.Activity.RESULT_OK) {
            activity.recreate();
        }
    }

    @Override
    public void onConfirm() {
        if (kind != 2) return;
        deleteContents(activity.getCacheDir());
        activity.updateCacheSize();
    }

    private static void deleteContents(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            if (f.isDirectory()) deleteContents(f);
            f.delete();
        }
    }
}
