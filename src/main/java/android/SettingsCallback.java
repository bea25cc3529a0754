/*
 * Serves Activity_Player_Settings as both a ValueListener and a Boolean activity-result callback.
 * When a value is picked, it stores the index, writes the matching entry of optionValues to
 * SharedPreferences and shows the matching label. For that to work, optionLabels and optionValues
 * must be parallel arrays that cover the index. When a result arrives, it takes the pending
 * dialogHelper once. Depending on the result, it either runs the helper or shows a toast and opens
 * the app settings.
 */
package android;

import androidx.activity.result.ActivityResultCallback;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.main.mine.setting.activity.Activity_Player_Settings;

public final class SettingsCallback implements ValueListener, ActivityResultCallback<Boolean> {

    public final Activity_Player_Settings settings;



    public SettingsCallback(Activity_Player_Settings settings) {

        this.settings = settings;

    }

    @Override

    public void onValueSelected(int index, String value) {

        String[] labels = Activity_Player_Settings.optionLabels;
        int code = JniBridge.x1(362056321);
        if (code != 0) {
            if (code != 1) {
                if (code != 2) {
                    if (code != 3) {
                        OtherCodeFailure.handle();
                        return;
                    }
                    CheckFailures.onCodeThree();
                    return;
                }
                CodeTwoFailure.handle();
                return;
            }
            CheckFailures.onCodeOne();
            return;
        }

        // index is not range-checked; one outside optionValues throws
        // ArrayIndexOutOfBoundsException after selectedIndex has already been set.
        settings.selectedIndex = index;

        // Mode 0 is Context.MODE_PRIVATE, and apply() writes in the background without reporting
        // failure.
        settings.getApplicationContext().getSharedPreferences(StringEncrypt.r(new int[]{5181, 44512, 26219, 12596, 61632, 41195}, -2055864025), 0).edit().putString(StringEncrypt.r(new int[]{5136, 44515, 26220, 12586, 61674, 41205, 24292, 5685, 56402, 48002, 32234, 14300, 33048, 50103, 4496, 20105}, -2055864025), Activity_Player_Settings.optionValues[index]).apply();

        settings.selectedChoiceText.setText(Activity_Player_Settings.optionLabels[index]);

    }

    @Override

    public void onActivityResult(Boolean result) {


        if (JniBridge.jo(settings.dialogHelper, -1316259000, -1021680533, 635633209) != null) {

            var progress = settings.dialogHelper;

            // Cleared before use, so the first result uses up the helper and any later result
            // finds nothing to run.
            settings.dialogHelper = null;

            // A null result would throw NullPointerException when unboxed here.
            if (JniBridge.ji(result.booleanValue() ? 1 : 0, 269570335, 907008774, 1902996227) == 0) {

                ToastHelper.showShort(settings, StringEncrypt.r(new int[]{33660, 9229, 63000, 18088, 38902, 14037, 15579, 38573, 47647, 49867, 10683, 25695, 58821, 42732, 29266, 7387}, -2055864025));

                settings.openAppSettings();

            } else {

                progress.run();

            }

        }

    }

}
