/*
 * Routes the results of several asynchronous sources back to one Activity_Integral screen: a
 * config lookup, an activity result, a confirm action and a boolean reward outcome. The type given
 * at construction picks the branch in onResult(ConfigInfo), and the other three callbacks ignore
 * it. The onResult paths post their UI work with runOnUiThread, so those results may arrive on any
 * thread. Several branches first ask JniBridge for a check code and act only when it is zero. Any
 * other code goes to one of four guard handlers.
 */
package android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.video.activity.Activity_Integral;
import com.video.activity.Activity_UserProfile;
import com.video.app.utils.JniBridge;

public final class IntegralCallback implements ActivityResultCallback, ConfirmCallback, ResultListener, AdListener {
    /**
     * Selects the branch in onResult(ConfigInfo): 2, 3, or any other value for the default branch.
     */
    public final int type;
    public final Activity_Integral activity;

    public IntegralCallback(Activity_Integral activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onResult(AuthResponse.ConfigInfo configInfo) {
        int type = this.type;
        Activity_Integral activity = this.activity;
        switch (type) {
            case 2:
                {
                    // Type 2 shows IntegralTextUpdater mode 0 with no check code and no test on
                    // configInfo.
                    activity.runOnUiThread(new IntegralTextUpdater(activity, configInfo, 0));
                    return;
                }
            case 3:
                {
                    // Native integrity check; any non-zero result goes to a guard handler.
                    int check = JniBridge.x(863988250);
                    // Codes 1, 2 and 3 go to logMismatch, abort and logTamper, and any other
                    // non-zero code goes to onInvalidState. Nothing is shown in any of these
                    // cases.
                    if (check != 0) {
                        if (check != 1) {
                            if (check != 2) {
                                if (check != 3) {
                                    ErrorHandler.onInvalidState();
                                } else {
                                    StateLogger.logTamper();
                                }
                            } else {
                                Dispatcher.abort();
                            }
                        } else {
                            StateLogger.logMismatch();
                        }
                    } else if (JniBridge.jo(configInfo, 158613764, -951577609, -1722829847) != null) {
                        // Mode 1 is shown only when the check code was zero and the JniBridge call
                        // on configInfo returned non-null. Otherwise this branch shows nothing.
                        activity.runOnUiThread(new IntegralTextUpdater(activity, configInfo, 1));
                    }
                    return;
                }
            default:
                {
                    // In the default branch, a null result from this call shows IntegralUiAction
                    // mode 0 without reading configInfo's value at all.
                    if (JniBridge.jo(configInfo, 1640311503, 526399103, 701955498) == null) {
                        activity.runOnUiThread(new IntegralUiAction(activity, 0));
                    } else {
                        String value = configInfo.getValue();
                        // Falls back to the cached config when the received value is empty.
                        if (JniBridge.ji(TextUtils.isEmpty(JniBridge.ji(TextUtils.isEmpty(value) ? 1 : 0, 1795822967,
                                577419904, 504581869) != 0
                                && JniBridge.jo(AppConfig2.cachedConfig, -1170587208, -2120551974, 1825788280) != null
                                ? AppConfig2.cachedConfig.getValue() : value)
                                ? 1 : 0, 734251177, 613036699, 1480203048) == 0) {
                            // Mode 1 runs when the outer JniBridge result on the chosen string's
                            // emptiness is zero, and mode 2 runs otherwise. The chosen string is
                            // the received value, or cachedConfig's value when the fallback
                            // applies.
                            activity.runOnUiThread(new IntegralUiAction(activity, 1));
                        } else {
                            activity.runOnUiThread(new IntegralUiAction(activity, 2));
                        }
                    }
                    return;
                }
        }
    }

    @Override
    public void onActivityResult(Object o) {
        ActivityResult result = (ActivityResult) o;
        // The result code is compared with -1, the value of Activity.RESULT_OK. Views are rebuilt
        // only after a successful return, and a cancelled result leaves the screen unchanged.
        if (JniBridge.jeq(result.getResultCode(), -1, 1719656674, 867023042, 44153146)) {
            activity.initViews();
        }
    }

    @Override
    public void onConfirm() {
        // The profile screen opens only when the check code is zero. Each non-zero code returns
        // right after its guard handler, so no activity is started.
        int check = JniBridge.x2(-2133103635);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        ErrorHandler.onInvalidState();
                        return;
                    }
                    StateLogger.logTamper();
                    return;
                }
                Dispatcher.abort();
                return;
            }
            StateLogger.logMismatch();
            return;
        }
        // The activity itself serves as the Context for both the Intent and startActivity.
        Context context = this.activity;
        context.startActivity(new Intent(context, Activity_UserProfile.class));
    }

    @Override
    public void onResult(boolean rewarded) {
        Activity activity = this.activity;
        // FlagUiAction mode 0 carries the rewarded flag to the UI thread, and the type field plays
        // no part here.
        activity.runOnUiThread(new FlagUiAction(0, activity, rewarded));
    }
}
