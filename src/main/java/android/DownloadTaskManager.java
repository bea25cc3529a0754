/*
 * Keeps the app's list of download tasks, moves each task through numeric states, and hands
 * started tasks to one of two stores: LocalTaskStore for resumable items and DownloadTaskManager2
 * for the rest. The tasks list, its url-to-index map and the activeCount of claimed slots are
 * changed together under the tasks monitor, and scheduleQueued fills free slots up to
 * maxConcurrent with tasks waiting in state 1. Entry points such as pauseTask, completeTask and
 * failTask look a task up by url, change its state, persist it through saveTask, and post a copy
 * of the list to the main thread with postListUpdate. startAll checks completed and pending tasks
 * against files on disk, then starts or stops the background download service to match.
 */
package android;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.utils.download.DownloadBackgroundManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

public final class DownloadTaskManager {

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * manager to threads that read it without taking the class lock.
     */
    public static volatile DownloadTaskManager instance;

    /**
     * Ordered list of every known task, newest first, because addTask prepends. Compound changes
     * hold this list's monitor even though the list is copy-on-write, so the list, indexByUrl and
     * activeCount change together.
     */
    public final CopyOnWriteArrayList<DownloadItem2> tasks = new CopyOnWriteArrayList<>();
    /**
     * Upper bound on tasks in state 2; claimSlot and scheduleQueued compare activeCount against
     * it. The constructor overwrites the default 3 with the stored preference.
     */
    public volatile int maxConcurrent = 3;
    /**
     * Count of claimed download slots. claimSlot, scheduleQueued and queueTask raise it, other
     * state changes adjust it through TaskStateUpdater, and recountActive rebuilds it from the
     * task states.
     */
    public final AtomicInteger activeCount = new AtomicInteger(0);
    public final CopyOnWriteArrayList<DownloadView> listeners = new CopyOnWriteArrayList<>();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Maps a task url to its position in tasks. It is only a hint: findTask checks the url at that
     * position and falls back to a full scan, so an index left stale between a list change and
     * rebuildIndex still yields the right task.
     */
    public final ConcurrentHashMap<String, Integer> indexByUrl = new ConcurrentHashMap<>();
    /**
     * Time of the last progress dispatch per url, used only by updateProgress to throttle
     * DeferredTask posts.
     */
    public final ConcurrentHashMap<String, Long> lastActionTimes = new ConcurrentHashMap<>();

    /**
     * One worker thread, so title jobs from applyTitle and list loads from prepareStorage run one
     * at a time, in the order they were submitted.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Gives each prepareStorage call a new, increasing id that is handed to its TaskListLoader.
     */
    public final AtomicInteger requestCounter = new AtomicInteger(0);
    public final AtomicBoolean started = new AtomicBoolean(false);
    public final Context appContext;
    public final String downloadDir;
    public final CacheManager taskStore;
    public final AppConfig serviceController;
    public final DownloadTaskManager2 remoteStore;
    public final LocalTaskStore localStore;

    /**
     * Builds the manager around one download directory and wires the two stores to it. The shared
     * CacheManager instance is configured twice, and the second block overwrites the first, so
     * after construction it points at the local store's cache and listener.
     */
    public DownloadTaskManager(Context context, String dir) {
        this.appContext = context.getApplicationContext();
        this.downloadDir = dir;
        // The stored limit replaces the field's default; a missing preference keeps 3.
        maxConcurrent = getPreferences()
                .getInt(StringEncrypt.r(new int[]{2759, 45883, 30892, 12228, 60928, 48700, 16430, 2277, 49794, 42325,
                25361, 10524, 40912, 56688}, 176450129), 3);
        // Creates the download directory if needed; a failure is only logged, and construction
        // goes on with the same path.
        File directory = new File(dir);
        if (JniBridge.ji(directory.exists() ? 1 : 0, -1211070163, -2116958729, 1634905536) == 0
                && JniBridge.ji(directory.mkdirs() ? 1 : 0, -764566570, 1959292704, -237621780) == 0) {
            StringEncrypt.r(new int[]{22705, 60832, 14047, 41190, 39053, 57606, 6513, 34211, 49869, 42247}, 176450129);
            AppUtils2.logIfDebug();
        }
        // The same CacheManager object becomes both this manager's taskStore and the data of the
        // shared instance, so records written through either reference land in one store.
        CacheManager store = taskStore = new CacheManager(dir);
        this.serviceController = AppConfig.create(context);
        CacheManager shared = CacheManager.getInstance();
        shared.listener = null;
        shared.data = store;
        shared.basePath = dir;
        remoteStore = DownloadTaskManager2.getInstance(dir);
        localStore = LocalTaskStore.getInstance(context, dir);

        // Both stores report back to this manager through ErrorSource; localListener is kept in a
        // variable because the shared cache below gets the same object.
        remoteStore.listener = new ErrorSource(this);
        ErrorSource localListener = new ErrorSource(this);
        localStore.listener = localListener;

        // These writes replace listener, data and basePath set a few lines above, so the order of
        // the two blocks decides which store the shared instance serves.
        CacheManager sharedLocal = CacheManager.getInstance();
        CacheManager localTaskStore = localStore.taskStore;
        String localCacheDir = localStore.cacheDir;
        sharedLocal.listener = localListener;
        sharedLocal.data = localTaskStore;
        sharedLocal.basePath = localCacheDir;
    }

