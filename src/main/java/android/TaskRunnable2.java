/*
 * Provides one Runnable that carries a type code plus two untyped slots, target and argument, and
 * casts both according to that code when run. Each case is a separate small task: a sync tick, a
 * chart update, delivery of a WebView startup outcome, starting a Wi-Fi lock thread, app config
 * loading, a bulletin notice, an access-denied exit, and forwarding to an event sink or task
 * runner. The creator must pair each type with the matching object types, because a mismatch
 * throws ClassCastException only when run executes. Several cases act only on a zero JniBridge
 * check code and send any other code to guard handlers.
 */
package android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.media3.common.util.WifiLockManager;
import androidx.webkit.WebViewOutcomeReceiver;
import androidx.webkit.WebViewStartupException;
import androidx.webkit.internal.WebViewStartupResultImpl;

import com.fennovo.video.player.watchtogether.WatchTogetherManager;
import com.video.app.ConfigLoader;
import com.video.app.YcApp;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.view.WaveChartView;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TaskRunnable2 implements Runnable {
    /**
     * Selects the case in run(). Values other than 0 through 8 fall into the default branch, which
     * treats target as a TaskRunner.
     */
    public final int type;
    /**
     * Held as Object and cast inside each case, so its real type depends on type.
     */
    public final Object target;
    public final Object argument;

    public TaskRunnable2(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                {
                    // Case 0: target is a SyncTask, and argument is the listener that should
                    // receive the tick.
                    SyncTask task = (SyncTask) this.target;
                    SyncListener listener = (SyncListener) this.argument;
                    // Only fires while the scheduler is active and still bound to this listener.
                    if (JniBridge.ji(((SyncScheduler) task.scheduler).active.get() ? 1 : 0, 1096509076, 1763914964,
                            2131473242) != 0
                            && JniBridge.jac(((SyncScheduler) task.scheduler).listener, listener, -720730121, 1107929888,
                            -1066349107)) {
                        ((WatchTogetherManager) listener).onSyncTick();
                    }
                    return;
                }
            case 1:
                {
                    // Case 1: target is the chart, and argument is the update to apply to it.
                    WaveChartView chartView = (WaveChartView) this.target;
                    ChartUpdate update = (ChartUpdate) this.argument;
                    int defaultValue = WaveChartView.defaultValue;
                    // Native integrity check; any non-zero result goes to a guard handler.
                    int check = JniBridge.x(690762906);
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
                    } else {
                        // pendingUpdate is cleared before the update runs, so the field no longer
                        // refers to this update once it is applied. On a non-zero check code the
                        // field is left as it was.
                        chartView.pendingUpdate = null;
                        update.run();
                    }
                    return;
                }
            case 2:
                ((WebViewOutcomeReceiver) this.target).onError((WebViewStartupException) this.argument);
                return;
            case 3:
                ((WebViewOutcomeReceiver) this.target).onResult((WebViewStartupResultImpl) this.argument);
                return;
            case 4:
                {
                    WifiLockManager manager = (WifiLockManager) this.target;
                    AtomicBoolean enabled = (AtomicBoolean) this.argument;
                    WifiLockManager.WifiLockManagerInternal internal = manager.qx;
                    // The flag is read at run time, so if it was cleared after this task was
                    // queued, no worker thread starts.
                    if (enabled.get()) {
                        new Thread(new androidx.media3.common.util.fw(3, internal, enabled),
                                "ExoPlayer:WifiLockManager").start();
                    }
                    return;
                }
            case 5:
                {
                    // Case 5: loads the app config through ConfigLoader with an HttpCallback of
                    // type 27, and argument is a latch that another thread awaits.
                    Context app = (YcApp) this.target;
                    CountDownLatch latch = (CountDownLatch) this.argument;
                    YcApp instance = YcApp.instance;
                    try {
                        ConfigLoader.loadConfig(app.getApplicationContext(), new HttpCallback(27, app));
                    } catch (Exception e) {
                        StringEncrypt.r(new int[]{25755, 57017, 53367, 26907, 34192, 56950, 10936, 28266, 42273, 40179,
                                23213}, -853208445);
                        e.getMessage();
                        Analytics.logIfDebug();
                    } finally {
                        // The latch is counted down in finally, so a thread waiting on it is
                        // released whether loadConfig returns or throws.
                        latch.countDown();
                    }
                    return;
                }
            case 6:
                {
                    // Case 6: target is the raw bulletin config string, and argument is an
                    // optional callback that runs afterwards.
                    String config = (String) this.target;
                    Runnable callback = (Runnable) this.argument;
                    Context context = YcApp.getCurrentContext();
                    int check = JniBridge.x1(-237096972);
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
                    } else {
                        // When this call on the current context returns null, the bulletin is
                        // skipped, but the callback below still runs.
                        if (JniBridge.jo(context, 643436931, -1126449617, -839758154) != null) {
                            ApiResponse2.BulletinInfo bulletin = ConfigUtils.parseConfig(config);
                            if (JniBridge.jo(bulletin, -1699901969, 2102433418, -1332807041) != null
                                    && JniBridge.ji(bulletin.isPopupMode() ? 1 : 0, -1343065998, 804157612,
                                    -680531516) != 0) {
                                String content = bulletin.getContent();
                                // A notice is built only for popup-mode bulletins with non-empty
                                // content that hasChanged reports for this app. Every other
                                // outcome clears the cache instead.
                                if (JniBridge.ji(TextUtils.isEmpty(content) ? 1 : 0, -932439579, 72303026,
                                        -1689208499) == 0
                                        && JniBridge.ji(ConfigUtils.hasChanged(context.getApplicationContext(), bulletin)
                                        ? 1 : 0, 225181188, 676828440, 1917815302) != 0) {
                                    Context applicationContext = context.getApplicationContext();
                                    String trimmed = content.trim();
                                    // A non-zero second check code returns at once, so neither the
                                    // notice nor the callback runs.
                                    int check2 = JniBridge.x2(-351069160);
                                    if (check2 != 0) {
                                        if (check2 != 1) {
                                            if (check2 != 2) {
                                                if (check2 != 3) {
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
                                    NoticeRunnable notice = new NoticeRunnable(trimmed, applicationContext);
                                    // Show the notice on the main thread.
                                    if (JniBridge.jac(Looper.myLooper(), Looper.getMainLooper(), -1677238704,
                                            1068070483, -186791655)) {
                                        // On the main looper already, the notice runs inline. From
                                        // any other thread it is posted to a main-looper Handler.
                                        notice.run();
                                    } else {
                                        new Handler(Looper.getMainLooper()).post(notice);
                                    }
                                } else {
                                    CachedValues.clearCache();
                                }
                            } else {
                                CachedValues.clearCache();
                            }
                        }
                        // The callback runs after the notice is shown or posted. It also runs when
                        // the bulletin was skipped or the cache was cleared.
                        if (JniBridge.jo(callback, 1553546084, -264760220, -70070758) != null) {
                            callback.run();
                        }
                    }
                    return;
                }
            case 7:
                {
                    // Case 7: the argument is a denial reason. When the call on it returns
                    // non-null it is trimmed, and otherwise an empty-input string is used; the
                    // result is appended to a fixed prefix and passed to nativeAccessDeniedExit.
                    HttpCallback httpCallback = (HttpCallback) this.target;
                    String reason = (String) this.argument;
                    YcApp app = (YcApp) httpCallback.app;
                    YcApp instance = YcApp.instance;
                    String message = JniBridge.jo(reason, 2076696591, -117909876, -733161575) != null ? reason.trim()
                            : StringEncrypt.r(new int[0], -853208445);
                    YcApp.nativeAccessDeniedExit(app,
                            StringEncrypt.r(new int[]{13099, 35538, 16732, 5660, 55278, 34772, 31183, 12548, 64326,
                            40122, 23268, 4323, 42549, 58576}, -853208445) + message);
                    return;
                }
            case 8:
                ((com.smartdigimkt.v4.EventSink) this.target).onEvent((String) this.argument);
                return;
            default:
                ((com.smartdigimkt.v4.TaskRunner) this.target).runTask((Runnable) this.argument);
                return;
        }
    }
}
