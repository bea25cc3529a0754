/*
 * Static bootstrap state for the app process. init restores a saved string into UpdateManager and
 * starts a one-time MessageTask. checkLogin later picks between the onReady and onFallback
 * callbacks, and saveUserInfo writes the record checkLogin looks for. All fields are static and
 * shared, so init must have stored appContext before checkLogin or saveUserInfo run. Every method
 * except runDelayed first checks a native token and, on a non-zero value, calls an abort, crash or
 * fallback handler instead of continuing.
 */
package android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.video.app.YcApp;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AppBootstrap2 {
    /**
     * Set only by init, and only after the first check on the application passes; checkLogin and
     * saveUserInfo read it.
     */
    public static Context appContext;
    public static volatile boolean initialized;
    public static Runnable onReady;
    public static Runnable onFallback;
    public static volatile boolean inBackground;
    public static PendingTask pendingTask;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * One shared Runnable instance, so removeCallbacks in runDelayed always finds and drops the
     * earlier post before a new one is scheduled.
     */
    public static final SwitchTask delayedTask = new SwitchTask(10);

    public static void init(YcApp application) {
        // When this check returns null, init does nothing at all: appContext stays unset and no
        // task starts.
        if (JniBridge.jo(application, -1818373960, 1806989392, -1353037326) != null) {
            appContext = application.getApplicationContext();
            Handler updateHandler = UpdateManager.mainHandler;
            // a non-zero token routes to one of the failure handlers
            int iX1 = JniBridge.x1(-582760212);
            // Token 1 calls ThrowUtils.abort, 2 calls FallbackHandler.handle, 3 calls
            // ThrowUtils.crash and any other non-zero value calls FallbackHandler2.handle; each
            // returns before UpdateManager or the initialized flag is touched.
            if (iX1 != 0) {
                if (iX1 != 1) {
                    if (iX1 != 2) {
                        if (iX1 != 3) {
                            FallbackHandler2.handle();
                            return;
                        }
                        ThrowUtils.crash();
                        return;
                    }
                    FallbackHandler.handle();
                    return;
                }
                ThrowUtils.abort();
                return;
            }
            if (JniBridge.jo(application, -1126304909, 569638075, -899813678) != null) {
                Handler playerHandler = UpdateManager.mainHandler;
                if (JniBridge.jo(application, 1499103852, 298451931, 534995117) != null) {
                    // UpdateManager gets its own context only when this third check passes,
                    // independently of the outer check.
                    UpdateManager.appContext = application.getApplicationContext();
                }
                // A non-empty saved string is stored in UpdateManager and parsed. A parsed result is
                // re-posted to the update handler as LaunchInfo with both flags set to true.
                String string = PrefsHelper2.getPrefs(application.getApplicationContext(), AppConfig2.prefsName).getString(StringEncrypt.r(new int[]{40645, 10039, 60603, 48127, 31242, 10811, 54323, 40174, 22170, 12639, 63246}, 318242438), null);
                if (JniBridge.ji(TextUtils.isEmpty(string) ? 1 : 0, 1383707348, -247974111, -198023953) == 0) {
                    // saveId runs before parsing, so the string is kept in UpdateManager even when
                    // parseInfo gives nothing to post.
                    UpdateManager.saveId(string);
                    LaunchInfo launchInfoParseInfo = UpdateManager.parseInfo(string);
                    if (JniBridge.jo(launchInfoParseInfo, 1380357007, 1288022928, 1240520965) != null) {
                        String str = launchInfoParseInfo.url;
                        int i = launchInfoParseInfo.code;
                        LaunchInfo launchInfo = new LaunchInfo(i, str, true, true);
                        UpdateManager.mainHandler.post(new LaunchTask(launchInfo, 0));
                    }
                }
            }
            // Only a call that finds initialized unset starts the MessageTask; setting the flag
            // here also changes how runDelayed treats later tasks.
            if (JniBridge.ji(initialized ? 1 : 0, 1631672608, 1811147843, 1572951161) == 0) {
                initialized = true;
                ConfigRepository configRepository = new ConfigRepository();
                IdentifierStore identifierStore = new IdentifierStore(17);
                TaskExecutor.execute(new MessageTask(18, configRepository, identifierStore));
            }
        }
    }

    /**
     * With a zero token, and with appContext and onReady both passing their checks, the saved
     * string decides the path: present runs onReady, absent runs onFallback only when the
     * inBackground check is non-zero and onFallback is set.
     */
    public static void checkLogin() {
        int iX = JniBridge.x(-208762473);
        if (iX != 0) {
            if (iX != 1) {
                if (iX != 2) {
                    if (iX != 3) {
                        FallbackHandler2.handle();
                    } else {
                        ThrowUtils.crash();
                    }
                } else {
                    FallbackHandler.handle();
                }
            } else {
                ThrowUtils.abort();
            }
        } else if (JniBridge.jo(appContext, -2006040159, 403171848, -954578253) != null && JniBridge.jo(onReady, -54021184, -176660648, 1590431106) != null) {
            // Uses the same encoded key that saveUserInfo writes the JSON string under.
            String string = PrefsHelper2.getPrefs(appContext, AppConfig2.prefsName).getString(StringEncrypt.r(new int[]{41436, 6190, 54178, 34022, 17683, 5410, 60202, 41975, 27011, 3654, 51223}, -198484720), null);
            if (JniBridge.jo(string, -1201812846, 1293055517, -1573102187) != null) {
                onReady.run();
            } else if (JniBridge.ji(inBackground ? 1 : 0, -1045549412, 336644824, -2100492962) != 0) {
                if (JniBridge.jo(onFallback, -1906000531, -1953657219, 1385878026) != null) {
                    onFallback.run();
                }
            }
        }
    }

    /**
     * Stores the caller's JSON and a timestamp as one record in the prefs file that checkLogin
     * reads.
     */
    public static void saveUserInfo(String json) throws JSONException {
        int iX = JniBridge.x(1048152197);
        if (iX != 0) {
            if (iX != 1) {
                if (iX != 2) {
                    if (iX != 3) {
                        FallbackHandler2.handle();
                        return;
                    }
                    ThrowUtils.crash();
                    return;
                }
                FallbackHandler.handle();
                return;
            }
            ThrowUtils.abort();
            return;
        }
        // Parsing first means malformed input throws JSONException before anything is written;
        // toString stores the re-serialized form, not the caller's exact text.
        String string = new JSONObject(json).toString();
        // Long.parseLong throws NumberFormatException if DeviceUtils.currentTime is not numeric,
        // again before any write; both values go through one editor so apply commits them
        // together, asynchronously.
        PrefsHelper2.openPrefsEditor(appContext, AppConfig2.prefsName).putLong(StringEncrypt.r(new int[]{41436, 6190, 54178, 34022, 17683, 5410, 60202, 41959, 27019, 3679, 51219}, -198484720), Long.parseLong(DeviceUtils.currentTime())).putString(StringEncrypt.r(new int[]{41436, 6190, 54178, 34022, 17683, 5410, 60202, 41975, 27011, 3654, 51223}, -198484720), string).apply();
    }

    /**
     * Holds at most one deferred task. Example: runDelayed(500, A) and then runDelayed(500, B) 100
     * ms later removes the first post and overwrites pendingTask with B, so delayedTask fires
     * once, 500 ms after the second call.
     */
    public static void runDelayed(long delayMs, PendingTask task) {
        int token = JniBridge.ji(initialized ? 1 : 0, 1649528519, -2091010095, -1233151988);
        // Bypasses the delay and runs the task synchronously on the calling thread.
        if (token == 0 || JniBridge.ji(inBackground ? 1 : 0, 662389904, -1973914924, -95365282) != 0) {
            task.run();
            return;
        }
        mainHandler.removeCallbacks(delayedTask);
        pendingTask = task;
        mainHandler.postDelayed(delayedTask, delayMs);
    }
}
