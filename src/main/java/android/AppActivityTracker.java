/*
 * Counts started activities so that some work runs on the first start. That work reloads the saved
 * user id and an integer from shared preferences and hands them to AuthSession and
 * AppConfig2.prefsListener. It then runs the VIP check and may post a DeferredUiTask on the main
 * looper. Stops reverse the count, and YcApp.activeCount is tracked alongside the local count on
 * every start and stop.
 */
package android;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.video.activity.Activity_Theme_Mode;
import com.video.app.YcApp;
import com.video.app.crash.CrashActivity;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.main.Activity_Splash;
import com.video.main.PrivacyActivity;

/**
 * Tracks started activities; when the first one starts, saved settings are reloaded and, if
 * enabled, a deferred task is posted for activities other than splash, privacy, theme and crash.
 */
public final class AppActivityTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Started-but-not-stopped activities seen by this tracker; the first-start block in
     * onActivityStarted is gated on this value through JniBridge.ji compared with zero.
     */
    public int activityCount;
    public final YcApp app;

    public AppActivityTracker(final YcApp app) {
        this.app = app;
        this.activityCount = 0;
    }

    @Override
    public void onActivityStarted(final Activity activity) {
        if (JniBridge.ji(this.activityCount, 1815880331, 1814638350, 1466363039) == 0) {
            final SharedPreferences prefs = FrameUtils.getPrefs(YcApp.getCurrentContext(), AppConfig2.prefsName);
            // The loaded id is also assigned to AppConfig2.userId before AuthSession saves it; the
            // default value comes from StringEncrypt.r on an empty array.
            final String userId = AppConfig2.userId = prefs.getString(StringEncrypt.r(new int[]{13074, 35581, 16746, 5674, 55240, 34803, 31210, 12599, 64333, 40064, 23232, 4306}, -853208445), StringEncrypt.r(new int[0], -853208445));
            AuthSession.saveUserId(YcApp.getCurrentContext(), userId);
            // Integer preference with default 0; it is delivered only when a listener is
            // registered, so with no listener the value is dropped.
            final int savedValue = prefs.getInt(StringEncrypt.r(new int[]{13105, 35527, 16735, 5639, 55250, 34772, 31168, 12572, 64380, 40110, 23295, 4342, 42556}, -853208445), 0);
            if (JniBridge.jo(AppConfig2.prefsListener, 1754186663, 153599321, 920297444) != null) {
                AppConfig2.prefsListener.onValueLoaded(savedValue);
            }
            StringEncrypt.r(new int[]{21286, 54201, 3616, 16941, 42299, 59324, 31124, 12616, 64368, 40122, 23259, 4350, 42528, 58583}, -853208445);
            AuthSession.checkVip();
            StringEncrypt.r(new int[]{13160, 35476, 16748, 5692, 55261, 34786, 31211, 12582, 64349, 40086, 23257, 4318, 42525, 58543, 14064}, -853208445);
            final String prefsName = AppConfig2.prefsName;
            AppUtils2.logIfDebug();
            // Posting needs YcApp.enabled and that the activity is an instance of none of the four
            // excluded classes. Posting to the main looper defers the task until after this
            // lifecycle callback returns.
            if (JniBridge.ji(YcApp.enabled ? 1 : 0, 2006666848, -1522148437, -2052229935) != 0
                    && JniBridge.ji(JniBridge.i(activity, Activity_Splash.class) ? 1 : 0, -922369811, -1206386311, 644751502) == 0
                    && JniBridge.ji(JniBridge.i(activity, PrivacyActivity.class) ? 1 : 0, -925591376, 1975384625, -367361125) == 0
                    && JniBridge.ji(JniBridge.i(activity, Activity_Theme_Mode.class) ? 1 : 0, -106368988, -1316498693, 526173125) == 0
                    && JniBridge.ji(JniBridge.i(activity, CrashActivity.class) ? 1 : 0, 1513486237, -190524369, -102579544) == 0) {
                new Handler(Looper.getMainLooper()).post(new DeferredUiTask(activity, 2));
            }
            // Cleared whether or not the task was posted, so a later first start posts nothing
            // until the flag is set again.
            YcApp.enabled = false;
        }
        // The count is updated only after the first-start block, so that block sees the value from
        // before this activity was added.
        this.activityCount = JniBridge.f(this.activityCount, 1);
        YcApp.activeCount.incrementAndGet();
    }

    @Override
    public void onActivityPaused(final Activity activity) {}

    @Override
    public void onActivityStopped(final Activity activity) { --this.activityCount;
        YcApp.activeCount.decrementAndGet(); }

    @Override
    public void onActivitySaveInstanceState(final Activity activity, final Bundle bundle) {
        // Saving state does nothing on a 0 result; codes 1, 2 and 3 and any other value each call
        // their own handler and return.
        final int check = JniBridge.x1(-1611888520);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        IntegrityDefaults.onOtherCode();
                        return;
                    }
                    IntegrityResponses.onCodeThree();
                    return;
                }
                IntegrityAlerts.onCodeTwo();
                return;
            }
            IntegrityResponses.onCodeOne();
        }
    }

    @Override
    public void onActivityResumed(final Activity activity) {}

    @Override
    public void onActivityDestroyed(final Activity activity) {}

    @Override
    public void onActivityCreated(final Activity activity, final Bundle bundle) {}
}
