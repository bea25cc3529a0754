/*
 * Handles a choice made on the player settings screen. settingIndex, fixed at construction, picks
 * which boolean preference to change. Most branches invert the incoming value, write it with
 * ErrorLogger.putBoolean through a new editor from preferences, and set the matching status label
 * on settingsActivity to one of two fixed texts. Indexes 1 and 6, and any index outside 0–8, store
 * their value only when a native state check returns 0. Index 3 also checks notification
 * permission and may request it or open the app settings, and index 5 refuses to enable unless
 * configuration and authorization are in place.
 */
package android;

import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.main.mine.setting.activity.Activity_Player_Settings;

public final class PlayerSettingsListener implements ValueListener {
    /**
     * Store written by the branches; each branch opens its own editor.
     */
    public final SharedPreferences preferences;
    /**
     * Selects the branch in onValueSelected. Indexes 0–8 have their own cases, and every other
     * value, negatives included, falls to the default branch.
     */
    public final int settingIndex;
    /**
     * Supplies the status labels and, for index 3, permissionLauncher, dialogHelper and
     * openAppSettings.
     */
    public final Activity_Player_Settings settingsActivity;

    public PlayerSettingsListener(Activity_Player_Settings settings, SharedPreferences preferences, int index) {
        this.settingIndex = index;
        this.settingsActivity = settings;
        this.preferences = preferences;
    }

