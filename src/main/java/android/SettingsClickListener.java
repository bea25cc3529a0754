/*
 * Handles clicks on PlayerSettingsView rows, choosing its behavior from the action code given at
 * construction. Actions 0, 1 and 2 each flip a stored boolean and restyle the matching row with
 * the new value. Action 3 moves a stored key to the next entry of PlayerSettingsView.TIMER_KEYS
 * and reloads its label. Any other code runs moreSettingsAction when one is set. Actions 0 and 1
 * first query JniBridge and change nothing when the result is nonzero.
 */
package android;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.Arrays;
import java.util.List;

public final class SettingsClickListener implements View.OnClickListener {
    /**
     * Chooses the onClick branch; 0 to 3 are specific rows and every other value means the
     * more-settings action.
     */
    public final int action;
    /**
     * Supplies the context, controller, rows and labels that each branch reads.
     */
    public final PlayerSettingsView target;

    public SettingsClickListener(PlayerSettingsView view, int value) {
        this.action = value;
        this.target = view;
    }

    @Override
    public final void onClick(View view) {
        boolean enabled;
        switch (this.action) {
            case 0:
                PlayerSettingsView settingsView = target;
                // native integrity check; any nonzero code skips the toggle
                int check = JniBridge.x(172545166);
                // Codes 1, 2 and 3 go to their own handlers and all others to CheckFallback; in
                // every nonzero case the preference stays as it was.
                if (check != 0) {
                    if (check != 1) {
                        if (check != 2) {
                            if (check != 3) {
                                CheckFallback.onUnexpectedCode();
                            } else {
                                GuardActions.onCheckCodeThree();
                            }
                        } else {
                            CheckResponder.onCheckCodeTwo();
                        }
                    } else {
                        GuardActions.onCheckCodeOne();
                    }
                    return;
                }
                SharedPreferences prefs = settingsView.context.getApplicationContext().getSharedPreferences(StringEncrypt.r(new int[]{17225, 64164, 12605, 26221, 42889, 63412, 2495, 16741, 35587}, 207916829), 0);
                // A missing key counts as true, so the first click on this row stores false.
                enabled = !prefs.getBoolean(StringEncrypt.r(new int[]{17253, 64143, 12578, 26196, 42901}, 207916829), true);
                PrefsHelper.putBoolean(new int[]{17253, 64143, 12578, 26196, 42901}, 207916829, prefs.edit(), enabled);
                // The row is styled from the value just written, not from a second read.
                settingsView.styleRow(settingsView.firstRow, settingsView.firstRowLabel, enabled);
                return;
            case 1:
                PlayerSettingsView settingsView2 = target;
                PlayerState jsHandler = settingsView2.controller;
                // native integrity check; any nonzero code skips the toggle
                int controllerCheck = JniBridge.x2(-1665063893);
                if (controllerCheck != 0) {
                    if (controllerCheck != 1) {
                        if (controllerCheck != 2) {
                            if (controllerCheck != 3) {
                                CheckFallback.onUnexpectedCode();
                            } else {
                                GuardActions.onCheckCodeThree();
                            }
                        } else {
                            CheckResponder.onCheckCodeTwo();
                        }
                    } else {
                        GuardActions.onCheckCodeOne();
                    }
                    return;
                }
                // With no controller, a click that passed the check has no effect.
                if (jsHandler != null) {
                    // The new value is the inverse of readPreferenceFlag and is saved with
                    // apply(), which writes in the background. The row is restyled even when
                    // appContext is null and nothing gets saved.
                    boolean newValue = !jsHandler.readPreferenceFlag();
                    Context context = jsHandler.appContext;
                    if (context != null) {
                        android.content.SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(StringEncrypt.r(new int[]{14712, 32917, 19212, 7260, 56760, 36229, 29582, 15188, 61746}, -1001084605), 0).edit();
                        editor.putBoolean(StringEncrypt.r(new int[]{14676, 32958, 19216, 7279, 56710, 36257, 29618, 15231}, -1001084605), newValue);
                        editor.apply();
                    }
                    settingsView2.styleRow(settingsView2.secondRow, settingsView2.secondRowLabel, newValue);
                    return;
                }
                return;
            case 2:
                PlayerSettingsView settingsView3 = target;
                // Uses the view's own context with the shared AppConfig2.prefsName file; a missing
                // key counts as false, so the first click stores true.
                SharedPreferences prefs2 = settingsView3.context.getSharedPreferences(AppConfig2.prefsName, 0);
                enabled = !prefs2.getBoolean(StringEncrypt.r(new int[]{17262, 64157, 12561, 26198, 42914, 63367, 2441, 16725, 35647, 60645, 10906, 24766, 54893, 38086, 18156, 6642}, 207916829), false);
                PrefsHelper.putBoolean(new int[]{17262, 64157, 12561, 26198, 42914, 63367, 2441, 16725, 35647, 60645, 10906, 24766, 54893, 38086, 18156, 6642}, 207916829, prefs2.edit(), enabled);
                settingsView3.styleRow(settingsView3.thirdRow, settingsView3.thirdRowLabel, enabled);
                return;
            case 3:
                PlayerSettingsView settingsView4 = target;
                SharedPreferences prefs3 = settingsView4.context.getSharedPreferences(StringEncrypt.r(new int[]{17229, 64144, 12571, 26180, 42928, 63387}, 207916829), 0);
                String currentSetting = prefs3.getString(StringEncrypt.r(new int[]{17248, 64147, 12572, 26202, 42906, 63365, 2452, 16709, 35618, 60658, 10906, 24748, 54888, 38087, 18144, 6649}, 207916829), StringEncrypt.r(new int[]{17240, 64148, 12544, 26196, 42918, 63376}, 207916829));
                List options = Arrays.asList(PlayerSettingsView.TIMER_KEYS);
                // indexOf returns -1 for a stored value not found in TIMER_KEYS, so the next index
                // wraps to 0. With 4 keys, -1 becomes 0, 1 becomes 2 and 3 becomes 0; an empty
                // TIMER_KEYS would make the modulo throw ArithmeticException.
                int currentIndex = options.indexOf(currentSetting);
                int nextIndex = (currentIndex + 1) % PlayerSettingsView.TIMER_KEYS.length;
                prefs3.edit().putString(StringEncrypt.r(new int[]{17248, 64147, 12572, 26202, 42906, 63365, 2452, 16709, 35618, 60658, 10906, 24748, 54888, 38087, 18144, 6649}, 207916829), PlayerSettingsView.TIMER_KEYS[nextIndex]).apply();
                // The label is reloaded after the new key has been queued with apply().
                settingsView4.loadSleepTimerLabel();
                return;
            default:
                PlayerSettingsView settingsView5 = target;
                // A null moreSettingsAction makes the click a no-op.
                if (settingsView5.moreSettingsAction != null) {
                    settingsView5.moreSettingsAction.run();
                    return;
                }
                return;
        }
    }
}
