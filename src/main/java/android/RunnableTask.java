/*
 * Serves as both a scheduled wrapper and a set of numbered one-shot actions used as thread bodies
 * and animation end actions. Many actions change shared static state, such as the animation fields
 * in AnimHolder, the startup fields in AppBootstrap and AppBootstrap2, and the config flags
 * checkDone and secured. Some chain further tasks: id 12 ends by running 13, id 14 by running 15,
 * and id 21 can start id 22 on a new thread. Ids 1, 6, 11, 12, 13, 18, 19 and the default case do
 * their work only on a zero native check result.
 */
package android;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.animation.DecelerateInterpolator;
import com.fennovo.video.player.scan.ScanCameraActivity;
import com.video.activity.Activity_Download;
import com.video.activity.Activity_Historys;
import com.video.app.SecurityErrorActivity;
import com.video.app.YcApp;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.main.MainActivity;

/**
 * A Runnable in two forms: one wraps a task with a delay and a blocking flag; the other, built from
 * a task id alone, runs the action the id picks (see runById).
 */
public final class RunnableTask extends ScheduledTask {
    public final Runnable task;
    public final int taskId;
    /** True when built from a task id, so run() takes the id's action. */
    private boolean byId;

    /**
     * Wrapped form: delay and blocking go to ScheduledTask, taskId is -1 and byId stays false, so
     * run just calls task.
     */
    public RunnableTask(Runnable task, long delayMillis, boolean blocking) {
        super(delayMillis, blocking);
        this.task = task;
        this.taskId = -1;
    }

    /**
     * Id form: zero delay, non-blocking and no wrapped task; run and toString branch on byId, so
     * the -1 of the wrapped form is never read as an id.
     */
    public RunnableTask(int task) {
        super(0L, false);
        this.task = null;
        this.taskId = task;
        this.byId = true;
    }

    @Override
    public final void run() {
        if (this.byId) {
            runById();
            return;
        }
        this.task.run();
    }

    @Override
    public final String toString() {
        if (this.byId) {
            return "Task[" + this.taskId + "]";
        }
        StringBuilder builder = new StringBuilder("Task[");
        Runnable task = this.task;
        return builder.append(task.getClass().getSimpleName()).append('@').append(ErrorLogger.toHexAddress(task)).append(", ").append(this.delayMillis)
                .append(", ").append(this.blocking ? "Blocking" : "Non-blocking").append(']').toString();
    }

    private final void noop() {
    }

