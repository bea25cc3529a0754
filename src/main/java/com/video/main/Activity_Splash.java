/*
 * Shows the splash screen and then hands off to the next screen. onCreate picks a day or night
 * theme by resource name, falling back to built-in styles, then installs the system splash screen
 * and inflates the layout. It then reads a boolean preference and posts a ResultNotifier carrying
 * it to the decor view. scheduleLaunch runs a PendingTask built with this activity after a delay,
 * on the main thread. launchNextScreen starts the next activity behind the process-wide
 * AppConfig.launched flag. onDestroy releases the dialog, the container's child views and any
 * timer.
 */
package com.video.main;

import android.ActivityUiHelper;
import android.AppBootstrap;
import android.AppBootstrap2;
import android.AppConfig;
import android.AppUtils;
import android.SplashKeepCondition;
import android.FallbackHandler;
import android.FallbackHandler2;
import android.PendingTask;
import android.PreferenceHelper;
import android.ResourceIds;
import android.ResultNotifier;
import android.SeekRunnable;
import android.SplashHost;
import android.SplashTimerTask;
import android.StartupState;
import android.ThemeManager;
import android.ThrowUtils;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.splashscreen.SplashScreen;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.Timer;

public class Activity_Splash extends AppCompatActivity {
    public static final int INITIAL_STATE = 0;

    /**
     * Looked up in onCreate and emptied in onDestroy; it stays null if onCreate returns early
     * before the lookup.
     */
    public FrameLayout container;
    /**
     * Not assigned in this class; onDestroy clears its splash listeners and drops the reference so
     * the finished activity is not held through them.
     */
    public SplashHost dialog;
    /**
     * The timer and its task are only released here, in onDestroy; each is null-checked first
     * because either may never have been created.
     */
    public Timer timer = null;
    public SplashTimerTask timerTask = null;

    // Runs on the main thread: directly when already there, otherwise posted to the main handler.
    public final void scheduleLaunch() {
        // The delay comes from two long constants combined by ConstEncrypt.b, so it can only be
        // changed through those constants.
        long delay = ConstEncrypt.b(-2507210462621048074L, 2755546165706983508L);

        // The task is built once and either handed straight to the delayed runner or wrapped in a
        // SeekRunnable, so the same instance runs on both paths.
        PendingTask launchTask = new PendingTask(this, 3);

        Handler handler = AppBootstrap.mainHandler;
        // Only a result of 0 lets the method go on. A result of 1 throws a runtime exception, 2
        // goes to FallbackHandler, 3 throws an illegal-state exception, and any other value goes
        // to FallbackHandler2. Each of these returns without scheduling anything.
        int x2 = JniBridge.x2(-207611059);
        if (x2 != 0) {
            if (x2 != 1) {
                if (x2 != 2) {
                    if (x2 != 3) {
                        FallbackHandler2.handle();
                        return;
                    }
                    ThrowUtils.throwIllegalStateDefault();
                    return;
                }
                FallbackHandler.handle();
                return;
            }
            ThrowUtils.throwRuntimeDefault();
            return;
        }
        // The current and main loopers are both passed to the check; on the posting path the
        // SeekRunnable carries the delay and the task to the main handler.
        if (!JniBridge.jac(Looper.myLooper(), Looper.getMainLooper(), -439240664, 912691989, -2067477977)) {
            AppBootstrap.mainHandler.post(new SeekRunnable(delay, launchTask));
            return;
        }
        // Taken when the check passes with the current and main loopers, so the delayed run is
        // scheduled directly with no extra post.
        AppBootstrap2.runDelayed(delay, launchTask);
    }