    @Override
    public void onValueSelected(int value, String text) {
        switch (this.settingIndex) {
            case 0:
                // Inversion: a bridge result of 0 gives 1, which is stored as true; any other
                // result gives 0, stored as false.
                value = JniBridge.ji(value, -409715052, -712036023, 1701375687) == 0 ? 1 : 0;
                Editor editor = preferences.edit();
                ErrorLogger.putBoolean(new int[]{5132, 44525, 26224, 12606, 61648, 41178, 24293, 5671, 56392, 48005, 32214, 14279}, -2055864025, editor, value != 0);
                // The label chooses between the same two fixed texts used by every toggle here,
                // picked by the inverted value.
                settingsActivity.subtitleStatusText.setText(JniBridge.ji(value, 614904751, 1903747090, 44937895) !=0 ? StringEncrypt.r(new int[]{18830, 62092, 12845}, -2055864025) : StringEncrypt.r(new int[]{29526, 62092, 12845}, -2055864025));
                return;
            case 1:
                // Only state 0 from the native check is the normal path
                switch (JniBridge.x(-706032317)) {
                    case 0:
                        value = JniBridge.ji(value, -1826250041, 2010500697, -1283224188) == 0 ? 1 : 0;
                        Editor editor2 = preferences.edit();
                        ErrorLogger.putBoolean(new int[]{5141, 44543, 26194, 12580, 61669}, -2055864025, editor2, value != 0);
                        settingsActivity.autoPlayStatusText.setText(JniBridge.ji(value, 1328165309, 318494029, 178390506) !=0 ? StringEncrypt.r(new int[]{18830, 62092, 12845}, -2055864025) : StringEncrypt.r(new int[]{29526, 62092, 12845}, -2055864025));
                        return;
                    // Non-zero states run their handler and return without writing the preference
                    // or the label.
                    case 1:
                        StateLogger.onInvalidState();
                        return;
                    case 2:
                        Dispatcher.dispatch();
                        return;
                    case 3:
                        StateLogger.onUnknownState();
                        return;
                    default:
                        ErrorHandler.onError();
                        return;
                }
            case 2:
                // Same invert, store and label pattern as index 0, with this setting's own key and
                // label.
                value = JniBridge.ji(value, 1251714943, -1944506829, -1846450090) == 0 ? 1 : 0;
                Editor editor3 = preferences.edit();
                ErrorLogger.putBoolean(new int[]{5136, 44515, 26209, 12582, 61638, 41190, 24292, 5685, 56388, 48031, 32234, 14275, 33031, 50108, 4498, 20125, 33972, 52231, 19083, 36603, 51076, 4207, 21282, 34068, 16383, 62672, 47941, 23127, 8129, 53470, 41197, 25304, 13676, 60606}, -2055864025, editor3, value != 0);
                settingsActivity.rememberProgressStatusText.setText(JniBridge.ji(value, -1449761038, -272570024, 287665840) != 0 ? StringEncrypt.r(new int[]{18830, 62092, 12845}, -2055864025) : StringEncrypt.r(new int[]{29526, 62092, 12845}, -2055864025));
                return;
            case 3:
                // The inverted value goes through a second check. A result of 0 stores false and
                // shows the second label, with no permission step.
                if (JniBridge.ji(JniBridge.ji(value, -1736776678, -1739990923, 1463868789) == 0 ? 1 : 0, 960538775, -897363076, -1531962639) == 0) {
                    Editor editor4 = preferences.edit();
                    ErrorLogger.putBoolean(new int[]{5150, 44525, 26209, 12582, 61650, 41207, 24313, 5669, 56399, 48021, 32234, 14286, 33053, 50102, 4508, 20098}, -2055864025, editor4, false);
                    settingsActivity.autoNextStatusText.setText(StringEncrypt.r(new int[]{29526, 62092, 12845}, -2055864025));
                } else if (JniBridge.ji(NotificationManagerCompat.from(settingsActivity).areNotificationsEnabled() ? 1 : 0, 131377316, 1601202618, 265756676) !=0) {
                    Editor editor5 = preferences.edit();
                    ErrorLogger.putBoolean(new int[]{5150, 44525, 26209, 12582, 61650, 41207, 24313, 5669, 56399, 48021, 32234, 14286, 33053, 50102, 4508, 20098}, -2055864025, editor5, true);
                    settingsActivity.autoNextStatusText.setText(StringEncrypt.r(new int[]{18830, 62092, 12845}, -2055864025));
                } else if (!JniBridge.jlt(Build.VERSION.SDK_INT, ConstEncrypt.a(-1427599890, -40145707), 62708935, 1962989195, 567274326)) {
                    this.settingsActivity.dialogHelper = new UiTask2(15, this.settingsActivity, this.preferences);
                    settingsActivity.permissionLauncher.launch(StringEncrypt.r(new int[]{5149, 44514, 26214, 12607, 61658, 41196, 24306, 5758, 56401, 48020, 32199, 14274, 33025, 50081, 4486, 20100, 33961, 52236, 19158, 36568, 51092, 4175, 21254, 34094, 16340, 62715, 47950, 23163, 8169, 53494, 41164, 25333, 13661, 60563, 42384, 27535, 43282}, -2055864025));
                } else {
                    // Otherwise a toast is shown and the app settings screen opens, again leaving
                    // the preference untouched.
                    ToastHelper.showShort(settingsActivity, StringEncrypt.r(new int[]{33660, 9229, 63000, 18088, 38902, 14037, 15579, 38573, 47647, 49867, 10683, 25695, 58821, 42732, 29266, 7387, 31690, 18325, 6325, 53512, 19557, 28530, 3154, 53598}, -2055864025));
                    settingsActivity.openAppSettings();
                }
                return;
            case 4:
                value = JniBridge.ji(value, 1964258349, -811374488, -305873569) == 0 ? 1 : 0;
                Editor editor6 = preferences.edit();
                ErrorLogger.putBoolean(new int[]{5141, 44543, 26193, 12590, 61639, 41184, 24307, 5694}, -2055864025, editor6, value != 0);
                settingsActivity.autoSkipStatusText.setText(JniBridge.ji(value, 633187979, 976030934, 1222853447) != 0 ? StringEncrypt.r(new int[]{18830, 62092, 12845}, -2055864025) : StringEncrypt.r(new int[]{29526, 62092, 12845}, -2055864025));
                return;
            case 5:
                // The inverted value is kept in its own local so the checks below can return
                // before any write.
                int enabled = JniBridge.ji(value, -455144865, 1233750352, -98213355) == 0 ? 1 : 0;
                if (JniBridge.ji(enabled, -1789058476, -550845407, 486803311) != 0) {
                    // Each failed precondition shows a toast and returns before the editor is
                    // touched, so the stored value and the label keep their previous state.
                    // AppConfig2.ready is checked before authorization.
                    if (JniBridge.ji(AppConfig2.ready ? 1 : 0, -544843961, -1893152837, 131953126) == 0) {
                        ToastHelper.showShort(settingsActivity, StringEncrypt.r(new int[]{40843, 64708, 4217, 28184, 42171, 61704, 406, 17023}, -2055864025));
                        return;
                    } else if (JniBridge.ji(AccountState.isAuthorized() ? 1 : 0, -23517686, 972246086, -1877374122) == 0) {
                        ToastHelper.showShort(settingsActivity, StringEncrypt.r(new int[]{40843, 64708, 62987, 32608, 49109, 8559, 871, 17483, 33499, 52597, 62577, 26038, 65452}, -2055864025));
                        return;
                    }
                }
                // Reached when disabling, or when enabling and both checks passed.
                Editor editor7 = preferences.edit();
                ErrorLogger.putBoolean(new int[]{5132, 44512, 26211, 12596, 61648, 41207, 24265, 5667, 56393, 48030, 32194, 14320, 33028, 50109, 4498, 20146, 33962, 52235, 19083, 36604, 51076, 4200, 21309, 34078, 16374, 62678, 47995, 23104}, -2055864025, editor7, enabled != 0);
                settingsActivity.resumeStatusText.setText(JniBridge.ji(enabled, -886179034, -396706313, 1946462155) !=  0 ? StringEncrypt.r(new int[]{18830, 62092, 12845}, -2055864025) : StringEncrypt.r(new int[]{29526, 62092, 12845}, -2055864025));
                return;
            case 6:
                // Same state-check shape as index 1: only state 0 writes the preference.
                switch (JniBridge.x(-1716090545)) {
                    case 0:
                        value = JniBridge.ji(value, -1045851311, -1879083065, 421856652) == 0 ? 1 : 0;
                        Editor editor8 = preferences.edit();
                        ErrorLogger.putBoolean(new int[]{5134, 44521, 26209, 12578, 61656, 41192, 24307, 5694, 56389, 48046, 32198, 14279, 33031, 50085}, -2055864025, editor8, value != 0);
                        settingsActivity.pipStatusText.setText(JniBridge.ji(value, -1991390902, 1661759840, -1120773840) !=0 ? StringEncrypt.r(new int[]{18830, 62092, 12845}, -2055864025) : StringEncrypt.r(new int[]{29526, 62092, 12845}, -2055864025));
                        return;
                    case 1:
                        StateLogger.onInvalidState();
                        return;
                    case 2:
                        Dispatcher.dispatch();
                        return;
                    case 3:
                        StateLogger.onUnknownState();
                        return;
                    default:
                        ErrorHandler.onError();
                        return;
                }
            case 7:
                value = JniBridge.ji(value, 388060954, 678495980, 1747169516) == 0 ? 1 : 0;
                Editor editor9 = preferences.edit();
                ErrorLogger.putBoolean(new int[]{5135, 44516, 26221, 12607, 61633, 41178, 24306, 5666, 56384, 48028, 32212, 14320, 33033, 50087, 4481, 20098, 33945, 52228, 19085, 36580, 51127, 4207, 21297, 34051, 16383, 62673, 47988, 23149, 8138, 53457, 41198, 25302, 13669, 60607, 42427}, -2055864025, editor9, value != 0);
                settingsActivity.seekPreviewStatusText.setText(JniBridge.ji(value, -2078460643, -1639626255, 1294704118) !=0 ? StringEncrypt.r(new int[]{18830, 62092, 12845}, -2055864025) : StringEncrypt.r(new int[]{29526, 62092, 12845}, -2055864025));
                return;
            case 8:
                value = JniBridge.ji(value, 782361553, -1954371742, -229595735) == 0 ? 1 : 0;
                Editor editor10 = preferences.edit();
                ErrorLogger.putBoolean(new int[]{5132, 44512, 26211, 12596, 61648, 41207, 24265, 5671, 56384, 48005, 32214, 14279, 33079, 50086, 4506, 20106, 33955, 52246, 19088, 36589, 51113, 4163, 21303, 34079, 16379, 62678, 47990, 23127, 8139}, -2055864025, editor10, value != 0);
                settingsActivity.hwAccelStatusText.setText(JniBridge.ji(value, 213139445, 2028512782, 590313697) != 0 ? StringEncrypt.r(new int[]{18830, 62092, 12845}, -2055864025) : StringEncrypt.r(new int[]{29526, 62092, 12845}, -2055864025));
                return;
            default:
                // Any index outside 0–8 lands here and, on state 0, writes this preference and
                // updates loopStatusText.
                switch (JniBridge.x1(1711530125)) {
                    case 0:
                        value = JniBridge.ji(value, 1327512171, -2104132243, -1698257380) == 0 ? 1 : 0;
                        Editor editor11 = preferences.edit();
                        ErrorLogger.putBoolean(new int[]{5135, 44516, 26221, 12602, 61674, 41190, 24291, 5666, 56403, 48020, 32219, 14299, 33079, 50082, 4500, 20127, 33973, 52231}, -2055864025, editor11, value != 0);
                        settingsActivity.loopStatusText.setText(JniBridge.ji(value, 1621327780, -247442180, -963589566) != 0 ? StringEncrypt.r(new int[]{18830, 62092, 12845}, -2055864025) : StringEncrypt.r(new int[]{29526, 62092, 12845}, -2055864025));
                        return;
                    case 1:
                        StateLogger.onInvalidState();
                        return;
                    case 2:
                        Dispatcher.dispatch();
                        return;
                    case 3:
                        StateLogger.onUnknownState();
                        return;
                    default:
                        ErrorHandler.onError();
                        return;
                }
        }
    }
}
