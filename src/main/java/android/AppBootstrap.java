/*
 * Holds startup state in static fields and gates each step behind native checks. initialize stores
 * the application context. On a pass that gets through its checks, it sets initialized and turns
 * on YcApp.loggingEnabled. It then queues an ApiRequestTask2, built from a new AdRequest and
 * StartupOption, on TaskExecutor. tryRun waits until appContext and readyTask are in place. It
 * then runs readyTask when YcApp.pendingTasks is non-empty, and otherwise may run pendingTask
 * depending on active.
 */
package android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.video.app.YcApp;
import com.video.app.utils.JniBridge;

import java.util.ArrayList;

/**
 * 应用引导启动器，负责应用初始化和任务调度。
 */
public abstract class AppBootstrap {

    /**
     * Both flags are volatile, so a write on one thread is seen by reads on others; initialize
     * sets initialized, and tryRun reads active.
     */
    public static volatile boolean initialized;
    public static volatile boolean active;

    public static Context appContext;
    public static Runnable readyTask;
    public static Runnable pendingTask;

    /**
     * Built on the main looper, so anything posted through this handler runs on the UI thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 初始化引导启动器，传入 YcApp 实例完成初始化。
     */
    public static void initialize(YcApp yc) {
        // 本地校验结果非 0 时交由对应处理器处理
        switch (JniBridge.x(891333237)) {
            // Only a zero result lets initialization go on; results 1, 2, 3 and any other value
            // each go to their own handler and return before any field changes.
            case 0:
                break;
            case 1:
                GuardActions.onResultOne();
                return;
            case 2:
                GuardResultHandler.onResultTwo();
                return;
            case 3:
                GuardActions.onResultThree();
                return;
            default:
                GuardDefaultHandler.onUnexpectedResult();
                return;
        }

        if (JniBridge.jo(yc, 903155380, 473007109, 2123852715) == null) return;

        // Stored before the flag checks, so a repeat call still replaces appContext even when it
        // skips the rest.
        appContext = yc.getApplicationContext();

        // initialized is set inside this branch, so which way a second call goes depends on what
        // JniBridge returns for a true flag.
        if (JniBridge.ji(initialized ? 1 : 0, -1774882776, 477719289, -583009333) == 0) {
            initialized = true;

            if (JniBridge.ji(YcApp.loggingEnabled ? 1 : 0, -2066420994, -2145703559, 1404838557) == 0) {
                YcApp.loggingEnabled = true;

                AdRequest adRequest = new AdRequest();
                StartupOption option = new StartupOption(1);
                // The task is only built and queued here; its work runs later through
                // TaskExecutor.
                ApiRequestTask2 task2 = new ApiRequestTask2(adRequest, option, 6);

                TaskExecutor.submit(task2);
            }
        }
    }

    /**
     * 核心调度函数，根据状态执行对应回调。
     */
    public static void tryRun() {
        if (JniBridge.jo(appContext, -1429416815, -1616359469, 1645705816) == null
                || JniBridge.jo(readyTask, -577230338, 104906737, -1934919915) == null) {
            // 尚未初始化或回调未设置，需要等待
            return;
        }

        ArrayList pendingTasks = YcApp.pendingTasks;
        if (JniBridge.jo(pendingTasks, -1397514142, 1830522101, -1763979891) != null
                && JniBridge.ji(pendingTasks.isEmpty() ? 1 : 0, -1624972673, 1960597701, -1131717728) == 0) {
            // The return keeps readyTask and pendingTask from both running in one call.
            readyTask.run();
            return;
        }

        if (JniBridge.ji(active ? 1 : 0, 1134040284, -1970850182, -1637039172) != 0) {
            pendingTask.run();
        }
    }
}
