/*
 * Shows a crash report screen. onCreate switches on a JniBridge.x2 value and does all its work in
 * case 0. There it styles the system bars and inflates the crash layout. It then builds a title
 * from the app name plus a fixed suffix and uses it for the window title, the recent-tasks entry
 * and the crash_title view. Next it shows the error text passed in the launching Intent. An
 * optional boolean extra chooses between two toasts, and the two buttons get CrashClickDispatcher
 * listeners that differ only in their integer argument.
 */
package com.video.app.crash;

import android.app.ActivityManager;
import android.FallbackHandler;
import android.UnknownModeException;
import android.TaskDescriptionHelper;
import android.ResourceIds;
import android.CrashClickDispatcher;
import android.os.Build;
import android.os.Bundle;
import android.FallbackHandler2;
import android.ThrowUtils;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;
import android.SystemBarsController;

import androidx.appcompat.app.AppCompatActivity;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public final class CrashActivity extends AppCompatActivity {
    public static final int STATE_NONE;

    /**
     * Starts as the StringEncrypt.r result for an empty array; onCreate replaces it with the
     * Intent text or a default.
     */
    public String errorMessage = StringEncrypt.r(new int[0], -1530104044);

    static {
        STATE_NONE = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        switch (JniBridge.x2(-1689832636)) {
            case 0:
                // super.onCreate is called only inside case 0; every other branch returns without
                // calling it.
                super.onCreate(bundle);
                SystemBarsController barsController = SystemBarsController.fromActivity(this);
                barsController.resetStatusColor();
                barsController.setLightStatusBars(true);
                barsController.applyBarStyle();
                setContentView(ResourceIds.LayoutIds.activity_crash);
                String string = getString(ResourceIds.StringIds.app_name);
                // The result of this call is discarded.
                StringEncrypt.r(new int[]{21200, 60194, 8381, 30677, 46602, 58940, 6196, 20725, 39565, 64786, 15184, 29002, 51085, 34096}, -1530104044);
                setTitle(string.concat(" - \u5d29\u6e83\u62a5\u544a"));
                try {
                    int sdkInt = Build.VERSION.SDK_INT;
                    // The first branch builds the task description through TaskDescriptionHelper
                    // with a label, icon resource and colour. The second uses the framework
                    // TaskDescription constructor with no icon bitmap. If neither JniBridge.jlt
                    // test passes, no task description is set.
                    if (!JniBridge.jlt(sdkInt, ConstEncrypt.a(-417381219, -1335056986), -1823837936, -934962682, 209455628)) {
                        TaskDescriptionHelper.init();
                        setTaskDescription(TaskDescriptionHelper.newBuilder().setLabel(string.concat(" - \u5d29\u6e83\u62a5\u544a")).setIcon(ResourceIds.Drawable2.app_icon).setPrimaryColor(ConstEncrypt.a(119571450, -1347656992)).build());
                    } else if (!JniBridge.jlt(sdkInt, ConstEncrypt.a(-717286605, -2108886468), -1006404640, -692149086, 1171144280)) {
                        setTaskDescription(new ActivityManager.TaskDescription(string.concat(" - \u5d29\u6e83\u62a5\u544a"), null, ConstEncrypt.a(818835144, -1740468270)));
                    }
                } catch (Exception unused) {
                }
                String stringExtra = getIntent().getStringExtra(StringEncrypt.r(new int[]{21202, 60213, 8379, 30697, 46604, 58897, 6192, 20712, 39565}, -1530104044));
                // A fixed default text is used when JniBridge.jo reports the extra as null.
                this.errorMessage = JniBridge.jo(stringExtra, -45398063, 577724414, -2007500491) == null ? StringEncrypt.r(new int[]{13725, 40098, 46544, 64617}, -1530104044) : stringExtra;
                ((TextView) findViewById(ResourceIds.ViewIds.crash_title)).setText(string.concat(" - \u5d29\u6e83\u62a5\u544a"));
                ((TextView) findViewById(ResourceIds.ViewIds.crash_message)).setText(this.errorMessage);
                // The toast logic runs only when the Intent carries the flag extra; without it no
                // toast is shown.
                if (JniBridge.ji(getIntent().hasExtra(StringEncrypt.r(new int[]{21189, 60194, 8377, 30697, 46604, 58938, 6146, 20712, 39583, 64857, 15133, 28929, 51152, 34154}, -1530104044)) ? 1 : 0, 940404099, -1145549124, -725171675) != 0) {
                    int extraFlag = getIntent().getBooleanExtra(StringEncrypt.r(new int[]{21189, 60194, 8377, 30697, 46604, 58938, 6146, 20712, 39583, 64857, 15133, 28929, 51152, 34154}, -1530104044), false) ? 1 : 0;
                    // When jeq matches extraFlag against 1, a short toast (duration 0) is shown.
                    // Otherwise a nonzero ji result throws UnknownModeException, and a zero result
                    // shows a long toast (duration 1).
                    if (JniBridge.jeq(extraFlag, 1, -348465184, 1015759941, -2134740289)) {
                        Toast.makeText(this, StringEncrypt.r(new int[]{51118, 24744, 28355, 5411, 54382, 46289}, -1530104044), 0).show();
                    } else {
                        if (JniBridge.ji(extraFlag, -629786474, 1980379638, -82843526) != 0) {
                            throw new UnknownModeException();
                        }
                        Toast.makeText(this, StringEncrypt.r(new int[]{51118, 24744, 28355, 5411, 61263, 27499, 59217, 56172, 51495, 25778}, -1530104044), 1).show();
                    }
                }
                ((Button) findViewById(ResourceIds.ViewIds.btn_primary)).setOnClickListener(new CrashClickDispatcher(this, 0));
                ((Button) findViewById(ResourceIds.ViewIds.btn_secondary)).setOnClickListener(new CrashClickDispatcher(this, 1));
                return;
            case 1:
                ThrowUtils.throwDefault();
                return;
            case 2:
                FallbackHandler.onFallback();
                return;
            case 3:
                ThrowUtils.throwIllegalStateDefault();
                return;
            default:
                FallbackHandler2.onFallback();
                return;
        }
    }
}