    // Starts the next screen only once per process.
    public static void launchNextScreen(Activity_Splash splash) {
        if (JniBridge.ji(1, 1075709431, 177265138, 503135519) != 0
                && JniBridge.ji(AppConfig.launched ? 1 : 0, 1727582248, -2001611203, -1187322097) == 0) {
            // The flag is set before anything else is done, so any later call in the same process
            // fails the guard even if the start below never happens.
            AppConfig.launched = true;
            StartupState.launchSource = StringEncrypt.r(new int[]{13123, 35500, 16695, 5747, 55222, 34742, 31156, 12645, 64276, 40143}, 1115834190);
            // StartupState.update runs once on its own and once more inside the next condition;
            // only the second result takes part in the decision.
            StartupState.update();
            if (JniBridge.ji(StartupState.update() ? 1 : 0, 437822531, 131049461, 1252319916) != 0
                    && JniBridge.ji(1, 618778765, 1818514508, 536241627) != 0
                    && JniBridge.jo(splash, -934919049, 215209491, -1813613698) != null) {
                // The target is named by a class-name string rather than a class literal, so
                // renaming that activity needs this string changed to match.
                Intent nextIntent = new Intent();
                nextIntent.setClassName(
                        splash,
                        StringEncrypt.r(new int[]{16378, 34310, 19850, 6790, 56102, 35593, 29975, 15824,
                                63403, 36922, 22065, 7214, 43683, 59459, 14961, 25955,
                                44886, 59305, 24924, 42249, 60525, 15241, 30939, 44789,
                                5132, 57145, 37054, 29108, 13374, 64307, 35612, 18744,
                                7832, 51014}, -884513271)
                );
                splash.startActivity(nextIntent);
            }
        }
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        // Wrapping the incoming context before super stores it means every resource and theme
        // lookup made by this activity goes through ThemeManager's context.
        super.attachBaseContext(ThemeManager.wrapContext(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Same dispatch as in scheduleLaunch: only 0 continues. Returning here skips
        // super.onCreate entirely.
        int x = JniBridge.x(123599278);
        if (x != 0) {
            if (x != 1) {
                if (x != 2) {
                    if (x != 3) {
                        FallbackHandler2.handle();
                        return;
                    }
                    ThrowUtils.throwIllegalStateDefault();
                    return;
                }
                FallbackHandler.handle();
                return;
            }
            ThrowUtils.throwRuntimeDefault();
            return;
        }
        int styleRes;
        boolean night = ThemeManager.isNightModeOn(this);
        Resources res = getResources();
        // The night and day style names are given in the same encoded form; the night one is built
        // from a longer array.
        String styleName = JniBridge.ji(night ? 1 : 0, 1631047565, -103668376, -812250113) != 0
                ? StringEncrypt.r(new int[]{54262, 27173, 41399, 63221, 14111, 26420, 39195, 53729, 7069, 31813, 47625, 61481, 18162, 1150, 54879, 35136, 17264, 3030, 36222, 18709, 99, 55223, 38112}, 215109014)
                : StringEncrypt.r(new int[]{54262, 27173, 41399, 63221, 14111, 26420, 39195, 53729, 7069, 31813, 47625, 61481, 18162, 1150, 54879, 35136, 17264, 3030}, 215109014);
        String pkg = getPackageName();
        // getIdentifier returns 0 when no style of that name exists in the package. Example: an
        // app that doesn't define the named style gets 0 and takes the fallback branch below.
        int themeRes = res.getIdentifier(styleName, StringEncrypt.r(new int[]{54230, 27169, 41378, 63224, 14089}, 215109014), pkg);
        if (JniBridge.ji(themeRes, 1876351827, -855418419, -173644924) == 0) {
            // Built-in splash styles, picked by the same night flag, so a theme is always set even
            // when the named lookup fails.
            styleRes = JniBridge.ji(night ? 1 : 0, -1671171914, 1298158221, -2039463135) != 0 ? ResourceIds.Styles.splashThemeNight : ResourceIds.Styles.splashTheme;
        } else {
            styleRes = themeRes;
        }
        // The theme has to be set before installSplashScreen and super.onCreate so the splash
        // screen and the inflated views use it.
        setTheme(styleRes);

        SplashScreen splashScreen = SplashScreen.installSplashScreen(this);
        // The system splash stays visible for as long as this condition reports true, covering the
        // work that onCreate posts below.
        splashScreen.setKeepOnScreenCondition(new SplashKeepCondition());
        ThemeManager.applyThemeToActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.LayoutIds.activitySplash);
        ActivityUiHelper.bindHeaderViews(this);
        ActivityUiHelper.setupFullscreen(this);
        // Looked up only after setContentView, since before that the view does not exist.
        container = findViewById(ResourceIds.ViewIds.splashContainer);
        ActivityUiHelper.setupBackHandler(this);

        // These two checks run after super.onCreate and setContentView, so returning here leaves
        // the layout shown with no notifier posted.
        int x2 = JniBridge.x2(869833136);
        if (x2 != 0) {
            if (x2 != 1) {
                if (x2 != 2) {
                    if (x2 != 3) {
                        FallbackHandler2.handle();
                        return;
                    }
                    ThrowUtils.throwIllegalStateDefault();
                    return;
                }
                FallbackHandler.handle();
                return;
            }
            ThrowUtils.throwRuntimeDefault();
            return;
        }
        int x1 = JniBridge.x1(-261828196);
        if (x1 != 0) {
            if (x1 != 1) {
                if (x1 != 2) {
                    if (x1 != 3) {
                        FallbackHandler2.handle();
                        return;
                    }
                    ThrowUtils.throwIllegalStateDefault();
                    return;
                }
                FallbackHandler.handle();
                return;
            }
            ThrowUtils.throwRuntimeDefault();
            return;
        }
        // Reset on every splash creation before the post-launch work is queued.
        MainActivity.debugFlag = false;
        SharedPreferences sp = PreferenceHelper.getPreferences(getApplicationContext(), AppConfig.prefsName);
        String key = StringEncrypt.r(new int[]{13122, 35507, 16653, 5755, 55180, 34727, 31157, 12660, 64302, 40142, 23189, 4250, 42582, 58544, 13968, 27021, 41902, 60162, 28061}, 1115834190);
        // False is used when the key has never been written, as on a first run.
        boolean isReport = sp.getBoolean(key, false);
        Runnable decorPost = new ResultNotifier(2, this, isReport);
        // Posting to the decor view defers the notifier until the view hierarchy is attached,
        // rather than running it inside onCreate.
        getWindow().getDecorView().post(decorPost);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Applied again on every resume, not only in onCreate, so coming back to the activity
        // restores the fullscreen setup.
        ActivityUiHelper.setupFullscreen(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (JniBridge.jo(dialog, -1268768171, 1760340905, -1946195738) != null) {
            AppUtils.clearSplashListeners(dialog);
            dialog = null;
        }
        if (JniBridge.jo(container, -1030673868, 405887503, -1915514591) != null) {
            container.removeAllViews();
        }
        if (JniBridge.jo(timer, 354596484, 593209725, 1628110563) != null) {
            // cancel stops future runs and purge drops cancelled tasks from the queue before the
            // reference is cleared.
            timer.cancel();
            timer.purge();
            timer = null;
        }
        if (JniBridge.jo(timerTask, 1689819686, 575290827, 293684983) != null) {
            // The task is cancelled on its own as well, since it may exist without the timer or
            // may have been scheduled elsewhere.
            timerTask.cancel();
            timerTask = null;
        }
    }
}
