/*
 * Runs one of two jobs, picked by constructor argument order. With the String first, mode 0 parses
 * json as an ApiResponse3 and reads its first UpdateInfo entry. It compares that entry's version
 * with the app's cached integer, then calls AppUtils2.submitFeedback or only logs, depending on
 * the entry's state. With the Activity first, mode 1 shows json as a toast, after a native check.
 */
package android;

import android.app.Activity;

import com.video.app.YcApp;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public final class JsonTask implements Runnable {
    public final int mode;

    public final Activity activity;

    public final String json;

    /**
     * Activity first selects mode 1; json is then treated as message text.
     */
    public JsonTask(Activity activity, String json) {
        this.mode = 1;
        this.activity = activity;
        this.json = json;
    }

    /**
     * String first selects mode 0; json is then a response body to parse.
     */
    public JsonTask(String json, Activity activity) {
        this.mode = 0;
        this.json = json;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (this.mode) {
            case 0:
                try {
                    JsonParser gson = new JsonParser();
                    ApiResponse3 resp = gson.parse(this.json, new TypeToken<>(ApiResponse3.class));
                    // A missing response, a missing data list and an empty list all end in
                    // AppUtils2.logIfDebug with no further work.
                    if (JniBridge.jo(resp, 414841519, 871392552, 2084208285) == null || JniBridge.jo(resp.getData(), 1915024079, 1559887552, 2041507093) == null || JniBridge.ji(resp.getData().isEmpty() ? 1 : 0, 543615076, 601045822, 1422275136) != 0) {
                        String errMsg = JniBridge.jo(resp, 2040061305, 1820333214, 1114319101) == null ? StringEncrypt.r(new int[]{56575, 20643, 40932, 4375, 2533, 27259, 37494, 12349, 5183, 23109, 53845, 38996, 11914, 27696}, -1946942756) : StringEncrypt.r(new int[]{56575, 20643, 40932, 63977, 53487, 22997, 38417, 56470, 1323, 26167, 46359, 55232, 20105}, -1946942756);
                        AppUtils2.logIfDebug();
                    } else {
                        // Only the first entry of the data list is used; any later entries are
                        // ignored.
                        ApiResponse3.UpdateInfo updateInfo = (ApiResponse3.UpdateInfo) resp.getData().get(0);
                        String downloadUrl = updateInfo.getUrl();
                        String updateVersion = updateInfo.getVersion();
                        int updateStatus = updateInfo.getState();
                        String message = updateInfo.getText();
                        int localVersion = YcApp.sharedInstance.getCachedInteger();
                        // A blank version string is stopped here, before Integer.parseInt. A
                        // non-numeric string still throws NumberFormatException, which the catch
                        // below handles.
                        if (JniBridge.ji(DeviceUtils.isBlank(updateVersion) ? 1 : 0, 714851045, 855618336, 1326944479) != 0) {
                            String errMsg = StringEncrypt.r(new int[]{56575, 20643, 40932, 60555, 14359, 23804, 39204, 59089, 59062, 40848, 53787, 38924, 11974, 64258, 56079, 33811, 11122, 25548}, -1946942756);
                            AppUtils2.logIfDebug();
                        } else if (JniBridge.ji(JniBridge.jle(Integer.parseInt(updateVersion), localVersion, 1811806118, -924155047, -194734619) ? 0 : 1, 644591394, -509149933, -1866550485) != 0) {
                            // A state that passes the ji check, or one equal to 2, goes to
                            // submitFeedback; state 1 only logs; any other state does nothing.
                            if (JniBridge.ji(updateStatus, -1032104747, 1642720440, -186558089) == 0 || JniBridge.jeq(updateStatus, 2, 1897691726, 1952990618, 1376247502)) {
                                // The state is turned into a String by concatenation before being
                                // passed on.
                                AppUtils2.submitFeedback(this.activity, updateVersion, downloadUrl, updateStatus + StringEncrypt.r(new int[0], -1946942756), message);
                            } else if (JniBridge.jeq(updateStatus, 1, -4004055, 174432870, -1563122603)) {
                                String errMsg = StringEncrypt.r(new int[]{56571, 26546, 48068, 63983, 41015, 16461, 39201, 55984, 5282, 18142, 33875, 2412, 20872, 27695, 48655, 57602, 11068, 25481, 58699, 8503, 38745, 61855, 39650, 21445, 63200, 16010, 19373, 36651}, -1946942756);
                                AppUtils2.logIfDebug();
                            }
                        }
                    }
                } catch (Exception e) {
                    // Every exception in mode 0, parse and number errors included, ends here and
                    // is passed to ErrorLogger2.logError.
                    ErrorLogger2.logError(new int[]{51642, 25902, 41292, 63782, 57, 20787, 61730, 47614}, -1946942756, e);
                }
                return;
            // Constructors set only modes 0 and 1, so this branch runs mode 1.
            default: {
                // Native integrity check: any non-zero result skips showing the message.
                int check = JniBridge.x(-640722862);
                if (check != 0) {
                    // Codes 1, 2 and 3 each go to their own handler; any other nonzero code goes
                    // to IntegrityDefault.
                    if (check != 1) {
                        if (check != 2) {
                            if (check != 3) {
                                IntegrityDefault.handleOtherCode();
                            } else {
                                IntegrityActions.handleCodeThree();
                            }
                        } else {
                            IntegrityFallback.handleCodeTwo();
                        }
                    } else {
                        IntegrityActions.handleCodeOne();
                    }
                } else {
                    // In this mode json holds the message text itself.
                    ToastHelper.show(this.activity, this.json);
                }
                return;
            }
        }
    }
}