    private void runById() {
        // The task id selects the action; a non-zero JniBridge result hands over to the integrity handlers.
        switch (this.taskId) {
            case 0:
                CollectionSyncCallback.finishNotify();
                return;
            case 1: {
                // On a zero check result, shows a toast with a text from StringEncrypt.
                Activity_Download instance = Activity_Download.instance;
                int check = JniBridge.x1(-497157991);
                if (check == 0) {
                    ToastHelper.showText(StringEncrypt.r(new int[]{10199, 44590, 23291, 3364, 53479, 16801, 25304, 61537}, -1839684084));
                } else if (check == 1) {
                    IntegrityTrap.onMismatch();
                } else if (check == 2) {
                    IntegrityCheck.onFailure();
                } else if (check == 3) {
                    IntegrityTrap.onCorrupt();
                } else {
                    IntegrityFallback.trigger();
                }
                return;
            }
            case 2: {
                int emptyFlag = Activity_Historys.EMPTY_FLAG;
                HistoryDao historyDao = YcApp.sharedInstance.getSecondaryDao();
                // The secondary DAO is cleared only when JniBridge.jo returns non-null for it.
                if (JniBridge.jo(historyDao, 2146153028, -205446179, -614895485) != null) {
                    historyDao.clearAll();
                }
                return;
            }
            case 3:
                // Resets the reward flag to the boxed Boolean.FALSE.
                RewardSession.active = Boolean.FALSE;
                return;
            case 4:
                RemoteSyncManager.onSyncFinished();
                return;
            case 5:
                RemoteSyncManager.resetLoading();
                return;
            case 6: {
                int check = JniBridge.x1(345900809);
                if (check == 0) {
                    return;
                }
                if (check == 1) {
                    IntegrityTrap.onMismatch();
                } else if (check == 2) {
                    IntegrityCheck.onFailure();
                } else if (check == 3) {
                    IntegrityTrap.onCorrupt();
                } else {
                    IntegrityFallback.trigger();
                }
                return;
            }
            case 7:
                UpdateManager.dispatchPending();
                return;
            case 8: {
                Handler handler = AppBootstrap.mainHandler;
                return;
            }
            case 9:
                // active is set before tryRun so that run already sees the bootstrap as active.
                AppBootstrap.active = true;
                AppBootstrap.tryRun();
                return;
            case 10: {
                // The pending task is read and its field cleared before it runs, so the same task
                // cannot run twice, and a new pending task it sets is not wiped out afterwards.
                PendingTask task = AppBootstrap2.pendingTask;
                AppBootstrap2.pendingTask = null;
                if (JniBridge.jo(task, -1762830801, 1968311947, -1261651522) != null) {
                    task.run();
                }
                return;
            }
            case 11: {
                int check = JniBridge.x(-6802273);
                if (check == 0) {
                    // Marks the app as in the background and checks login; a pending task is then
                    // run at once, after delayedTask's callbacks are removed from mainHandler and
                    // the field is cleared, so it does not also run later from the handler.
                    AppBootstrap2.inBackground = true;
                    AppBootstrap2.checkLogin();
                    PendingTask todo = AppBootstrap2.pendingTask;
                    if (JniBridge.jo(todo, -340651171, -746048402, 1867105833) != null) {
                        AppBootstrap2.mainHandler.removeCallbacks(AppBootstrap2.delayedTask);
                        AppBootstrap2.pendingTask = null;
                        todo.run();
                    }
                } else if (check == 1) {
                    IntegrityTrap.onMismatch();
                } else if (check == 2) {
                    IntegrityCheck.onFailure();
                } else if (check == 3) {
                    IntegrityTrap.onCorrupt();
                } else {
                    IntegrityFallback.trigger();
                }
                return;
            }
            case 12: {
                int check = JniBridge.x1(1400146172);
                if (check == 0) {
                    // Animates targetView back to scale 1, zero translation and full alpha with a
                    // decelerating interpolator; the end action RunnableTask(13) resets AnimHolder
                    // state only once the animation has finished.
                    AnimHolder.targetView.animate().scaleX(1.0f).scaleY(1.0f).translationX(0.0f).translationY(0.0f).alpha(1.0f).setDuration(ConstEncrypt.b(-3529039784681581328L, 3751330256345543918L)).setInterpolator(new DecelerateInterpolator(ConstEncrypt.c(-1783632881, -2097410795))).withEndAction(new RunnableTask(13)).start();
                } else if (check == 1) {
                    IntegrityTrap.onMismatch();
                } else if (check == 2) {
                    IntegrityCheck.onFailure();
                } else if (check == 3) {
                    IntegrityTrap.onCorrupt();
                } else {
                    IntegrityFallback.trigger();
                }
                return;
            }
            case 13: {
                int check = JniBridge.x2(-355581836);
                // After the reset animation, sets the layer type to 0 (LAYER_TYPE_NONE), releasing
                // any layer set for the animation, then returns scale, offsets and both flags to
                // their idle values so the next gesture starts from identity, and gives focus back
                // to focusView.
                if (check == 0) {
                    if (JniBridge.jo(AnimHolder.targetView, -1254268861, 1173013703, -1482406498) != null) {
                        AnimHolder.targetView.setLayerType(0, null);
                    }
                    AnimHolder.scale = 1.0f;
                    AnimHolder.translateX = 0.0f;
                    AnimHolder.translateY = 0.0f;
                    AnimHolder.animating = false;
                    AnimHolder.zoomed = false;
                    if (JniBridge.jo(AnimHolder.focusView, -574839291, -480737373, 1771552956) != null) {
                        AnimHolder.focusView.requestFocus();
                    }
                } else if (check == 1) {
                    IntegrityTrap.onMismatch();
                } else if (check == 2) {
                    IntegrityCheck.onFailure();
                } else if (check == 3) {
                    IntegrityTrap.onCorrupt();
                } else {
                    IntegrityFallback.trigger();
                }
                return;
            }
            case 14:
                // Resets scale and translation without touching alpha; its end action, id 15,
                // clears scale, offsets and animating but leaves zoomed as it is.
                AnimHolder.targetView.animate().scaleX(1.0f).scaleY(1.0f).translationX(0.0f).translationY(0.0f).setDuration(ConstEncrypt.b(-2271600918571305209L, 1977244052212995865L)).setInterpolator(new DecelerateInterpolator(ConstEncrypt.c(-1666473282, -1946664028))).withEndAction(new RunnableTask(15)).start();
                return;
            case 15:
                if (JniBridge.jo(AnimHolder.targetView, 816936489, 166748973, 1848833054) != null) {
                    AnimHolder.targetView.setLayerType(0, null);
                }
                AnimHolder.scale = 1.0f;
                AnimHolder.translateX = 0.0f;
                AnimHolder.translateY = 0.0f;
                AnimHolder.animating = false;
                return;
            case 16:
                ConfigSync.startSplash();
                return;
            case 17:
                return;
            case 18: {
                int state = ScanCameraActivity.DEFAULT_STATE;
                int check = JniBridge.x2(1282323570);
                if (check == 0) {
                    try {
                        // Creates an ARGB_8888 bitmap with sizes from ConstEncrypt, passes it to
                        // QrCodec.decodeBitmap and recycles it; any exception ends the task
                        // without rethrowing.
                        Bitmap bitmap = Bitmap.createBitmap(ConstEncrypt.a(-1902287606, -638680016), ConstEncrypt.a(680436902, 2147304860), Bitmap.Config.ARGB_8888);
                        QrCodec.decodeBitmap(bitmap);
                        bitmap.recycle();
                        return;
                    } catch (Exception e) {
                        return;
                    }
                } else if (check == 1) {
                    IntegrityTrap.onMismatch();
                } else if (check == 2) {
                    IntegrityCheck.onFailure();
                } else if (check == 3) {
                    IntegrityTrap.onCorrupt();
                } else {
                    IntegrityFallback.trigger();
                }
                return;
            }
            case 19: {
                int check = JniBridge.x(1380236410);
                if (check == 0) {
                    return;
                }
                if (check == 1) {
                    IntegrityTrap.onMismatch();
                } else if (check == 2) {
                    IntegrityCheck.onFailure();
                } else if (check == 3) {
                    IntegrityTrap.onCorrupt();
                } else {
                    IntegrityFallback.trigger();
                }
                return;
            }
            case 20:
                SecurityErrorActivity.open();
                return;
            case 21:
                // Each of the two loads starts only when its flag and config checks pass, and the
                // flag is set before the load begins, so a repeated id 21 during loading finds it
                // set. The first load runs as id 22 on a new thread; the second submits a
                // MessageTask with ConfigRepository and SecureConfigCallback to TaskExecutor.
                if (JniBridge.ji(YcApp.checkDone ? 1 : 0, 1684397999, -1622963558, -1403669457) == 0 && JniBridge.jo(YcApp.config, 208471211, 1346951105, 190198384) == null) {
                    YcApp.checkDone = true;
                    new Thread(new RunnableTask(22)).start();
                }
                if (JniBridge.ji(YcApp.secured ? 1 : 0, 1666274395, 1604376113, 1803707248) == 0 && JniBridge.jo(YcApp.remoteConfig, 1409072634, 258564767, 199638655) == null) {
                    YcApp.secured = true;
                    ConfigRepository configRepository = new ConfigRepository();
                    SecureConfigCallback callback = new SecureConfigCallback();
                    TaskExecutor.execute(new MessageTask(21, configRepository, callback));
                }
                return;
            case 22: {
                YcApp app = YcApp.instance;
                try {
                    // If submitting the config load throws, the error is logged and checkDone goes
                    // back to false so a later id 21 can try again.
                    ConfigRepository configRepository2 = new ConfigRepository();
                    ConfigLoadCallback callback2 = new ConfigLoadCallback();
                    TaskExecutor.execute(new MessageTask(26, configRepository2, callback2));
                } catch (Exception e2) {
                    ErrorLogger2.logError(new int[]{22027, 60331, 51959, 17621, 22768, 63746, 933, 28266, 42273, 40179, 23213}, -853208445, e2);
                    YcApp.checkDone = false;
                }
                return;
            }
            case 23: {
                YcApp app = YcApp.instance;
                ConfigRepository configRepository3 = new ConfigRepository();
                // Submits the startup config load with StartupOption(0) to TaskExecutor as a
                // MessageTask with code 27.
                StartupOption option = new StartupOption(0);
                TaskExecutor.execute(new MessageTask(27, configRepository3, option));
                return;
            }
            default: {
                int check = JniBridge.x2(480091451);
                if (check == 0) {
                    // Refreshes the bottom bar only when the current activity is a MainActivity.
                    Activity activity = YcApp.currentActivity();
                    if (JniBridge.ji(JniBridge.i(activity, MainActivity.class) ? 1 : 0, 603446774, -1342770953, -613233637) != 0) {
                        ((MainActivity) activity).refreshBottomBar();
                    }
                } else if (check == 1) {
                    IntegrityTrap.onMismatch();
                } else if (check == 2) {
                    IntegrityCheck.onFailure();
                } else if (check == 3) {
                    IntegrityTrap.onCorrupt();
                } else {
                    IntegrityFallback.trigger();
                }
                return;
            }
        }
    }
}