    /**
     * Pauses the task for url by moving it to state 5. A task that is missing or already in state
     * 5 is left alone and nothing is posted. Freeing a slot is followed by scheduleQueued so
     * another waiting task can take it.
     */
    public static void pauseTask(DownloadTaskManager manager, String url) {
        // Native check; any non-zero result aborts the call
        int check = JniBridge.x2(-177052961);
        // A non-zero native result leads to one of four handlers, chosen by the value 1, 2, 3 or
        // any other, and the method returns before touching any task.
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        TamperHandler.handle();
                        return;
                    }
                    TamperReporter.reportSevere();
                    return;
                }
                TamperResponder.respond();
                return;
            }
            TamperReporter.report();
            return;
        }
        ArrayList<DownloadItem2> snapshot;
        // Lookup, state change, save, counter update and snapshot happen under one lock, so no
        // other state change can slip between reading the old state and writing the new one.
        synchronized (manager.tasks) {
            DownloadItem2 t = manager.findTask(url);
            if (JniBridge.jo(t, 1414607393, 1442510884, 1457007391) == null) {
                return;
            }
            int prev = t.getState();
            if (JniBridge.jeq(prev, 5, 1293298467, 757202598, 927216799)) {
                return;
            }
            // The state is persisted right after the change so a restart reloads the task as
            // paused.
            t.setState(5);
            manager.saveTask(t);
            // Only a previous state that AppUtils2.isSupportedCode accepts held a slot, so only
            // then is activeCount adjusted.
            if (JniBridge.ji(AppUtils2.isSupportedCode(prev) ? 1 : 0, -1584126796, -888383779, 1038848883) != 0) {
                manager.activeCount.updateAndGet(new TaskStateUpdater(0));
            }
            snapshot = new ArrayList<>(manager.tasks);
        }
        // Scheduling runs outside the lock, because it takes the lock itself and calls into the
        // stores. The snapshot was taken before scheduling, so the posted list may show the
        // waiting tasks scheduleQueued just moved to state 2 still in their old state;
        // scheduleQueued posts its own update when it starts any.
        manager.scheduleQueued(null);
        manager.postListUpdate(snapshot);
    }

    /**
     * Puts a task into the waiting state 1 and lets scheduleQueued start it if a slot is free.
     * Tasks already in state 1 or 2, or in any state isActiveState accepts, are left unchanged.
     */
    public static void startTask(DownloadTaskManager manager, String url) {
        ArrayList<DownloadItem2> snapshot;
        synchronized (manager.tasks) {
            DownloadItem2 t = manager.findTask(url);
            if (JniBridge.jo(t, 59176271, -1359705781, -100557538) == null) {
                return;
            }
            // isActiveState is true for the settled states 5, 3, 4 and one more, so a paused,
            // completed or failed task is not restarted through this method.
            if (JniBridge.ji(isActiveState(t.getState()) ? 1 : 0, -1388695166, -1727772358, 1666029986) != 0) {
                return;
            }
            if (JniBridge.jeq(t.getState(), 1, 472441735, -317665204, -1504980271)
                    || JniBridge.jeq(t.getState(), 2, -1713436189, -519404069, 799436066)) {
                return;
            }
            int prev = t.getState();
            // State 1 marks the task as waiting; only scheduleQueued moves it on to state 2 and
            // hands it to a store.
            t.setState(1);
            manager.saveTask(t);
            if (JniBridge.ji(AppUtils2.isSupportedCode(prev) ? 1 : 0, 754687893, -919124661, -1296090172) != 0) {
                manager.activeCount.updateAndGet(new TaskStateUpdater(6));
            }
            snapshot = new ArrayList<>(manager.tasks);
        }
        // Unlike pauseTask, the list is posted before scheduling, so the listeners first see the
        // task as waiting; if a slot is free, scheduleQueued posts again after moving it to state
        // 2.
        manager.postListUpdate(snapshot);
        manager.scheduleQueued(null);
    }

    /**
     * Records download progress for url and throttles how often progress is pushed to the main
     * thread. A task in a state isActiveState accepts ignores progress, so late reports after
     * pause, completion or failure change nothing.
     */
    public static void updateProgress(DownloadTaskManager manager, String url, int percent) {
        int check = JniBridge.x2(-1995454246);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        TamperHandler.handle();
                        return;
                    }
                    TamperReporter.reportSevere();
                    return;
                }
                TamperResponder.respond();
                return;
            }
            TamperReporter.report();
            return;
        }
        int changed;
        synchronized (manager.tasks) {
            DownloadItem2 t = manager.findTask(url);
            if (JniBridge.jo(t, 1046155067, 319530829, 2049132908) == null) {
                return;
            }
            if (JniBridge.ji(isActiveState(t.getState()) ? 1 : 0, -1977936779, -1617865435, 1123655754) != 0) {
                return;
            }
            // The first progress report on a task not yet in state 2 moves it there and saves it;
            // later reports only change the progress value.
            if (!JniBridge.jeq(t.getState(), 2, 2044429483, -1933962786, -1575848849)) {
                t.setState(2);
                manager.saveTask(t);
                changed = 1;
            } else {
                changed = 0;
            }
            // Progress is set in memory only; it reaches the store on the next saveTask, for
            // example when the task completes or pauses.
            t.setProgress(percent);
        }
        // A state change is reported with a full list update and no progress post, and its time is
        // not recorded, so the next report is not throttled by it.
        if (JniBridge.ji(changed, -1735557445, -609903859, 341509292) != 0) {
            ArrayList<DownloadItem2> snapshot;
            synchronized (manager.tasks) {
                snapshot = new ArrayList<>(manager.tasks);
            }
            manager.postListUpdate(snapshot);
            return;
        }
        // A progress post is skipped only when three things hold: percent is below the first
        // threshold, an earlier post exists for this url, and that post is more recent than the
        // time limit. Reaching the threshold or exceeding the interval always posts.
        long now = System.currentTimeMillis();
        Long last = manager.lastActionTimes.get(url);
        // Throttle progress dispatches unless the threshold is reached
        if (JniBridge.ji(!JniBridge.jge(percent, ConstEncrypt.a(599992981, 1957743595), -1250775335, -1074112941,
                1576737168)
                && JniBridge.jo(last, -1366382944, 2061321895, -2095054563) != null
                && now - last.longValue() < ConstEncrypt.b(-8802304453075176611L, 9141987568524366479L) ? 0
                : 1, 1917993881, 1068538557, 445724734) != 0) {
            // Recording the time before posting lets the next report measure its interval from
            // this post.
            manager.lastActionTimes.put(url, now);
            // Once percent reaches the second threshold, the entry is dropped, so the map does not
            // keep urls whose downloads have finished and the next report for the url is posted at
            // once.
            if (!JniBridge.jlt(percent, ConstEncrypt.a(-676792555, -2133125525), 1735033414, 2041403471, 1236548371)) {
                manager.lastActionTimes.remove(url);
            }
            // DeferredTask runs on the main thread; it is given the manager, url and percent so
            // the listeners can update a single row without a full list post.
            manager.mainHandler.post(new DeferredTask(manager, url, percent, 10));
        }
    }

    /**
     * Marks a task as completed in state 3, releases its slot, records the size of its folder and
     * refreshes the other tasks that share its title. A task already in the state from
     * ConstEncrypt.a is left untouched.
     */
    public static void completeTask(DownloadTaskManager manager, String url) {
        int check = JniBridge.x2(-1857596441);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        TamperHandler.handle();
                        return;
                    }
                    TamperReporter.reportSevere();
                    return;
                }
                TamperResponder.respond();
                return;
            }
            TamperReporter.report();
            return;
        }
        String toScan;
        ArrayList<DownloadItem2> snapshot;
        synchronized (manager.tasks) {
            DownloadItem2 t = manager.findTask(url);
            if (JniBridge.jo(t, 1255749709, -750520980, -823579589) == null) {
                return;
            }
            int prev = t.getState();
            // Completion is ignored for a task already in this state, so a late completion report
            // cannot override it.
            if (JniBridge.jeq(prev, ConstEncrypt.a(1086642650, 397883590), 1262412246, 741956784, 812932220)) {
                return;
            }
            // Only a task not yet in state 3 is switched and has its progress set to the completed
            // value; a repeat completion skips this, so activeCount is not adjusted twice.
            if (!JniBridge.jeq(prev, 3, 1491496178, 1791760864, 1700369416)) {
                StringEncrypt.r(new int[]{17569, 15399, 9048, 19851, 61017, 48755}, 176450129);
                StringEncrypt.r(new int[]{2694, 45946, 11020, 18799, 48174, 52453, 8257, 2236, 49879}, 176450129);
                AppUtils2.logValue(prev);
                AppUtils2.logIfDebug();
                t.setState(3);
                t.setProgress(ConstEncrypt.a(1110195171, 358603421));
                if (JniBridge.ji(AppUtils2.isSupportedCode(prev) ? 1 : 0, 711924925, 1091107180, 1007944907) != 0) {
                    manager.activeCount.updateAndGet(new TaskStateUpdater(5));
                }
            }
            // These two run even on a repeated completion, so the recorded folder size is
            // refreshed and saved each time.
            manager.updateFileLength(t);
            manager.saveTask(t);
            toScan = t.getTitle();
            snapshot = new ArrayList<>(manager.tasks);
        }
        // The slot freed above is handed to the next waiting task before the list is posted.
        manager.scheduleQueued(null);
        manager.postListUpdate(snapshot);
        // The title was read inside the lock; applyTitle then runs the per-title job for every
        // task that carries it.
        if (JniBridge.ji(TextUtils.isEmpty(toScan) ? 1 : 0, -285491904, 1728006150, -545844132) == 0) {
            manager.applyTitle(toScan);
        }
    }

    /**
     * Moves a task straight to state 2 without asking for a free slot. Tasks in states accepted by
     * isActiveState are ignored.
     */
    public static void queueTask(DownloadTaskManager manager, String url) {
        ArrayList<DownloadItem2> snapshot;
        synchronized (manager.tasks) {
            DownloadItem2 t = manager.findTask(url);
            if (JniBridge.jo(t, -1472869219, -919843603, 912941418) == null) {
                return;
            }
            if (JniBridge.ji(isActiveState(t.getState()) ? 1 : 0, -702834565, 339754060, -1792522963) != 0) {
                return;
            }
            int prev = t.getState();
            t.setState(2);
            manager.saveTask(t);
            // Only a task that was waiting in state 1 gets a new slot counted. Other earlier
            // states change to 2 with activeCount left unchanged, because they are assumed to hold
            // a slot already or not to need one.
            if (JniBridge.jeq(prev, 1, -1095374167, 585356326, -886710379)) {
                manager.activeCount.incrementAndGet();
            }
            snapshot = new ArrayList<>(manager.tasks);
        }
        manager.postListUpdate(snapshot);
    }

    /**
     * Tells whether a state belongs to the group 5, 3, 4 and one value from ConstEncrypt.a;
     * callers use it to refuse starting, queueing or updating tasks in those states.
     */
    public static boolean isActiveState(int state) {
        int check = JniBridge.x(965332926);
        // On a non-zero native result one of the four handlers runs and the state is reported as
        // not in the group, so callers go on as if the task could change.
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        TamperHandler.handle();
                    } else {
                        TamperReporter.reportSevere();
                    }
                } else {
                    TamperResponder.respond();
                }
            } else {
                TamperReporter.report();
            }
            return false;
        }
        return JniBridge.jeq(state, 5, 572457279, -1495564708, -742941063)
                || JniBridge.jeq(state, 3, 1774682921, -1284131327, -1916677070)
                || JniBridge.jeq(state, 4, 636118276, -1789359694, -406778452)
                || JniBridge.jeq(state, ConstEncrypt.a(505761635, 1230417535), -1660723550, 804447830, -444442130);
    }

    /**
     * Moves a task to state 4 after a download error and frees its slot. A task already in state
     * 5, 4 or the ConstEncrypt.a state keeps its state, so a failure report after a pause or a
     * removal is ignored. The error text is not stored.
     */
    public static void failTask(DownloadTaskManager manager, String url, String error) {
        ArrayList<DownloadItem2> snapshot;
        synchronized (manager.tasks) {
            DownloadItem2 t = manager.findTask(url);
            if (JniBridge.jo(t, 1740421397, -1062079651, -260134062) == null) {
                return;
            }
            int prev = t.getState();
            if (JniBridge.jeq(prev, 5, 618870734, 1202436312, 876310028)
                    || JniBridge.jeq(prev, ConstEncrypt.a(1992461961, 565276565), -1259646720, -1388587111, 1319331715)
                    || JniBridge.jeq(prev, 4, 1281388012, -2067903591, -1616001169)) {
                return;
            }
            StringEncrypt.r(new int[]{17569, 15399, 60877, 42100, 61017, 48755}, 176450129);
            StringEncrypt.r(new int[]{2694, 45946}, 176450129);
            AppUtils2.logIfDebug();
            // Whether the task held a slot is read before setState, because the check needs the
            // old state.
            int wasActive = AppUtils2.isSupportedCode(t.getState()) ? 1 : 0;
            t.setState(4);
            manager.saveTask(t);
            if (JniBridge.ji(wasActive, 421981397, 2144323955, 832226492) != 0) {
                manager.activeCount.updateAndGet(new TaskStateUpdater(1));
            }
            snapshot = new ArrayList<>(manager.tasks);
        }
        manager.scheduleQueued(null);
        manager.postListUpdate(snapshot);
    }

    /**
     * Lazily creates the single manager with double-checked locking: the first check avoids the
     * lock once an instance exists, and the second, inside the lock, keeps two threads from both
     * constructing one.
     */
    public static DownloadTaskManager getInstance(Context context) {
        if (JniBridge.jo(instance, -1949752170, 2107768289, -1592051603) == null) {
            synchronized (DownloadTaskManager.class) {
                if (JniBridge.jo(instance, -44132712, -655237773, 1927064305) == null) {
                    // The download directory comes from AppResources only on first creation; later
                    // calls ignore context and reuse the existing instance.
                    String dir = AppResources.getExternalDir();
                    instance = new DownloadTaskManager(context, dir);
                }
            }
        }
        return instance;
    }

    /**
     * Deletes a file or a whole folder tree depth first. Children are removed before their parent,
     * because a folder must be empty before it can be deleted. A failed delete is logged and the
     * walk goes on with the rest.
     */
    public static void deleteRecursively(File file) {
        if (JniBridge.jo(file, 196370883, 899608155, 1767468674) != null
                && JniBridge.ji(file.exists() ? 1 : 0, -1596019003, 255731998, -124557631) != 0) {
            File[] children = file.listFiles();
            if (JniBridge.jo(children, 1571131664, 1017888297, 914214435) != null) {
                int length = children.length;
                // listFiles can return null for an unreadable folder; then only the folder's own
                // delete is tried.
                for (int i = 0; !JniBridge.jge(i, length, 970295847, -456389932, -1972739607); i++) {
                    File child = children[i];
                    if (JniBridge.ji(child.isDirectory() ? 1 : 0, 1006008095, 121994581, 1807805264) != 0) {
                        deleteRecursively(child);
                    } else if (JniBridge.ji(child.delete() ? 1 : 0, 899546855, 1744229471, 85511074) == 0) {
                        FileLogger.log(new int[]{22666, 9534, 7507, 24941, 46930, 13174, 16506, 2214}, 176450129, child);
                    }
                }
            }
            // Runs after the children, so the folder is empty when its delete is tried unless a
            // child failed.
            if (JniBridge.ji(file.delete() ? 1 : 0, 1642666270, 313417318, 607430242) == 0) {
                FileLogger.log(new int[]{22666, 9534, 3642, 28878, 46930, 13174, 16506, 2214}, 176450129, file);
            }
        }
    }

    /**
     * For a completed task with no recorded size (getDuration at or below the threshold), measures
     * its version folder and stores the byte count. Other states and already measured tasks are
     * left as they are.
     */
    public final void updateFileLength(DownloadItem2 item) {
        if (JniBridge.jo(item, 1846793339, -1086602002, -2040794737) != null
                && JniBridge.jeq(item.getState(), 3, -998682257, 487558445, -1912259240)
                && item.getDuration() <= ConstEncrypt.b(7668512627785641397L, -7969906345728979793L)) {
            // The folder is found from the download directory and the task url through
            // AppUtils2.findVersionDir, then its total size is summed.
            long len = AppUtils2.directorySize(AppUtils2.findVersionDir(downloadDir, item.getUrl()));
            if (len > ConstEncrypt.b(8167088402969040261L, -8476231496328448865L)) {
                // A size above the threshold is written to the object behind the item: the card
                // for a remote task, the record for a DownloadItem3. Other item types are not
                // updated.
                if (JniBridge.ji(JniBridge.i(item, RemoteDownloadTask.class) ? 1 : 0, -1838763513, 688659507,
                        -333885650) != 0) {
                    ((RemoteDownloadTask) item).task.setLastTime(len);
                    return;
                }
                if (JniBridge.ji(JniBridge.i(item, DownloadItem3.class) ? 1 : 0, -1306602252, -385742543,
                        208616671) != 0) {
                    ((DownloadItem3) item).record.setLastUpdate(len);
                }
            }
        }
    }

    /**
     * Opens the manager's private preferences file; mode 0 is Context.MODE_PRIVATE, so only this
     * app can read it.
     */
    public final SharedPreferences getPreferences() {
        String name = StringEncrypt.r(new int[]{2766, 45877, 30883, 12277, 60943, 48700, 16417, 2274, 49832, 42327,
                25361, 10524, 40920, 56695}, 176450129);
        return appContext.getSharedPreferences(name, 0);
    }

    /**
     * Under the tasks lock, takes a free slot for the task and moves it to state 2.
     */
    private boolean claimSlot(DownloadItem2 t) {
        // Checking the limit and incrementing under the same lock keeps two callers from both
        // taking the last slot. When the limit is reached, the task is left unchanged and false is
        // returned.
        synchronized (tasks) {
            if (JniBridge.jge(activeCount.get(), maxConcurrent, -1790702170, 1478869695, -1710084605)) {
                return false;
            }
            t.setState(2);
            activeCount.incrementAndGet();
            return true;
        }
    }

    /**
     * Starts or queues an existing task for url. A missing task or one already in state 2 is
     * ignored. Without a free slot the task waits in state 1; with one it is handed to the store
     * that owns it. Either way the task is then saved and the list posted.
     */
    public final void enqueueTask(String url) {
        DownloadItem2 t = findTask(url);
        if (JniBridge.jo(t, -1737750449, 403794707, -686915002) == null
                || JniBridge.jeq(t.getState(), 2, -1769687501, -1023087814, 49527827)) {
            return;
        }
        // A break out of this labeled block skips the rest of the store logic but still reaches
        // the save and list post below.
        enqueue: {
            // A successful claim has already set state 2 and counted the slot, even when the store
            // below decides to do nothing with the url.
            if (claimSlot(t)) {
                if (JniBridge.ji(t.isResumable() ? 1 : 0, 1069128884, -928552288, -1603463410) != 0) {
                    LocalTaskStore store = localStore;
                    // Holds the local store's monitor, so pendingKeys, pendingTasks and the stored
                    // record are read and changed together.
                    synchronized (store) {
                        // An empty url gets no store call; the task still ends up saved in state
                        // 2.
                        if (JniBridge.ji(TextUtils.isEmpty(url) ? 1 : 0, -1863836638, -1504645524, 1640698708) == 0) {
                            StringEncrypt.r(new int[]{61455, 28816, 57950, 46447, 29937, 9388, 38012, 49376, 22538,
                                    16320}, 1710583660);
                            AppUtils2.logIfDebug();
                            // A url already among the store's running keys is only logged, so it
                            // is never queued twice.
                            if (JniBridge.ji(store.pendingKeys.contains(url) ? 1 : 0, 1480956306, 1220108184,
                                    1200563984) == 0) {
                                Iterator iterator = store.pendingTasks.iterator();
                                // Walks pendingTasks looking for a record named url. When the walk
                                // ends with no match, the first branch runs the stored-record
                                // lookup and breaks out; a match ends the loop and falls through
                                // to the log after it.
                                do {
                                    if (JniBridge.ji(iterator.hasNext() ? 1 : 0, 1172940052, 1547486314, 1319534692)
                                            == 0) {
                                        // Not pending yet: look up the stored record
                                        PlaybackRecord record = store.taskStore.getEntry(url);
                                        // A missing stored record is logged and nothing is queued
                                        // for the store.
                                        if (JniBridge.jo(record, 885689521, 370939959, 1973777820) != null) {
                                            // Only a record in state 5, 4 or the ConstEncrypt.a
                                            // state is queued again; state 3 is only announced,
                                            // and any other state is just logged.
                                            if (!JniBridge.jeq(record.getRetryCount(), 5, -1273249013, 821997296,
                                                    -745108255)
                                                    && !JniBridge.jeq(record.getRetryCount(), 4, 1895185830, -1514601807,
                                                    -2109940211)
                                                    && !JniBridge.jeq(record.getRetryCount(),
                                                    ConstEncrypt.a(-1302885505, -450598291), 595316344, 984799393,
                                                    1320875971)) {
                                                // A record already in state 3 is not downloaded
                                                // again; LocalTaskNotifier with code 2 tells the
                                                // store's listener about it on the main thread.
                                                if (JniBridge.jeq(record.getRetryCount(), 3, 2125944949, 250062957,
                                                        656609538)) {
                                                    StringEncrypt.r(new int[]{56982, 31548, 49121, 61136, 5812, 56216,
                                                            48999, 1345, 14418, 26349}, 1710583660);
                                                    AppUtils2.logIfDebug();
                                                    if (JniBridge.jo(store.listener, 577583366, -1767543668,
                                                            -474237808) != null) {
                                                        store.mainHandler.post(new LocalTaskNotifier(store, record, 2));
                                                    }
                                                } else {
                                                    StringEncrypt.r(new int[]{56982, 31548, 37029, 54621, 15017, 46230,
                                                            36495, 61987, 317, 16346, 63876}, 1710583660);
                                                    record.getRetryCount();
                                                    AppUtils2.logIfDebug();
                                                }
                                            } else {
                                                // The record goes back to waiting state 1 and is
                                                // saved before being offered, so the queue and the
                                                // stored copy agree when schedule picks it up.
                                                record.retryCount = 1;
                                                store.taskStore.saveEntry(record);
                                                store.pendingTasks.offer(record);
                                                if (JniBridge.jo(store.listener, 1147347435, 1563015613, 1312389452)
                                                        != null) {
                                                    store.mainHandler.post(new LocalTaskNotifier(store, record, 0));
                                                }
                                                store.schedule();
                                            }
                                        } else {
                                            StringEncrypt.r(new int[]{61971, 26512, 45091, 64423, 9733, 56216, 48999,
                                                    65172, 14418, 26349, 63902, 45982}, 1710583660);
                                            AppUtils2.logIfDebug();
                                        }
                                        // Leaves the labeled block so the matched-record log after
                                        // the loop is skipped.
                                        break enqueue;
                                    }
                                } while (JniBridge.ji(url.equals(((PlaybackRecord) iterator.next()).name) ? 1 : 0,
                                        -390106111, -204485571, 1275287846) == 0);
                                // Reached when a pending record already has this url, so the task
                                // is not offered a second time.
                                StringEncrypt.r(new int[]{56982, 31548, 49121, 57972, 58043, 30339, 38058, 27981, 15824,
                                        43232, 26729, 60083, 26754, 5475}, 1710583660);
                                AppUtils2.logIfDebug();
                            } else {
                                // Reached when the url is already among the store's running keys.
                                StringEncrypt.r(new int[]{56982, 31548, 49121, 52115, 9100, 27295, 22010, 56428, 42812,
                                        23040, 28324, 54236, 23668}, 1710583660);
                                AppUtils2.logIfDebug();
                            }
                        }
                    }
                } else {
                    // Non-resumable tasks go to the remote store under its monitor, so its card,
                    // waitingQueue and saved state change together.
                    DownloadTaskManager2 store = remoteStore;
                    synchronized (store) {
                        if (JniBridge.ji(TextUtils.isEmpty(url) ? 1 : 0, -47390891, -1292220848, 413497375) == 0) {
                            CardState card = store.findTask(url);
                            // Only a card in state 5, 4 or the ConstEncrypt.a state is queued; a
                            // card in any other state, or no card at all, leaves the store
                            // untouched.
                            if (JniBridge.jo(card, -1918520816, 948132601, -497743373) != null
                                    && (JniBridge.jeq(card.getStatus(), 5, 2100642195, -1524254783, -1889331384)
                                    || JniBridge.jeq(card.getStatus(), 4, -1562675611, 1297454937, -1191378906)
                                    || JniBridge.jeq(card.getStatus(), ConstEncrypt.a(1088278969, 397291691),
                                    -353616941, 1398286664, -288885887))) {
                                // The card is put in state 1, saved, then offered, so drainQueue
                                // sees a waiting card that matches its stored copy.
                                card.state = 1;
                                store.taskStore.saveInfo(card);
                                store.waitingQueue.offer(card);
                                if (JniBridge.jo(store.listener, 1792871859, 1697876064, 1486709961) != null) {
                                    store.mainHandler.post(new RemoteTaskNotifier(store, card, 0));
                                }
                                store.drainQueue();
                            }
                        }
                    }
                }
            } else {
                // No free slot: the task waits in state 1 until scheduleQueued promotes it.
                t.setState(1);
            }
        }
        // Runs on every path out of the block, including the early breaks, so the state set above
        // is always persisted.
        saveTask(t);
        ArrayList<DownloadItem2> snapshot;
        synchronized (tasks) {
            snapshot = new ArrayList<>(tasks);
        }
        postListUpdate(snapshot);
    }

    /**
     * Rebuilds the task list from folders under the download directory: each group folder holds
     * version folders, and each version folder with an info file becomes one item. The info file
     * is read as a local record first and as a remote card when that fails.
     */
    public final ArrayList<DownloadItem2> scanLocalTasks() {
        ArrayList<DownloadItem2> result = new ArrayList<>();
        File[] groups = new File(downloadDir).listFiles(new FileTypeFilter(0));
        if (JniBridge.jo(groups, -1797789238, 1845860394, -1381920518) != null) {
            int length = groups.length;
            for (int i = 0; !JniBridge.jge(i, length, -1789761613, -1931437353, 1321278590); i++) {
                File group = groups[i];
                // Group folders whose names start with either of two one-character prefixes are
                // skipped.
                if (JniBridge.ji(group.getName().startsWith(StringEncrypt.r(new int[]{2692}, 176450129)) ? 1 : 0,
                        245536106, -1635471760, -950674944) == 0 && JniBridge.ji(group.getName()
                        .startsWith(StringEncrypt.r(new int[]{2805}, 176450129)) ? 1 : 0, 329632010, -1962918333,
                        -808053165) == 0) {
                    // Each remaining group folder is scanned one level deeper for version folders;
                    // a folder with no info file is skipped.
                    File[] versions = group.listFiles(new FileTypeFilter(0));
                    if (JniBridge.jo(versions, 1306157251, 884142791, 773550878) != null) {
                        int versionCount = versions.length;
                        for (int j = 0; !JniBridge.jge(j, versionCount, 1487982829, -1095380833, -1317609112); j++) {
                            File versionDir = versions[j];
                            File infoFile = new File(versionDir,
                                    StringEncrypt.r(new int[]{2766, 45877, 30883, 12277, 60943, 48700, 16417, 2274,
                                    49832, 42318, 25357, 10527, 40913}, 176450129));
                            if (JniBridge.ji(infoFile.exists() ? 1 : 0, 1746828408, 1170710140, 2057962270) != 0) {
                                CacheManager store = this.taskStore;
                                // The store's removed-link set; records or cards whose url is in
                                // it are not listed again.
                                HashSet removed = (HashSet) store.links;
                                PlaybackRecord record = CacheManager.readEntry(infoFile);
                                DownloadItem2 item;
                                // A record with a name is a local download. A record that is null
                                // or has no name is tried again below as a remote card.
                                if (JniBridge.jo(record, -1755182990, -380554996, 692115556) != null
                                        && JniBridge.ji(TextUtils.isEmpty(record.name) ? 1 : 0, -135902944, -1777547514,
                                        916025148) == 0) {
                                    // Records in the ConstEncrypt.a state or whose url is in the
                                    // removed set are dropped. item becomes null and nothing is
                                    // added.
                                    if (!JniBridge.jeq(record.getRetryCount(), ConstEncrypt.a(336076337, 1132199725),
                                            -1869173618, -1188469113, 2127309587)
                                            && JniBridge.ji(removed.contains(record.name) ? 1 : 0,
                                            -1738426658, -1353897110, 1616870574) == 0) {
                                        // A record in the state given by this ConstEncrypt.a value
                                        // is reclassified from what is on disk. With the meta file
                                        // it is treated as finished (state 3); with part files it
                                        // waits (state 1); with neither it is set to state 4.
                                        if (JniBridge.jeq(record.getRetryCount(), ConstEncrypt.a(-948134249, -1878032502),
                                                -165803223, 1454755382, -136829947)) {
                                            File metaFile = new File(versionDir,
                                                    StringEncrypt.r(new int[]{2758, 45877, 30903, 12282, 60943, 48643,
                                                    16428, 2279, 49806, 42315, 25354, 10506, 40906, 56618, 3918, 20488,
                                                    39525, 53900}, 176450129));
                                            // The meta file marks a complete download; its path is
                                            // stored as the key of an HlsIndex, which is created
                                            // first if the record has none.
                                            if (JniBridge.ji(metaFile.exists() ? 1 : 0, -138004759, -596429591,
                                                    2093409050) != 0) {
                                                record.retryCount = 3;
                                                record.flags = ConstEncrypt.a(993560969, 1816881399);
                                                if (JniBridge.jo(record.getCallback(), -412191479, -889317204,
                                                        2061733055) == null) {
                                                    record.callback = new HlsIndex();
                                                }
                                                record.getCallback().setKey(metaFile.getAbsolutePath());
                                                record.setLastUpdate(AppUtils2.measureSize(versionDir));
                                                store.saveEntry(record);
                                            } else {
                                                // Without the meta file the parts folder decides: at
                                                // least one part file found by FileTypeFilter(3)
                                                // means resumable data exists.
                                                File partsDir = new File(versionDir,
                                                        StringEncrypt.r(new int[]{2782, 45865}, 176450129));
                                                File[] parts;
                                                if (JniBridge.ji(partsDir.isDirectory() ? 1 : 0, 2058087463,
                                                        -1031223884, -279918455) != 0) {
                                                    parts = partsDir.listFiles(new FileTypeFilter(3));
                                                } else {
                                                    parts = null;
                                                }
                                                if (JniBridge.jo(parts, 1446612873, 657391930, 644181929) != null
                                                        && parts.length > 0) {
                                                    record.retryCount = 1;
                                                } else {
                                                    record.retryCount = 4;
                                                }
                                                store.saveEntry(record);
                                            }
                                        }
                                        // A finished record with no recorded size gets its folder
                                        // size measured and saved, the same rule updateFileLength
                                        // applies.
                                        if (JniBridge.jo(record, 1787737248, 343297146, 696981952) != null
                                                && JniBridge.jo(versionDir, -338263612, -1300854589, 248768541) != null
                                                && JniBridge.jeq(record.getRetryCount(), 3, 1555247342, -1488992071,
                                                -1392567987)
                                                && record.lastUpdate <= ConstEncrypt.b(6070793711214190061L,
                                                -5821191371789484809L)) {
                                            long size = AppUtils2.measureSize(versionDir);
                                            if (size > ConstEncrypt.b(-5894280969272108661L, 6141358813070178449L)) {
                                                record.setLastUpdate(size);
                                                store.saveEntry(record);
                                            }
                                        }
                                        // A record that passes the checks above, reclassified or
                                        // not, is wrapped as a DownloadItem3.
                                        item = new DownloadItem3(record);
                                    } else {
                                        item = null;
                                    }
                                } else {
                                    // Reached only when the file did not yield a named local
                                    // record; the same info file is then parsed as a remote card.
                                    CardState card = CacheManager.readInfo(infoFile);
                                    if (JniBridge.jo(card, -666246027, 1184129766, -911317111) != null
                                            && JniBridge.ji(TextUtils.isEmpty(card.subtitle) ? 1 : 0, -659059569, 31220695,
                                            -1911026110) == 0 && !JniBridge.jeq(card.getStatus(),
                                            ConstEncrypt.a(1905997646, 652793426), 1613284234, 351815425, 597910929)
                                            && JniBridge.ji(removed.contains(card.subtitle) ? 1 : 0, -119073951, 1154948066,
                                            -347870823) == 0) {
                                        // A finished card with no recorded size gets its folder
                                        // size measured, stored as lastTime and saved.
                                        if (JniBridge.jo(card, 298829115, 137770454, 1317671415) != null
                                                && JniBridge.jo(versionDir, 301935580, -1107039207, -124836129) != null
                                                && JniBridge.jeq(card.getStatus(), 3, -620401933, -1804193553,
                                                402701062)
                                                && card.lastTime <= ConstEncrypt.b(-5974741038541627602L,
                                                6204912808479751732L)) {
                                            long size = AppUtils2.measureSize(versionDir);
                                            if (size > ConstEncrypt.b(9048964662499877478L, -8746744090337623172L)) {
                                                card.setLastTime(size);
                                                store.saveInfo(card);
                                            }
                                        }
                                        item = new RemoteDownloadTask(card);
                                    } else {
                                        item = null;
                                    }
                                }
                                // Items that failed their checks stay null and are not listed.
                                if (JniBridge.jo(item, -1954107860, 432272711, -986269071) != null) {
                                    result.add(item);
                                }
                            }
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * Handles a user tap on a task by deriving an action from its state. Example: state 2 maps to
     * action 5 and pauses the task; state 5 maps to action 2 and enqueues it; state 4 maps to
     * action 2 but restarts from scratch.
     */
    public final void dispatchTask(DownloadItem2 task) {
        if (JniBridge.jo(task, 1850893712, -453412642, -572982188) != null) {
            String url = task.getUrl();
            int oldState = task.getState();
            // Map the current state to an action: 2 resumes, 5 pauses
            int actionId;
            // Mapping: 1 or 2 give 5 (pause); 4, 5 or 8 give 2 (resume); 9 gives a ConstEncrypt.a
            // value; any other state is used as the action itself and, unless it is 2 or 5, only
            // logged.
            if (oldState != 1 && oldState != 2) {
                if (oldState != 4 && oldState != 5 && oldState != 8) {
                    if (oldState != 9) {
                        actionId = oldState;
                    } else {
                        actionId = ConstEncrypt.a(-477708211, -1259003568);
                    }
                } else {
                    actionId = 2;
                }
            } else {
                actionId = 5;
            }
            StringEncrypt.r(new int[]{21422, 51036, 14047, 41190, 35502, 61711, 12537, 22909, 49869, 42247}, 176450129);
            StringEncrypt.r(new int[]{2694, 45946, 10119, 32214, 40149, 56914, 16506, 2214}, 176450129);
            AppUtils2.logValue(oldState);
            StringEncrypt.r(new int[]{2694, 45946, 14047, 24987, 40149, 56914, 16506, 2214}, 176450129);
            AppUtils2.logValue(actionId);
            AppUtils2.logIfDebug();
            // Among resumable states, 4 and the ConstEncrypt.a state go through restartTask, which
            // clears old output and progress; the rest continue through enqueueTask.
            if (actionId == 2) {
                if (!JniBridge.jeq(oldState, 4, 1247275055, -1431258647, -1214992164) && !JniBridge.jeq(oldState,
                        ConstEncrypt.a(1074926814, 392295884), 716471435, -648098719, -1533455888)) {
                    enqueueTask(url);
                    return;
                }
                restartTask(url);
                return;
            }
            // Any action other than 2 or 5 is logged with the old state and causes no change.
            if (actionId != 5) {
                StringEncrypt.r(new int[]{17575, 54901, 7125, 22815, 40149, 56914, 53036, 27620, 49869, 42247},
                        176450129);
                AppUtils2.logValue(oldState);
                StringEncrypt.r(new int[]{2698, 45943, 30954, 12219}, 176450129);
                AppUtils2.logValue(actionId);
                AppUtils2.logIfDebug();
                return;
            }
            // The task is looked up again by url so the pause works on the object held in tasks,
            // not the caller's copy.
            DownloadItem2 existing = findTask(url);
            if (JniBridge.jo(existing, -877668131, -1798061232, 135264919) != null) {
                int s = existing.getState();
                // The owning store stops the transfer: the local store drops its running task, the
                // remote store cancels it.
                if (JniBridge.ji(existing.isResumable() ? 1 : 0, -460083401, 58116982, -1332312741) != 0) {
                    localStore.removeTask(url);
                } else {
                    remoteStore.cancel(url);
                }
                existing.setState(5);
                saveTask(existing);
                if (JniBridge.ji(AppUtils2.isSupportedCode(s) ? 1 : 0, -1342648935, -225595723, 168198710) != 0) {
                    activeCount.updateAndGet(new TaskStateUpdater(7));
                }
                ArrayList<DownloadItem2> snapshot;
                synchronized (tasks) {
                    snapshot = new ArrayList<>(tasks);
                }
                postListUpdate(snapshot);
                scheduleQueued(null);
            }
        }
    }

    /**
     * Finds the task for url: first the cached index, checked against the url at that position,
     * then a linear scan. An empty url always yields null.
     */
    public final DownloadItem2 findTask(String url) {
        if (JniBridge.ji(TextUtils.isEmpty(url) ? 1 : 0, 748054996, 104141057, 2110822863) != 0) {
            return null;
        }
        synchronized (tasks) {
            // The index is read under the same lock that guards list changes, and the position is
            // bounds-checked because a removal can leave an entry past the end of the list.
            Integer idx = indexByUrl.get(url);
            if (JniBridge.jo(idx, -1903552742, -1377082882, 1947375614) != null && idx.intValue() >= 0
                    && !JniBridge.jge(idx, tasks.size(), 1087982319, -1849370579, -2039581736)) {
                DownloadItem2 t = tasks.get(idx);
                if (JniBridge.ji(url.equals(t.getUrl()) ? 1 : 0, 576619965, -1757588284, -502255517) != 0) {
                    return t;
                }
            }
            // The fallback scan returns the first match in list order, so a stale or missing index
            // entry still finds the task.
            Iterator<DownloadItem2> iterator = tasks.iterator();
            while (JniBridge.ji(iterator.hasNext() ? 1 : 0, 1107524218, -1366144023, -1142763383) != 0) {
                DownloadItem2 t = iterator.next();
                if (JniBridge.ji(url.equals(t.getUrl()) ? 1 : 0, -1295921332, 1234900981, -1406584413) != 0) {
                    return t;
                }
            }
            return null;
        }
    }

    /**
     * Deletes a task and everything stored for it: store entries, cache folders, the version
     * folder under the download directory and the saved record. Each native check below aborts the
     * removal part way if its result is non-zero.
     */
    public final void removeTask(String url) {
        int check = JniBridge.x1(-1125776136);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        TamperHandler.handle();
                        return;
                    }
                    TamperReporter.reportSevere();
                    return;
                }
                TamperResponder.respond();
                return;
            }
            TamperReporter.report();
            return;
        }
        // An empty url removes nothing.
        if (JniBridge.ji(TextUtils.isEmpty(url) ? 1 : 0, -983754345, 1043945969, -1407737476) == 0) {
            Iterator<DownloadItem2> iterator = this.tasks.iterator();
            DownloadItem2 target;
            // Linear scan for the first task whose url matches; target ends up null when the list
            // is exhausted.
            do {
                if (JniBridge.ji(iterator.hasNext() ? 1 : 0, -1230387450, 743084329, -846153931) == 0) {
                    target = null;
                    break;
                }
                target = iterator.next();
            } while (JniBridge.ji(target.getUrl().equals(url) ? 1 : 0, 1105656337, 1569554089, 1259890082) == 0);
            if (JniBridge.jo(target, -108487722, 1126757449, -304902523) == null) {
                return;
            }
            int s = target.getState();
            // The task gets the ConstEncrypt.a state before any store cleanup. failTask ignores
            // this state, and completeTask, isActiveState and scanLocalTasks check for it as well.
            target.setState(ConstEncrypt.a(95576798, 1388413890));
            if (JniBridge.ji(AppUtils2.isSupportedCode(s) ? 1 : 0, -606260646, -1102027044, 855553436) != 0) {
                activeCount.updateAndGet(new TaskStateUpdater(3));
            }
            // Resumable tasks are cleaned out of the local store; all others are cleaned out of
            // the remote store.
            if (JniBridge.ji(target.isResumable() ? 1 : 0, -252087268, 1690871875, -1019069115) != 0) {
                LocalTaskStore store = this.localStore;
                String cacheDir = store.cacheDir;
                int localCheck = JniBridge.x1(1924770471);
                if (localCheck != 0) {
                    if (localCheck != 1) {
                        if (localCheck != 2) {
                            if (localCheck != 3) {
                                TamperHandler.handle();
                                return;
                            }
                            TamperReporter.reportSevere();
                            return;
                        }
                        TamperResponder.respond();
                        return;
                    }
                    TamperReporter.report();
                    return;
                }
                // The stored record is marked with the same ConstEncrypt.a state before
                // removeTask, so code that still holds the object sees it as removed.
                if (JniBridge.ji(TextUtils.isEmpty(url) ? 1 : 0, -941819678, -380479282, 2046640438) == 0) {
                    PlaybackRecord r = store.findTask(url);
                    if (JniBridge.jo(r, 948263631, 2035796935, 379678738) != null) {
                        r.retryCount = ConstEncrypt.a(1163573331, 304699727);
                    }
                    store.removeTask(url);
                    store.pendingTasks.removeIf(new TaskPredicate(url, 2));
                    // The record is looked up again after removal to find its folder name; without
                    // one the version folder is found from the url instead.
                    PlaybackRecord r2 = store.findTask(url);
                    String verDir;
                    if (JniBridge.jo(r2, -1330092209, -1132217496, 1531460925) != null) {
                        verDir = r2.url;
                    } else {
                        verDir = StringEncrypt.r(new int[0], 1710583660);
                    }
                    File target2;
                    // A known folder name gives the exact path cacheDir/name/hash(url); otherwise
                    // findVersionDir searches for it.
                    if (JniBridge.ji(TextUtils.isEmpty(verDir) ? 1 : 0, -1233765865, 204003050, -315814425) == 0) {
                        target2 = new File(AppUtils2.buildPath(cacheDir, verDir, AppUtils2.hashString(url)));
                    } else {
                        target2 = AppUtils2.findVersionDir(cacheDir, url);
                    }
                    if (JniBridge.jo(target2, 907515375, 733696223, 1256137770) != null
                            && JniBridge.ji(target2.exists() ? 1 : 0, 1314890569, 320247125, 171628294) != 0) {
                        // The delete result only picks which log text is built; a failed delete
                        // does not stop the rest of the cleanup.
                        int deleted = CacheManager.getInstance().deleteTree(target2) ? 1 : 0;
                        StringEncrypt.r(new int[]{49741, 49145, 57950, 46447, 29937, 9388, 38012, 49376, 15799, 28950,
                                63902, 45982}, 1710583660);
                        if (JniBridge.ji(deleted, -432555025, 2104956862, -869053109) != 0) {
                            StringEncrypt.r(new int[]{62077, 31490}, 1710583660);
                        } else {
                            StringEncrypt.r(new int[]{51548, 42168}, 1710583660);
                        }
                        FileLogger.log(new int[]{36929, 10685, 28668, 60120, 29854, 9396}, 1710583660, target2);
                    }
                    // The saved entry is dropped last, after the folder. The listener is notified
                    // only if a record existed at the start.
                    store.taskStore.remove2(url);
                    if (JniBridge.jo(store.listener, 1337863517, -1653053495, -2051691634) != null
                            && JniBridge.jo(r, 2144250971, -5564399, -686402224) != null) {
                        store.mainHandler.post(new ActionRunner(12, store));
                    }
                }
            } else {
                // Remote cleanup: cancel any running transfer and drop the url from the waiting
                // queue before touching stored data.
                DownloadTaskManager2 store = this.remoteStore;
                if (JniBridge.ji(TextUtils.isEmpty(url) ? 1 : 0, -1189702642, -1548295684, 1305711848) == 0) {
                    store.cancel(url);
                    store.removeWaiting(url);
                    CacheManager records = store.taskStore;
                    int remoteCheck = JniBridge.x2(-1229729427);
                    if (remoteCheck != 0) {
                        if (remoteCheck != 1) {
                            if (remoteCheck != 2) {
                                if (remoteCheck != 3) {
                                    TamperHandler.handle();
                                    return;
                                }
                                TamperReporter.reportSevere();
                                return;
                            }
                            TamperResponder.respond();
                            return;
                        }
                        TamperReporter.report();
                        return;
                    }
                    // The stored state is marked as removed in one of three places, tried in
                    // order: the in-memory infos map, the records map, or the info file on disk.
                    if (JniBridge.ji(TextUtils.isEmpty(url) ? 1 : 0, 441115334, 2020081954, 894501630) == 0) {
                        // A cached card is saved with the removal state first, then dropped from
                        // the map, so the file on disk keeps the removal state.
                        CardState info = (CardState) ((ConcurrentHashMap) records.infos).get(url);
                        if (JniBridge.jo(info, -20430545, 1915841150, -611661237) != null) {
                            info.state = ConstEncrypt.a(-1424627162, -60421318);
                            records.saveInfo(info);
                            ((ConcurrentHashMap) records.infos).remove(url);
                        } else {
                            // Same rule for a cached local-style record held by the remote store's
                            // cache.
                            PlaybackRecord entry = (PlaybackRecord) ((ConcurrentHashMap) records.records).get(url);
                            if (JniBridge.jo(entry, 1725209340, -1247715109, -2079974595) != null) {
                                entry.retryCount = ConstEncrypt.a(707319680, 2103129756);
                                records.saveEntry(entry);
                                ((ConcurrentHashMap) records.records).remove(url);
                            } else {
                                // With nothing cached, the info file is edited in place: one field
                                // is set to the removal value and the JSON is written back. A
                                // parse error is only logged.
                                File versionDir = AppUtils2.findVersionDir((String) records.basePath, url);
                                if (JniBridge.jo(versionDir, 924862687, -196329566, -1809869209) != null) {
                                    File infoFile = new File(versionDir,
                                            StringEncrypt.r(new int[]{64673, 17754, 36556, 55706, 6240, 18515, 46670,
                                            65165, 13511, 21281, 38242, 57200, 27070}, 297156098));
                                    if (JniBridge.ji(infoFile.exists() ? 1 : 0, -328256453, -1407952327, 386436888)
                                            != 0) {
                                        String content = FileIo.readText(infoFile);
                                        if (JniBridge.ji(TextUtils.isEmpty(content) ? 1 : 0, -1281982281, -1976814166,
                                                1858688007) == 0) {
                                            try {
                                                JSONObject object = new JSONObject(content);
                                                object.put(StringEncrypt.r(new int[]{64694, 17729, 36570, 55680, 6249},
                                                        297156098), ConstEncrypt.a(-2091604786, -735623726));
                                                FileIo.writeText(infoFile, object.toString());
                                                StringEncrypt.r(new int[]{41155, 3022, 56346, 45555, 37820, 1542, 60381,
                                                        44233, 41724, 21362, 38188}, 297156098);
                                                AppUtils2.logIfDebug();
                                            } catch (JSONException e) {
                                                StringEncrypt.r(new int[]{41155, 3022, 56346, 45555, 37820, 1542, 60381,
                                                        44233, 41724, 3146, 52020, 57132, 27121}, 297156098);
                                                e.getMessage();
                                                AppUtils2.logIfDebug();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The card's local path, when set, gives the exact cache folder; otherwise
                    // findVersionDir searches for it by url.
                    CardState card = store.findTask(url);
                    File targetR;
                    if (JniBridge.jo(card, -758347830, -1168572426, 1072142630) != null
                            && JniBridge.jo(card.getLocalPath(), 203962992, 1937521485, 673701927) != null) {
                        targetR = new File(AppUtils2.buildPath(store.cacheDir, card.getLocalPath(),
                                AppUtils2.hashString(url)));
                    } else {
                        targetR = AppUtils2.findVersionDir(store.cacheDir, url);
                    }
                    if (JniBridge.jo(targetR, 2118459703, -1044910851, -394187568) != null
                            && JniBridge.ji(targetR.exists() ? 1 : 0, -1331315162, -1567486523, 1162105593) != 0) {
                        DownloadTaskManager2.deleteRecursively(targetR);
                    }
                }
            }
            // The manager's own output folder is removed as well: downloadDir/title/hash(url), or
            // a search by url when the task has no title.
            File versionDir;
            if (JniBridge.jo(target.getTitle(), 446298069, 1308643046, 65689641) != null) {
                versionDir = new File(AppUtils2.buildPath(downloadDir, target.getTitle(), AppUtils2.hashString(url)));
            } else {
                versionDir = AppUtils2.findVersionDir(downloadDir, url);
            }
            if (JniBridge.jo(versionDir, 1392561719, -1789253760, -1859581779) != null
                    && JniBridge.ji(versionDir.exists() ? 1 : 0, -47652742, 366488154, -1081922758) != 0) {
                deleteRecursively(versionDir);
            }
            // applyTitle runs before the task leaves tasks, so its title job still sees the
            // removed task in the group.
            String title = target.getTitle();
            if (JniBridge.ji(TextUtils.isEmpty(title) ? 1 : 0, -346557059, -953519899, 2064540802) == 0) {
                applyTitle(title);
            }
            // removeTask on a CopyOnWriteArrayList is safe here without the lock, and rebuildIndex
            // then shifts every later index down by one.
            this.tasks.remove(target);
            rebuildIndex();
            taskStore.remove2(url);
            ArrayList<DownloadItem2> snapshot;
            synchronized (this.tasks) {
                snapshot = new ArrayList<>(this.tasks);
            }
            postListUpdate(snapshot);
        }
    }

    /**
     * Stops every running and waiting transfer in both stores and returns the manager's running
     * tasks to waiting state 1, then recounts slots and schedules again.
     */
    public final void stopAll() {
        int check = JniBridge.x(-1969526210);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        TamperHandler.handle();
                        return;
                    }
                    TamperReporter.reportSevere();
                    return;
                }
                TamperResponder.respond();
                return;
            }
            TamperReporter.report();
            return;
        }
        DownloadTaskManager2 remote = this.remoteStore;
        // The remote store's monitor keeps new submissions out while its tasks are cancelled and
        // its queue cleared; a non-zero native result here throws instead of returning.
        synchronized (remote) {
            int innerCheck = JniBridge.x2(372553422);
            if (innerCheck != 0) {
                if (innerCheck == 1) {
                    throw new RuntimeException();
                }
                if (innerCheck == 2) {
                    throw new Error();
                }
                if (innerCheck != 3) {
                    throw new UnsupportedOperationException();
                }
                throw new IllegalStateException();
            }
            // Cancels from a copy of the task list, since cancel may change remote.tasks during
            // the loop.
            Iterator iterator = new ArrayList<>(remote.tasks).iterator();
            while (JniBridge.ji(iterator.hasNext() ? 1 : 0, -1001611501, 387688724, -2077960419) != 0) {
                remote.cancel(((CardState) iterator.next()).subtitle);
            }
            remote.waitingQueue.clear();
        }
        LocalTaskStore local = this.localStore;
        ConcurrentLinkedQueue pending = local.pendingTasks;
        StringEncrypt.r(new int[]{63215, 31169, 32851, 53845, 29929, 9383, 56018, 37497, 5835, 27969}, 1710583660);
        AppUtils2.logIfDebug();
        // Running local keys are copied first for the same reason: removeTask changes pendingKeys.
        Iterator running = new ArrayList<>(local.pendingKeys).iterator();
        while (JniBridge.ji(running.hasNext() ? 1 : 0, -1022621334, -1991305542, 489750218) != 0) {
            local.removeTask((String) running.next());
        }
        // Each waiting local record is saved with state 5 before the queue is cleared, so none of
        // them is picked up again on restart.
        Iterator waiting = pending.iterator();
        while (JniBridge.ji(waiting.hasNext() ? 1 : 0, -242269686, -608531562, 2101749894) != 0) {
            PlaybackRecord record = (PlaybackRecord) waiting.next();
            record.retryCount = 5;
            local.taskStore.saveEntry(record);
        }
        // Clearing the queue and zeroing the local counter leave the local store with no running
        // or waiting work.
        pending.clear();
        local.activeCount.set(0);
        // The copy-on-write iterator walks a fixed snapshot of tasks, so running tasks are
        // switched back to waiting even if the list changes during the walk.
        Iterator<DownloadItem2> iterator = tasks.iterator();
        while (JniBridge.ji(iterator.hasNext() ? 1 : 0, 963865557, 1718353973, 141331194) != 0) {
            DownloadItem2 t = iterator.next();
            if (JniBridge.jeq(t.getState(), 2, 623207650, -257103268, -2097516636)) {
                t.setState(1);
                saveTask(t);
            }
        }
        // activeCount is rebuilt from the new states before scheduling, so scheduleQueued sees the
        // real number of free slots.
        recountActive();
        scheduleQueued(null);
    }

    /**
     * Sets activeCount to the number of tasks whose state AppUtils2.isSupportedCode accepts,
     * replacing any drift left by earlier adjustments. It runs without the tasks lock, so a change
     * made during the count may be missed.
     */
    public final void recountActive() {
        Iterator<DownloadItem2> iterator = tasks.iterator();
        int count = 0;
        while (JniBridge.ji(iterator.hasNext() ? 1 : 0, 2097206302, -279762598, -987751330) != 0) {
            if (JniBridge.ji(AppUtils2.isSupportedCode(iterator.next().getState()) ? 1 : 0, -1485230505, -1003449416,
                    876240117) != 0) {
                count++;
            }
        }
        activeCount.set(count);
    }

    /**
     * True when some task with this exact title is waiting (1) or downloading (2). An empty title
     * always gives false.
     */
    public final boolean hasActiveTitle(String title) {
        if (JniBridge.ji(TextUtils.isEmpty(title) ? 1 : 0, -1490722059, 642902498, -704157171) != 0) {
            return false;
        }
        synchronized (tasks) {
            Iterator<DownloadItem2> iterator = tasks.iterator();
            while (JniBridge.ji(iterator.hasNext() ? 1 : 0, 1622678717, -1026423336, -182847361) != 0) {
                DownloadItem2 t = iterator.next();
                if (JniBridge.ji(title.equals(t.getTitle()) ? 1 : 0, 1455071940, 1981717944, 2010635878) != 0) {
                    int s = t.getState();
                    if (!JniBridge.jeq(s, 2, 943676248, 1357986756, 1069384070)
                            && !JniBridge.jeq(s, 1, 1574109196, 2105920905, 1998924959)) {
                        continue;
                    }
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Posts a fresh copy of the list; the copy is taken under the lock so it never shows a list
     * half way through a change.
     */
    public final void refreshList() {
        ArrayList<DownloadItem2> snapshot;
        synchronized (tasks) {
            snapshot = new ArrayList<>(tasks);
        }
        postListUpdate(snapshot);
    }

    /**
     * Hands the snapshot to the main thread through TaskRunnable4 with code 24. Callers pass a
     * private copy, so later list changes do not affect what the listeners receive.
     */
    public final void postListUpdate(ArrayList<DownloadItem2> snapshot) {
        TaskRunnable4 update = new TaskRunnable4(24, this, snapshot);
        mainHandler.post(update);
    }

    /**
     * Restarts a task from zero, deleting its old output file first when it is in the
     * ConstEncrypt.a state. Missing tasks and tasks already in state 2 are ignored.
     */
    public final void restartTask(String url) {
        DownloadItem2 t = findTask(url);
        if (JniBridge.jo(t, 340562200, 1930160118, 808753140) == null
                || JniBridge.jeq(t.getState(), 2, 2080301814, -808113158, -480761834)) {
            return;
        }
        // Only this state removes the old file at getFilePath; a failed delete or an exception is
        // logged and the restart goes on.
        if (JniBridge.jeq(t.getState(), ConstEncrypt.a(715235878, 2110931764), -1745810110, -745649282, 319596326)) {
            String filePath = t.getFilePath();
            if (JniBridge.ji(TextUtils.isEmpty(filePath) ? 1 : 0, -275985615, 143737831, -1334941236) == 0) {
                try {
                    File stale = new File(filePath);
                    if (JniBridge.ji(stale.exists() ? 1 : 0, -613484773, 534573295, -1816008978) != 0
                            && JniBridge.ji(stale.delete() ? 1 : 0, 398925016, 942426714, 2023274392) == 0) {
                        StringEncrypt.r(new int[]{22666, 9534, 2030, 30378, 35812, 61605, 6513, 34211, 49869, 42247},
                                176450129);
                        AppUtils2.logIfDebug();
                    }
                } catch (Exception e) {
                    ErrorLogger2.log(new int[]{22666, 9534, 7507, 24941, 45409, 57451, 16506, 2214}, 176450129, e);
                }
            }
        }
        // Progress is reset before claiming a slot, so a restart that has to wait also shows 0.
        t.setProgress(0);
        // With a slot the task is submitted again to its store; without one it waits in state 1
        // for scheduleQueued.
        if (claimSlot(t)) {
            if (JniBridge.ji(t.isResumable() ? 1 : 0, -1024562800, -720525063, 1083187315) != 0) {
                localStore.addTask(t.getUrl(), t.getTitle(), t.getImageUrl(), t.getIndexText(), null, true);
            } else {
                remoteStore.submit(t.getUrl(), t.getTitle(), t.getImageUrl(), t.getIndexText());
            }
        } else {
            t.setState(1);
        }
        saveTask(t);
        ArrayList<DownloadItem2> snapshot;
        synchronized (tasks) {
            snapshot = new ArrayList<>(tasks);
        }
        postListUpdate(snapshot);
    }

    /**
     * Runs the per-title job for every task that shares title. Matching tasks are collected under
     * the lock, and the job then runs on the executor with a separate copy. An empty title does
     * nothing.
     */
    public final void applyTitle(String title) {
        if (JniBridge.ji(TextUtils.isEmpty(title) ? 1 : 0, -1671343807, -516396649, 707451340) != 0) {
            return;
        }
        ArrayList<DownloadItem2> subset;
        synchronized (tasks) {
            subset = new ArrayList<>();
            Iterator<DownloadItem2> iterator = tasks.iterator();
            while (JniBridge.ji(iterator.hasNext() ? 1 : 0, -1434723975, -275776219, 310887750) != 0) {
                DownloadItem2 t = iterator.next();
                if (JniBridge.ji(title.equals(t.getTitle()) ? 1 : 0, 761653291, -1365898937, -729808778) != 0) {
                    subset.add(t);
                }
            }
        }
        // A second copy is handed over, so TitleRunnable owns a list that nothing here changes
        // later.
        ArrayList<DownloadItem2> snapshot = new ArrayList<>(subset);
        executor.execute(new TitleRunnable(this, title, snapshot, 25));
    }

    /**
     * Promotes waiting tasks to state 2 until the free slots are used, optionally only those whose
     * url is in prefer. Example: maxConcurrent 3 and activeCount 1 give 2 slots, so the first two
     * waiting tasks in list order (newest first) start.
     */
    public final void scheduleQueued(HashSet prefer) {
        ArrayList<DownloadItem2> start = new ArrayList<>();
        synchronized (tasks) {
            int running = activeCount.get();
            // No free slots means no change and no list post.
            if (!JniBridge.jlt(running, maxConcurrent, -283075977, 2121094779, -969003754)) {
                return;
            }
            // Tasks are marked, saved and counted inside the lock, so a second caller sees the
            // slots as taken before the stores are called.
            int emptySlots = maxConcurrent - running;
            Iterator<DownloadItem2> iterator = tasks.iterator();
            int selected = 0;
            while (JniBridge.ji(iterator.hasNext() ? 1 : 0, -1865527203, -1015383840, 80202151) != 0) {
                DownloadItem2 t = iterator.next();
                if (!JniBridge.jlt(selected, emptySlots, 1999145447, -1102653573, -1642217594)) {
                    break;
                }
                // Only tasks in state 1 qualify; a non-null prefer set also skips any task whose
                // url it does not contain.
                if (!JniBridge.jeq(t.getState(), 1, -1374768816, 122398628, -29952018) || JniBridge.jo(prefer,
                        1185549578, -1530132773, -1256854837) != null
                        && JniBridge.ji(prefer.contains(t.getUrl()) ? 1 : 0, 1005561111, -117553931, -1805516552)
                        == 0) {
                    continue;
                }
                t.setState(2);
                saveTask(t);
                activeCount.incrementAndGet();
                start.add(t);
                selected++;
            }
        }
        // Store submission happens after the lock is released, so calls into the stores never run
        // while the tasks monitor is held.
        Iterator<DownloadItem2> iterator = start.iterator();
        while (JniBridge.ji(iterator.hasNext() ? 1 : 0, -611846647, 1766647175, -440864108) != 0) {
            DownloadItem2 t = iterator.next();
            if (JniBridge.ji(t.isResumable() ? 1 : 0, 681679646, -403896322, -1740669446) != 0) {
                localStore.addTask(t.getUrl(), t.getTitle(), t.getImageUrl(), t.getIndexText(), null, true);
                continue;
            }
            remoteStore.submit(t.getUrl(), t.getTitle(), t.getImageUrl(), t.getIndexText());
        }
        // The list is posted only when at least one task was started.
        if (JniBridge.ji(start.isEmpty() ? 1 : 0, 1632062141, -1943057652, -1172578133) == 0) {
            ArrayList<DownloadItem2> snapshot;
            synchronized (tasks) {
                snapshot = new ArrayList<>(tasks);
            }
            postListUpdate(snapshot);
        }
    }

    /**
     * Drops a listener; a non-zero native result returns first and leaves the listener registered.
     */
    public final void removeListener(DownloadView l) {
        int check = JniBridge.x1(1329338366);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        TamperHandler.handle();
                        return;
                    }
                    TamperReporter.reportSevere();
                    return;
                }
                TamperResponder.respond();
                return;
            }
            TamperReporter.report();
            return;
        }
        listeners.remove(l);
    }

    /**
     * Adds a listener once: null is ignored and a listener already in the list is not added again.
     */
    public final void addListener(DownloadView l) {
        if (JniBridge.jo(l, 1796012988, 2016790324, 1145757074) != null) {
            CopyOnWriteArrayList<DownloadView> current = this.listeners;
            if (JniBridge.ji(current.contains(l) ? 1 : 0, 1540933871, 1850959006, 1660439915) == 0) {
                current.add(l);
            }
        }
    }

    /**
     * Adds a download for url, or acts on an existing task with that url. New tasks are prepended
     * to the list. Urls whose lower-cased text contains a fixed marker go to the local store, all
     * others to the remote store.
     */
    public final void addTask(String url, String title, String description, String videoUrl, String localPath,
            boolean autoStart, boolean deferStart) {
        if (JniBridge.ji(TextUtils.isEmpty(url) ? 1 : 0, -399317326, -1122797831, 38957393) != 0) {
            StringEncrypt.r(new int[]{26449, 57850, 14047, 41190, 41112, 60658, 6513, 34211, 49869, 42247, 25398, 10539,
                    40946, 37694, 30041}, 176450129);
            AppUtils2.logIfDebug();
            return;
        }
        // For an existing task only autoStart matters: states 5 or 1 are enqueued, states 4 or the
        // ConstEncrypt.a state restart, and any other case changes nothing.
        DownloadItem2 existing = findTask(url);
        Object existingRef = JniBridge.jo(existing, -1367075960, 65362296, -99439638);
        int initialState = 5;
        if (existingRef != null) {
            StringEncrypt.r(new int[]{17489, 57851, 9510, 29891, 47435, 48745, 16480}, 176450129);
            AppUtils2.logIfDebug();
            // A paused or waiting task is passed to enqueueTask, which starts it if a slot is
            // free.
            if (JniBridge.ji(autoStart ? 1 : 0, 1203302346, 1250564309, 1514214917) != 0
                    && (JniBridge.jeq(existing.getState(), 5, -2526617, 1774150673, -1055525012)
                    || JniBridge.jeq(existing.getState(), 1, 1402974468, 1892122479, 1948987249))) {
                enqueueTask(url);
                StringEncrypt.r(new int[]{27336, 59991, 9510, 29891, 47435, 61608, 4833, 2236, 49879}, 176450129);
                AppUtils2.logIfDebug();
                return;
            }
            // A task in state 4 or the ConstEncrypt.a state is restarted from zero rather than
            // resumed.
            if (JniBridge.ji(autoStart ? 1 : 0, 1057809524, -894769377, -1563041167) != 0
                    && (JniBridge.jeq(existing.getState(), 4, -1765487865, -1198050616, 2032146645)
                    || JniBridge.jeq(existing.getState(), ConstEncrypt.a(-816563359, -1742218637), 1336717901,
                    119473606, 532698769))) {
                restartTask(url);
                StringEncrypt.r(new int[]{39783, 55018, 10196, 30288, 45969, 58635, 5992, 18045, 36950, 42269, 25411},
                        176450129);
                AppUtils2.logIfDebug();
                return;
            }
        } else {
            StringEncrypt.r(new int[]{26449, 57850, 7524, 24976, 24862, 61608, 4833, 2236, 49879}, 176450129);
            AppUtils2.logIfDebug();
            // For a new task with a videoUrl, and a download directory and title to write under, a
            // title job runs on TaskExecutor with code 23.
            if (JniBridge.ji(TextUtils.isEmpty(videoUrl) ? 1 : 0, -1074662534, -771989437, 964588067) == 0) {
                String dl = this.downloadDir;
                if (JniBridge.ji(TextUtils.isEmpty(dl) ? 1 : 0, 1654590864, 136104582, 1039148556) == 0
                        && JniBridge.ji(TextUtils.isEmpty(title) ? 1 : 0, -989404222, 470673306, -1904679614) == 0
                        && JniBridge.ji(TextUtils.isEmpty(videoUrl) ? 1 : 0, 1682380420, 97633550, 920990352) == 0) {
                    TaskExecutor.execute(new TitleRunnable(dl, title, videoUrl, 23));
                }
            }
            // useLocalStore decides the store and the record type used below: PlaybackRecord for
            // the local store, CardState for the remote one.
            int useLocalStore = url.toLowerCase().contains(StringEncrypt.r(new int[]{2759, 45929, 30881, 12195},
                    176450129)) ? 1 : 0;
            String hash = AppUtils2.hashString(url);
            if (JniBridge.ji(useLocalStore, -1634487933, 13210712, -920009535) != 0) {
                // A local task whose meta file already exists at downloadDir/title/hash(url) is
                // registered as finished and not downloaded again.
                File metaFile = new File(AppUtils2.buildPath(this.downloadDir, title, hash),
                        StringEncrypt.r(new int[]{2758, 45877, 30903, 12282, 60943, 48643, 16428, 2279, 49806, 42315,
                        25354, 10506, 40906, 56618, 3918, 20488, 39525, 53900}, 176450129));
                if (JniBridge.ji(metaFile.exists() ? 1 : 0, -800609598, 1744148293, -524165987) != 0) {
                    // Already downloaded: register it as completed
                    PlaybackRecord localDownload = taskStore.getEntry(url);
                    if (JniBridge.jo(localDownload, -631432604, -1713853215, 351688607) == null) {
                        localDownload = new PlaybackRecord();
                        localDownload.name = url;
                        localDownload.setUrl(title);
                        localDownload.label = description;
                        localDownload.source = videoUrl;
                        localDownload.setPath(localPath);
                        localDownload.hash = hash;
                        localDownload.setCreatedAt(System.currentTimeMillis());
                        if (JniBridge.jo(localDownload.getCallback(), -1310150546, -799063668, 918819064) == null) {
                            localDownload.callback = new HlsIndex();
                        }
                        localDownload.getCallback().setKey(metaFile.getAbsolutePath());
                    }
                    // Whether reused or new, the record is saved as state 3 with the
                    // ConstEncrypt.a flags, then prepended. This path returns without applyTitle
                    // or any slot count.
                    localDownload.retryCount = 3;
                    localDownload.flags = ConstEncrypt.a(-1051570535, -1776177177);
                    taskStore.saveEntry(localDownload);
                    DownloadItem3 existingTask = new DownloadItem3(localDownload);
                    ArrayList<DownloadItem2> snapshot;
                    // Rebuilding the list as new item plus old items, then rebuildIndex, moves
                    // every existing task's index up by one.
                    synchronized (this.tasks) {
                        ArrayList<DownloadItem2> newTasks = new ArrayList<>(JniBridge.f(this.tasks.size(), 1));
                        newTasks.add(existingTask);
                        newTasks.addAll(this.tasks);
                        this.tasks.clear();
                        this.tasks.addAll(newTasks);
                        rebuildIndex();
                        snapshot = new ArrayList<>(this.tasks);
                    }
                    postListUpdate(snapshot);
                    return;
                }
            }
            // Initial state: 1 (waiting) when autoStart is combined with deferStart or with the
            // local store; 2 when only autoStart is set; otherwise 5. Example: remote url,
            // autoStart true, deferStart false gives state 2.
            if (JniBridge.ji(autoStart ? 1 : 0, -1486142244, 739193692, -602433894) != 0
                    && JniBridge.ji(deferStart ? 1 : 0, 728688557, 546876953, 1552263342) != 0
                    || JniBridge.ji(useLocalStore, -175194855, 1309250346, -319500503) != 0
                    && JniBridge.ji(autoStart ? 1 : 0, -1508919188, 284772782, -511373096) != 0) {
                initialState = 1;
            } else if (JniBridge.ji(autoStart ? 1 : 0, 1590175731, -2067983156, -1928932827) != 0) {
                initialState = 2;
            }
            DownloadItem2 task;
            // The local record keeps the initial state in retryCount, and its name holds the url;
            // the store only starts downloading when autoStart is true and deferStart is false.
            if (JniBridge.ji(useLocalStore, 1375399007, -1803930626, -1829552453) != 0) {
                PlaybackRecord localTask = new PlaybackRecord();
                localTask.name = url;
                localTask.setUrl(title);
                localTask.label = description;
                localTask.source = videoUrl;
                localTask.setPath(localPath);
                localTask.retryCount = initialState;
                localTask.hash = hash;
                localTask.flags = 0;
                localTask.setCreatedAt(System.currentTimeMillis());
                taskStore.saveEntry(localTask);
                task = new DownloadItem3(localTask);
                localStore.addTask(url, title, description, videoUrl, localPath,
                        JniBridge.ji(deferStart ? 1 : 0, 969878776, 876048528, 1519107442) == 0
                        && JniBridge.ji(autoStart ? 1 : 0, -9423965, -939786401, 1878535654) != 0);
            } else {
                CardState card = new CardState();
                card.setSubtitle(url);
                card.localPath = title;
                card.setLabel(description);
                card.imageUrl = videoUrl;
                card.state = initialState;
                card.title = hash;
                card.setPosition(0);
                card.createdAt = System.currentTimeMillis();
                taskStore.saveInfo(card);
                task = new RemoteDownloadTask(card);
                // A remote task is submitted at once only when autoStart is set and deferStart is
                // not, which matches the state 2 chosen above.
                if (JniBridge.ji(autoStart ? 1 : 0, -1530343814, 1400639162, -1597562406) != 0
                        && JniBridge.ji(deferStart ? 1 : 0, -1594360028, 2119253031, -1982520807) == 0) {
                    remoteStore.submit(url, title, description, videoUrl);
                }
            }
            // Only that immediately started remote task takes a slot here; local and deferred
            // tasks are counted later when scheduled or enqueued.
            if (JniBridge.ji(autoStart ? 1 : 0, -345522256, 1660614993, -554784773) != 0
                    && JniBridge.ji(deferStart ? 1 : 0, -176463628, -606295661, 2043947133) == 0
                    && JniBridge.ji(useLocalStore, -154315015, -1761460282, 918325285) == 0) {
                this.activeCount.incrementAndGet();
            }
            ArrayList<DownloadItem2> snapshot;
            // Same prepend and reindex as above, under the lock, followed by a snapshot for the
            // listeners.
            synchronized (this.tasks) {
                ArrayList<DownloadItem2> next = new ArrayList<>(this.tasks.size() + 1);
                next.add(task);
                next.addAll(this.tasks);
                this.tasks.clear();
                this.tasks.addAll(next);
                rebuildIndex();
                snapshot = new ArrayList<>(this.tasks);
            }
            postListUpdate(snapshot);
            if (JniBridge.ji(TextUtils.isEmpty(title) ? 1 : 0, 1197428307, -875580257, -605873194) == 0) {
                applyTitle(title);
            }
        }
    }

    /**
     * Persists an item through taskStore according to its type: a remote task saves its card, a
     * DownloadItem3 saves its record, and any other item type is not saved.
     */
    public final void saveTask(DownloadItem2 item) {
        int isRemote = JniBridge.ji(JniBridge.i(item, RemoteDownloadTask.class) ? 1 : 0, -1424194790, -712869518,
                703404914);
        CacheManager store = this.taskStore;
        if (isRemote != 0) {
            store.saveInfo(((RemoteDownloadTask) item).task);
            return;
        }
        if (JniBridge.ji(JniBridge.i(item, DownloadItem3.class) ? 1 : 0, -1614347818, -544484011, 390018457) != 0) {
            store.saveEntry(((DownloadItem3) item).record);
        }
    }

    /**
     * Reconciles task states with the files on disk, schedules waiting tasks, then keeps the
     * download service running only while tasks wait or run. Example: a task in state 3 whose file
     * is gone gets the ConstEncrypt.a state and is saved.
     */
    public final void startAll() {
        // The copy-on-write iterator walks a fixed snapshot, so tasks added during the walk are
        // not checked.
        Iterator<DownloadItem2> iterator = tasks.iterator();
        while (JniBridge.ji(iterator.hasNext() ? 1 : 0, -1568201210, 1402311278, -1503570574) != 0) {
            DownloadItem2 t = iterator.next();
            // A completed task without a file path gets one derived from
            // downloadDir/title/hash(url): the meta file for resumable tasks, another named file
            // otherwise.
            if (JniBridge.jeq(t.getState(), 3, 1057078346, 166933657, 1635871177)) {
                String path = t.getFilePath();
                if (JniBridge.ji(TextUtils.isEmpty(path) ? 1 : 0, -193100027, -326427930, 1334148345) != 0) {
                    String hash = AppUtils2.hashString(t.getUrl());
                    String versionDir = AppUtils2.buildPath(this.downloadDir, t.getTitle(), hash);
                    if (JniBridge.ji(t.isResumable() ? 1 : 0, 95209639, 332964207, 1091012818) != 0) {
                        path = new File(versionDir,
                                StringEncrypt.r(new int[]{2758, 45877, 30903, 12282, 60943, 48643, 16428, 2279, 49806,
                                42315, 25354, 10506, 40906, 56618, 3918, 20488, 39525, 53900}, 176450129))
                                .getAbsolutePath();
                    } else {
                        path = new File(versionDir,
                                StringEncrypt.r(new int[]{2780, 45875, 30896, 12286, 60940, 48765, 16429, 2294, 49859},
                                176450129)).getAbsolutePath();
                    }
                    t.setFilePath(path);
                }
                File f = new File(path);
                // The task stays completed if its file exists and is resumable or at least the
                // minimum length; otherwise it gets the ConstEncrypt.a state.
                if (JniBridge.ji(f.exists() ? 1 : 0, -76519845, 51712544, -1357474463) != 0 && (JniBridge.ji(
                        t.isResumable() ? 1 : 0, 1315924906, 1093775330, 1479353682) != 0
                        || f.length() >= ConstEncrypt.b(5590905991444590772L, -5287278061293955666L))) {
                    continue;
                }
                t.setState(ConstEncrypt.a(310143099, 1158646121));
                saveTask(t);
                continue;
            }
            // A task in this other ConstEncrypt.a state whose meta file exists is marked complete,
            // measured and saved, and its slot is released.
            if (JniBridge.jeq(t.getState(), ConstEncrypt.a(-603581562, -1955204453), -1088540949, 1736489311,
                    -1880262994)) {
                String hash = AppUtils2.hashString(t.getUrl());
                File f = new File(AppUtils2.buildPath(this.downloadDir, t.getTitle(), hash),
                        StringEncrypt.r(new int[]{2758, 45877, 30903, 12282, 60943, 48643, 16428, 2279, 49806, 42315,
                        25354, 10506, 40906, 56618, 3918, 20488, 39525, 53900}, 176450129));
                if (JniBridge.ji(f.exists() ? 1 : 0, -705457050, 655119199, -1517541853) != 0) {
                    t.setFilePath(f.getAbsolutePath());
                    t.setState(3);
                    t.setProgress(ConstEncrypt.a(843071864, 1697882118));
                    updateFileLength(t);
                    saveTask(t);
                    activeCount.updateAndGet(new TaskStateUpdater(2));
                }
            }
        }
        // Waiting tasks fill freed slots before the pending count below, so the service decision
        // sees the new states.
        scheduleQueued(null);

        // Keep the background service running only while tasks are queued or active
        Iterator<DownloadItem2> counter = tasks.iterator();
        // Counts tasks waiting (1) or downloading (2); any such task keeps the service running.
        int pending = 0;
        while (JniBridge.ji(counter.hasNext() ? 1 : 0, -1157496682, -80740073, 390193307) != 0) {
            int s = counter.next().getState();
            if (!JniBridge.jeq(s, 2, 1051824275, 1274616431, 574319590)
                    && !JniBridge.jeq(s, 1, -1371888256, -1472752673, 1367267141)) {
                continue;
            }
            pending++;
        }
        AppConfig sc = this.serviceController;
        int hasPending = pending > 0 ? 1 : 0;
        Context context = sc.context;
        int check = JniBridge.x2(-1240108967);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        TamperHandler.handle();
                        return;
                    }
                    TamperReporter.reportSevere();
                    return;
                }
                TamperResponder.respond();
                return;
            }
            TamperReporter.report();
            return;
        }
        // With nothing pending, a running service is stopped and the flag is cleared so the next
        // start is not skipped.
        if (JniBridge.ji(hasPending, 1467467169, 303981602, 303710361) == 0) {
            if (JniBridge.ji(sc.serviceRunning ? 1 : 0, 1125159082, -1581831678, -1244374094) != 0) {
                context.stopService(new Intent(context, DownloadBackgroundManager.DownloadService.class));
                sc.serviceRunning = false;
                StringEncrypt.r(new int[]{30982, 64456, 5423, 33558, 40926, 52819, 1213, 31191}, 1192573624);
                AppUtils2.logIfDebugAgain();
            }
        } else if (JniBridge.ji(AppConfig.needsForeground() ? 1 : 0, -1176343481, -171896703, 458268124) != 0) {
            // A service start happens only when AppConfig.needsForeground allows it, after a
            // further native check, and only if the service is not already marked running.
            int startCheck = JniBridge.x(240991409);
            if (startCheck != 0) {
                if (startCheck != 1) {
                    if (startCheck != 2) {
                        if (startCheck != 3) {
                            TamperHandler.handle();
                            return;
                        }
                        TamperReporter.reportSevere();
                        return;
                    }
                    TamperResponder.respond();
                    return;
                }
                TamperReporter.report();
                return;
            }
            // On SDK levels at or above the ConstEncrypt.a value the service is started in the
            // foreground, below it with startService.
            if (JniBridge.ji(sc.serviceRunning ? 1 : 0, 1069140927, 754791955, 1144462518) == 0
                    && JniBridge.ji(AppConfig.needsForeground() ? 1 : 0, -918125957, -977266464, 1542814593) != 0) {
                Intent intent = new Intent(context, DownloadBackgroundManager.DownloadService.class);
                try {
                    if (!JniBridge.jlt(Build.VERSION.SDK_INT, ConstEncrypt.a(2055492016, 771207344), -271112196,
                            412329437, -1606982853)) {
                        ServiceLauncher.startForegroundService(context, intent);
                    } else {
                        context.startService(intent);
                    }
                    sc.serviceRunning = true;
                    StringEncrypt.r(new int[]{32117, 49666, 5423, 33558, 40926, 52819, 1213, 31191}, 1192573624);
                    AppUtils2.logIfDebugAgain();
                } catch (Exception e) {
                    ErrorLogger2.log(new int[]{32117, 49666, 5423, 33558, 40926, 52819, 1213, 31191, 47158, 3058, 16553,
                            2729}, 1192573624, e);
                    // If the first start throws, a plain startService is tried once; if that also
                    // fails, both errors are logged and serviceRunning stays false.
                    try {
                        context.startService(intent);
                        sc.serviceRunning = true;
                        StringEncrypt.r(new int[]{48919, 60941, 5406, 27141, 23945, 64174, 12561}, 1192573624);
                        AppUtils2.logIfDebugAgain();
                    } catch (Exception e2) {
                        ErrorLogger2.log(new int[]{32117, 49666, 15690, 40049, 43678, 52994, 11759, 29255, 27682, 34541,
                                16563}, 1192573624, e2);
                    }
                }
            }
        }

        ArrayList<DownloadItem2> snapshot;
        synchronized (tasks) {
            snapshot = new ArrayList<>(tasks);
        }
        postListUpdate(snapshot);
    }

    /**
     * Creates the download directory, or reports failure to the main thread through TaskRunnable4
     * with code 25 and stops. On success it loads the task list on the single worker thread.
     */
    public final void prepareStorage() {
        File dir = new File(downloadDir);
        if (JniBridge.ji(dir.exists() ? 1 : 0, -1759077897, 841710120, -226622779) == 0
                && JniBridge.ji(dir.mkdirs() ? 1 : 0, -180199162, 1041641024, -1675121060) == 0) {
            String message = StringEncrypt.r(new int[]{22705, 60832, 14047, 41190, 39053, 57606, 6513, 34211, 15867,
                    11984, 2979, 20124, 50406, 36268, 26720, 50795}, 176450129);
            TaskRunnable4 report = new TaskRunnable4(25, this, message);
            mainHandler.post(report);
            return;
        }
        // Every call gets a new id, so each TaskListLoader run can be told apart from earlier
        // ones.
        int requestId = requestCounter.incrementAndGet();
        TaskListLoader load = new TaskListLoader(requestId, this);
        executor.execute(load);
    }

    /**
     * Rebuilds the url-to-index map from the current list order. Callers run it after any insert
     * or removal, because those shift the positions of later tasks.
     */
    public final void rebuildIndex() {
        ConcurrentHashMap<String, Integer> index = this.indexByUrl;
        index.clear();
        int i = 0;
        while (true) {
            CopyOnWriteArrayList<DownloadItem2> current = this.tasks;
            if (JniBridge.jge(i, current.size(), -1750925415, -1135219867, 2089088486)) {
                return;
            }
            // A url that appears twice keeps its last position, while findTask's fallback scan
            // returns the first; a findTask between clear and refill finds no entry and scans
            // instead.
            index.put(current.get(i).getUrl(), i);
            i++;
        }
    }

    /** After a task change: reconciles the list and starts or stops the background service to match. */
    public final void syncService() {
        // startAll both reconciles states with the files and decides the service state, so every
        // change routed here gets both steps.
        startAll();
    }
}
