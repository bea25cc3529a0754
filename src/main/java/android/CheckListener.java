package android;

import android.content.Context;
import android.widget.CompoundButton;

import com.video.activity.Activity_Theme_Mode;
import com.video.app.utils.StringEncrypt;

/**
 * Switch handlers: kind 0 is the theme screen's "follow system" switch (redraw the options and
 * store the mode), kind 2 the download sheet's follow switch (stored in the sheet's preferences,
 * under the key the sheet reads it from).
 */
public final class CheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public CheckListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        if (kind == 0) {
            Activity_Theme_Mode activity = (Activity_Theme_Mode) target;
            activity.refreshOptions();
            activity.saveThemeMode();
            return;
        }
        DownloadSheet sheet = (DownloadSheet) target;
        Context context = sheet.getContext();
        if (context == null) {
            return;
        }
        // Same preferences file and key as DownloadSheet.onViewCreated reads.
        context.getSharedPreferences(StringEncrypt.r(new int[]{60721, 21706, 40796, 51210, 2544, 22979, 42974, 61213,
                9559, 17064, 34030, 52963, 30759, 14984}, -789675996), Context.MODE_PRIVATE)
                .edit()
                .putBoolean(StringEncrypt.r(new int[]{60724, 21712, 40799, 51211, 2499, 23007, 42955, 61208, 9594, 17068},
                        -789675996), checked)
                .apply();
    }
}
