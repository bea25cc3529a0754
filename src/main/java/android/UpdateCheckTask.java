/*
 * A Runnable that reports the outcome of an update check on the settings screen, with the branch
 * chosen by mode. Mode 0 writes a status into the TextView. When the activity check passes, it
 * also shows a toast with data appended to a fixed prefix. Mode 1 parses data as JSON into
 * ApiResponse3 and takes the first UpdateInfo. It compares that entry's numeric version with the
 * value cached on YcApp.app, then either passes the update to AppUtils2.submitFeedback or sets a
 * status text. Every write to message is preceded by a JniBridge.jo check on it, and failures end
 * in a logged error and a status text.
 */
package android;

import android.widget.TextView;

import com.video.app.YcApp;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.main.mine.setting.activity.Activity_Setting_More;

public final class UpdateCheckTask implements Runnable {
    /**
     * 0 selects the status and toast branch of run; any other value selects the JSON branch.
     */
    public final int mode;
    public final String data;
    public final TextView message;
    public final Activity_Setting_More activity;

    /**
     * Stores data, message and activity; a task built here runs the status and toast branch.
     */
    public UpdateCheckTask(int mode, String data, TextView message, Activity_Setting_More activity) {
        this.mode = 0;
        this.data = data;
        this.message = message;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        Activity_Setting_More activity = this.activity;
        TextView message = this.message;
        String data = this.data;
        switch (mode) {
            case 0:
                {
                    // native integrity check: any non-zero result diverts to a failure handler
                    int check = JniBridge.x2(1477787258);
                    if (check != 0) {
                        if (check != 1) {
                            if (check != 2) {
                                if (check != 3) {
                                    IntegrityDefault.onOtherState();
                                } else {
                                    IntegrityGuard.onStateThree();
                                }
                            } else {
                                IntegrityFallback.onStateTwo();
                            }
                        } else {
                            IntegrityGuard.onStateOne();
                        }
                    } else {
                        StringEncrypt.r(new int[]{3321, 41069, 25615, 15461, 4495, 42506, 28010, 61880, 46806, 53532},
                                -396824790);
                        StringEncrypt.r(new int[]{32413, 51041}, -396824790);
                        AppUtils2.logIfDebug();
                        if (JniBridge.jo(message, 642697318, -2073943164, -178320648) != null) {
                            message.setText(StringEncrypt.r(new int[0], -396824790));
                        }
                        // The toast needs JniBridge.i and ji to report the activity as an
                        // Activity_Setting_More.
                        if (JniBridge.ji(JniBridge.i(activity, Activity_Setting_More.class) ? 1 : 0, 1817383778,
                                1069362000, 77453608) != 0) {
                            ToastHelper.show(activity,
                                    StringEncrypt.r(new int[]{5745, 41124, 27195, 15920, 49993, 18285, 13409, 31933},
                                    -396824790) + data);
                        }
                    }
                    return;
                }
            default:
                // Exceptions from parsing or from reading the response, such as a
                // NumberFormatException from Integer.parseInt, are handled by the catch below
                // instead of propagating out of run.
                try {
                    StringEncrypt.r(new int[]{6588, 38368, 23207, 54356, 52390, 47104, 21367, 13180, 54915, 11814},
                            -396824790);
                    AppUtils2.logIfDebug();
                    ApiResponse3 response = (ApiResponse3) new JsonParser().fromJson(data,
                            new TypeRef<>(ApiResponse3.class));
                    // An update is read only when there is a response, its data list passes
                    // JniBridge.jo, and the list's emptiness flag gives zero. Only element 0 is
                    // used, and any later entries are ignored.
                    if (JniBridge.jo(response, -1232294256, 208666909, -309375337) != null
                            && JniBridge.jo(response.getData(), 1348971368, 177164864, 228268082) != null
                            && JniBridge.ji(response.getData().isEmpty() ? 1 : 0, 1124902002, 1736972068,
                            1945588300) == 0) {
                        ApiResponse3.UpdateInfo updateInfo = (ApiResponse3.UpdateInfo) response.getData().get(0);
                        String updateUrl = updateInfo.getUrl();
                        String newVersion = updateInfo.getVersion();
                        int updateType = updateInfo.getState();
                        String updateText = updateInfo.getText();
                        // This local version number is compared as an int against the parsed
                        // newVersion.
                        int currentVersion = YcApp.app.getCachedInteger();
                        // Integer.parseInt runs only after DataUtils.isNumber accepts newVersion.
                        // A rejected string only logs and sets the status text.
                        if (JniBridge.ji(DataUtils.isNumber(newVersion) ? 1 : 0, -595939772, -280602040,
                                1682904342) == 0) {
                            StringEncrypt.r(new int[]{6588, 38368, 23207, 10696, 64852, 39359, 23655, 9106, 9205, 23251,
                                    5976, 51772, 36561, 52335, 31490, 9216}, -396824790);
                            AppUtils2.logIfDebug();
                            if (JniBridge.jo(message, -736794543, 1844829214, -292334251) != null) {
                                message.setText(StringEncrypt.r(new int[0], -396824790));
                            }
                        } else if (JniBridge.ji(!JniBridge.jle(Integer.parseInt(newVersion), currentVersion, -1571759597,
                                -1904386429, 2069783946) ? 1 : 0, 557353819, -1527941222, -760865317) != 0) {
                            if (JniBridge.ji(JniBridge.i(activity, Activity_Setting_More.class) ? 1 : 0, -1818881501,
                                    -420339989, 571993554) != 0) {
                                // When updateType gives non-zero through JniBridge.ji and jeq does
                                // not match it with 2, only logging runs, with an extra log step
                                // when it matches 1. In every other case the update is submitted
                                // and the message updated.
                                if (JniBridge.ji(updateType, 713669252, 529522179, 1651869085) != 0
                                        && !JniBridge.jeq(updateType, 2, -660146923, 815511092, -1085365701)) {
                                    if (JniBridge.jeq(updateType, 1, 1400352615, -1344749113, -1411608646)) {
                                        StringEncrypt.r(new int[]{6584, 41713, 32391, 15532, 25972, 34062, 23650, 8179,
                                                53729, 33693, 16656, 52271, 38091, 43372, 31564, 9281, 61055, 42698,
                                                8200, 58484, 21018, 13532, 24481, 38534, 13219, 64457, 36590, 19048},
                                                -396824790);
                                        AppUtils2.logIfDebug();
                                    }
                                } else {
                                    // String concatenation turns updateType into text for
                                    // submitFeedback.
                                    AppUtils2.submitFeedback(activity, newVersion, updateUrl,
                                            updateType + StringEncrypt.r(new int[0], -396824790), updateText);
                                    if (JniBridge.jo(message, 1762365207, -2002771174, -1227338473) != null) {
                                        message.setText(StringEncrypt.r(new int[]{6584, 41713, 32391, 15532},
                                                -396824790));
                                    }
                                }
                            }
                        } else if (JniBridge.jo(message, -169131173, -887150064, 1770489937) != null) {
                            message.setText(StringEncrypt.r(new int[]{9027, 41326, 27599, 15920, 59440, 44388},
                                    -396824790));
                        }
                    } else {
                        // A null response and a response without usable data get different log
                        // strings, but both end with the same status update.
                        if (JniBridge.jo(response, -1230854420, 918425098, -680572420) == null) {
                            StringEncrypt.r(new int[]{6588, 38368, 23207, 54356, 52390, 44856, 22325, 62846, 53628,
                                    40710, 5910, 23831, 60361, 43379}, -396824790);
                        } else {
                            StringEncrypt.r(new int[]{6588, 38368, 23207, 15530, 5548, 40086, 21330, 6613, 49256, 41844,
                                    28756, 4739, 35786}, -396824790);
                        }
                        AppUtils2.logIfDebug();
                        if (JniBridge.jo(message, -285067851, -2112228397, 979904380) != null) {
                            message.setText(StringEncrypt.r(new int[0], -396824790));
                        }
                    }
                } catch (Exception e) {
                    // On failure the status text may be set twice. It is set first when message
                    // passes its check, then again when the activity check also passes, so the
                    // second text is the one left showing.
                    ErrorLogger.logError(new int[]{3321, 41069, 25615, 15461, 50554, 38000, 13409, 31933}, -396824790, e);
                    if (JniBridge.jo(message, -1157223659, 1366774264, -1123902473) != null) {
                        message.setText(StringEncrypt.r(new int[0], -396824790));
                    }
                    if (JniBridge.ji(JniBridge.i(activity, Activity_Setting_More.class) ? 1 : 0, 762063529,
                            -1267448880, -831813533) != 0
                            && JniBridge.jo(message, 965522314, -2044933819, -387736619) != null) {
                        message.setText(StringEncrypt.r(new int[]{6195, 41633, 27007, 10696, 64852}, -396824790));
                    }
                }
                return;
        }
    }

    /**
     * Fixes mode 1, which sends run to the default case, where data must hold the JSON response.
     */
    public UpdateCheckTask(String data, TextView message, Activity_Setting_More activity) {
        mode = 1;
        this.data = data;
        this.message = message;
        this.activity = activity;
    }
}
