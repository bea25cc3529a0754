/*
 * Runs a single shared download manager that fetches URLs over HTTP into a per-URL folder under a
 * cache root, with at most five tasks holding a running slot and the rest kept in a queue. A
 * submit either resumes a task that findTask already knows or builds a new CardState, saves it
 * through CacheManager and hands it to startOrQueue. startOrQueue either marks the task waiting or
 * takes a slot and gives the task to the executor. The network path writes into a temp file,
 * continues from the temp file's length when the server answers partially, and then
 * performDownload renames, copies or encrypts the bytes into the final file. finish gives back a
 * slot and calls drainQueue to start the next waiting task, while state, progress and error
 * notices are posted through mainHandler.
 */
package android;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.utils.aes.VideoCrypto;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 下载管理器（带队列管理）
 */
public final class DownloadTaskManager2 {
    /**
     * Written only inside the class-locked block of getInstance; volatile, so a thread that reads
     * a non-null reference also sees the fully built manager.
     */
    public static volatile DownloadTaskManager2 instance;

    /**
     * Root for every task folder and for the CacheManager; fixed once in the constructor and never
     * changed afterwards.
     */
    public final String cacheDir;
    /**
     * Tasks that have taken a running slot; every read or write happens while holding the lock on
     * this list, and entries are matched by subtitle, which holds the download URL.
     */
    public final ArrayList<CardState> tasks = new ArrayList<>(); // 正在下载的任务
    /**
     * Entries offered by enqueue and resume stay here even after their task starts, so drainQueue
     * has to drop entries by their state when it polls them.
     */
    public final ConcurrentLinkedQueue<CardState> waitingQueue; // 等待队列
    /**
     * Slots taken by started tasks: raised only in startOrQueue, lowered only in finish, and
     * compared against the limit of 5, which matches the executor's pool size.
     */
    public final AtomicInteger runningCount;
    public final ExecutorService executor;
    public final Handler mainHandler;
    /**
     * May be null; each notice is posted only after this field passes the JniBridge.jo null test.
     */
    public ErrorSource listener;
    /**
     * Persists each CardState through saveInfo and supplies the cache map and base path that
     * findTask searches.
     */
    public final CacheManager taskStore;
    /**
     * Last percent sent per URL; together with lastUpdateTimeByUrl it throttles progress notices.
     * Both maps are read and written only while holding the lock on this map, and finish clears
     * both for a URL.
     */
    public final HashMap<String, Integer> lastPercentByUrl = new HashMap<>();
    public final HashMap<String, Long> lastUpdateTimeByUrl = new HashMap<>();

    /**
     * Returns the shared manager. Only the first caller's cacheDir is used, and later arguments
     * are ignored once the instance exists. The test is repeated inside the class lock so that two
     * threads racing past the first test still build only one manager.
     */
    public static DownloadTaskManager2 getInstance(String cacheDir) {
        if (JniBridge.jo(instance, 214003226, 763441957, 1983101989) == null) {
            synchronized (DownloadTaskManager2.class) {
                if (JniBridge.jo(instance, -1758683257, -2075755061, 1142489942) == null) {
                    instance = new DownloadTaskManager2(cacheDir);
                }
            }
        }
        return instance;
    }

    /**
     * The manager is built only when JniBridge.x returns 0. Each other result calls its responder
     * and then runs throw null, which raises a NullPointerException, so no instance is ever
     * returned in that case.
     */
    public DownloadTaskManager2(String cacheDir) {
        int check = JniBridge.x(-1778276592);
        if (check != 0) {
            if (check == 1) {
                IntegrityResponder.onTampered();
                throw null;
            }
            if (check == 2) {
                DebugResponder.onDebugged();
                throw null;
            }
            if (check != 3) {
                CheckResponder.onUnknownState();
                throw null;
            }
            IntegrityResponder.onRepackaged();
            throw null;
        }
        // TextUtils.isEmpty is true for both null and an empty string. That result, passed through
        // JniBridge.ji, selects AppResources.getExternalDir() in place of the argument.
        this.cacheDir = JniBridge.ji(TextUtils.isEmpty(cacheDir) ? 1 : 0, 430759237, -448685032, -1415667641) != 0
                ? AppResources.getExternalDir() : cacheDir;
        File dir = new File(this.cacheDir);
        // A missing folder is created with mkdirs. A failure is only reported through
        // ToastHelper2, and construction goes on.
        if (JniBridge.ji(dir.exists() ? 1 : 0, 1556606213, -834538336, -973735745) == 0) {
            boolean ok = JniBridge.ji(dir.mkdirs() ? 1 : 0, -1109306867, 803222276, -982351853) != 0;
            if (!ok) {
                ToastHelper2.showFailure(new int[]{
                    870, 46711, 27912, 64305, 50010, 47825, 17062, 56948, 39194, 65232 }, 1468264503, dir);
            }
        }
        // Five worker threads, equal to the running limit, so each task holding a slot can get its
        // own thread.
        this.executor = Executors.newFixedThreadPool(5);
        // Handler on the main looper, so listener notices run on the UI thread and not on the
        // worker threads.
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.waitingQueue = new ConcurrentLinkedQueue<>();
        this.runningCount = new AtomicInteger(0);
        // Built after cacheDir is final, so the store is rooted at the same folder as the
        // downloads.
        this.taskStore = new CacheManager(this.cacheDir);
    }


    /**
     * Entry point for a download. After the JniBridge.x check, an empty URL is ignored, a URL
     * known to findTask goes to resume, and any other URL becomes a new task through enqueue. A
     * failing check here calls its responder and returns quietly, unlike the constructor, which
     * throws.
     */
    public final void submit(String url, String savePath, String position, String coverUrl) {
        int check = JniBridge.x(1987005474);
        if (check != 0) {
            if (check == 1) {
                IntegrityResponder.onTampered();
            } else if (check == 2) {
                DebugResponder.onDebugged();
            } else if (check == 3) {
                IntegrityResponder.onRepackaged();
            } else {
                CheckResponder.onUnknownState();
            }
            return;
        }
        if (JniBridge.ji(TextUtils.isEmpty(url) ? 1 : 0, -1322867090, -1787852030, 1933233270) != 0) return;
        try {
            // findTask can also return tasks read back from the store; resume then leaves a task
            // in state 3, or in the other completed code, untouched.
            CardState task = findTask(url);
            if (JniBridge.jo(task, -506007780, -1795195949, 576353749) != null) {
                resume(task);
                return;
            }
            enqueue(url, savePath, position, coverUrl);
        } catch (Exception e) {
            // An exception from the lookup or from setup is logged and swallowed, so the caller
            // gets no sign that the submit failed.
            ErrorLogger2.logError(new int[]{
                        15494, 47661, 28152, 9965, 60086, 48060, 7085, 21361 }, 1468264503, e);
        }
    }

    /**
     * Builds a fresh task for a URL. The task is saved first, then offered to waitingQueue, then
     * passed to startOrQueue. The queue entry remains even if the task starts at once, and
     * drainQueue later drops it because of its state.
     */
    public final void enqueue(String url, String savePath, String position, String coverUrl) {
        CardState state = new CardState();
        // subtitle holds the URL. findTask, removeWaiting, finish, startOrQueue and the progress
        // maps all match tasks on this field.
        state.setSubtitle(url);

        state.localPath = savePath;
        state.setLabel(position);
        state.imageUrl = coverUrl;
        // This state 2 is only provisional; startOrQueue overwrites it with 1 or 2.
        state.state = 2;
        // title holds a hash of the URL, not display text.
        state.title = AppUtils2.hashString(url);
        // position holds the progress percent, so a new task starts at 0.
        state.setPosition(0);
        // startTime is used as the expected total byte count and endTime as the bytes written so
        // far, as fetchFromNetwork and copyWithProgress show.
        state.startTime = ConstEncrypt.b(-4028225987664980182L, 3679984276927460912L);
        state.endTime = ConstEncrypt.b(-769206380594401823L, 1034149106517740795L);
        state.createdAt = System.currentTimeMillis();
        taskStore.saveInfo(state);
        waitingQueue.offer(state);
        startOrQueue(state);
    }

    /**
     * Decides whether the task takes a slot. In the first branch the task waits in state 1 and
     * notifier kind 0 is posted. In the other branch the task gets state 2, is added to tasks if
     * no entry has the same URL, takes a slot, posts kind 2 and hands kind 1 to the executor.
     */
    public final void startOrQueue(CardState state) {
        // Holding the manager lock keeps the read of runningCount and the increment together.
        // drainQueue calls this method while already holding the same lock, which Java monitors
        // allow.
        synchronized (this) { // 确保原子操作
            if (!JniBridge.jlt(runningCount.get(), 5, -1518779145, -385251380, 453190177)) {
                state.state = 1;
                System.currentTimeMillis();
                taskStore.saveInfo(state);
                if (JniBridge.jo(listener, 1792871859, 1697876064, 1486709961) != null) {
                    mainHandler.post(new RemoteTaskNotifier(this, state, 0));
                }
            } else {
                state.state = 2;
                System.currentTimeMillis();
                taskStore.saveInfo(state);
                // The URL check keeps one list entry per URL when a task is restarted;
                // runningCount is raised whether or not an entry was added.
                synchronized (tasks) {
                    if (JniBridge.ji(tasks.stream().anyMatch(task -> task.subtitle.equals(state.subtitle)) ? 1 : 0,
                            -1432676410, -1360395170, 1392702082) == 0) {
                    	tasks.add(state);
                    }
                }
                // Each start takes one slot here, and finish is the only place that gives it back.
                runningCount.incrementAndGet();
                if (JniBridge.jo(listener, -1843355232, -432407983, 594197227) != null) {
                	mainHandler.post(new RemoteTaskNotifier(this, state, 2));
                }

                // Kind 1 is the only RemoteTaskNotifier given to the executor. The other kinds are
                // posted to the main handler.
                executor.execute(new RemoteTaskNotifier(this, state, 1));
            }
        }
    }

    /**
     * Starts at most one waiting task per call. It polls entries until one is not in a skipped
     * state, passes that entry to startOrQueue and stops, all under the manager lock. Every entry
     * it skips is removed from the queue for good.
     */
    public final void drainQueue() {
        synchronized (this) {
            while (JniBridge.ji(waitingQueue.isEmpty() ? 1 : 0, 1630435546, 1418800831, 1657583487) == 0
                    && !JniBridge.jge(runningCount.get(), 5, 1262463710, 1954249971, 1748449079)) {
                // poll removes the head even when it is skipped afterwards, which clears the stale
                // entries that enqueue and resume leave behind.
                CardState next = waitingQueue.poll();
                if (JniBridge.jo(next, -722018962, 684372930, -1420849226) == null) break;
                // States 2 and 4 are skipped as well, so in practice only entries in state 1 are
                // started from here.
                if (JniBridge.jeq(next.getState(), 5, -1582737727, -686882772, 567654391) ||
                        JniBridge.jeq(next.getState(), ConstEncrypt.a(-1124690974, -343575810),
                                -2108078803, 311849475, -943925708) ||
                        JniBridge.jeq(next.getState(), 3, 158286068, 46795475, 1557572413)
                        || next.getState() == 2 || next.getState() == 4)
                    continue; // 跳过已取消或已完成的任务
                // startOrQueue checks the slot count again and can still put the task back into
                // state 1.
                startOrQueue(next);
                break;
            }
        }
    }


    /**
     * Runs one download. If a final file already passes the size test, the task ends without any
     * request. Otherwise the URL is requested, the download continues from the temp file where
     * possible, the body is copied with progress notices, and the temp file is handed to
     * performDownload. Any exception sets the task to state 4, saves it and posts an error notice.
     * The streams and the connection are closed on every path.
     */
    public final void fetchFromNetwork(CardState state) {
        // The folder is derived from the cache root, the task's localPath and its URL, so the
        // final file and the temp file for one URL share a folder.
        File dir = AppUtils2.ensureCacheDir(cacheDir, state.getLocalPath(), state.subtitle);
        File finalFile = new File(dir, StringEncrypt.r(new int[]{
                        20747, 59620, 9063, 29737, 46555, 58794, 7162, 21281, 39188 }, 1468264503));
        File tempFile = new File(dir, StringEncrypt.r(new int[]{
                        20747, 59620, 9063, 29737, 46555, 58794, 7162, 21281,
                        39188, 65246, 14528, 29379, 50201 }, 1468264503));

        // ★★★ 检查完整文件是否存在 ★★★
        if (JniBridge.ji(finalFile.exists() ? 1 : 0, 1158841142, -178645695, -415533203) != 0
                && finalFile.length() > ConstEncrypt.b(6617256081082029742L, -6855599422764223564L)) {
            // A final file already on disk counts as done. Progress is set, both byte counters
            // take the file length, coverUrl takes the file path, and notifier kind 4 is posted,
            // the same shape performDownload gives on success.
            long length = finalFile.length();
            state.state = 3;
            state.setPosition(ConstEncrypt.a(-105456819, -1362806221));
            state.startTime = length;
            state.endTime = length;
            state.coverUrl = finalFile.getAbsolutePath();
            File tmpDir = finalFile.getParentFile();
            if (JniBridge.jo(tmpDir, 1478721989, -1942757384, -2090615001) != null) {
                state.setLastTime(AppUtils2.fileSize(tmpDir)); // ★★★ 保存文件夹大小 ★★★
            }
            prepareTempFile(state, finalFile);
            taskStore.saveInfo(state);
            if (JniBridge.jo(listener, 747580678, -1345241963, -735186807) != null) {
                mainHandler.post(new RemoteTaskNotifier(this, state, 4));
            }
            return;
        }

        // ★★★ 检查过小的完整文件（可能是错误内容）★★★
        if (JniBridge.ji(finalFile.exists() ? 1 : 0, 1826264313, -646267492, -489437057) != 0
                && finalFile.length() < ConstEncrypt.b(-1246402272305178412L, 1565792801939094990L)) {
            // A final file below the second size limit is deleted so that the download below
            // replaces it. A failed delete is only reported.
            if (JniBridge.ji(finalFile.delete() ? 1 : 0, -392668726, -1461126964, 386088988) == 0) {
                ToastHelper2.showFailure(new int[]{
                            861, 32489, 16476, 8963, 53299, 43890, 17062, 56948, 39194, 65232}, 1468264503, finalFile);
            } // 删除小文件
        }

        HttpURLConnection conn = null;
        InputStream is = null;
        FileOutputStream fos = null;

        try {
            // A URL that cannot be parsed, or a connection that fails, throws here and ends in the
            // catch block with state 4.
            conn = (HttpURLConnection) new URL(state.subtitle).openConnection();
            conn.setRequestMethod(StringEncrypt.r(new int[]{
                            20794, 59592, 9047 }, 1468264503));
            conn.setConnectTimeout(ConstEncrypt.a(-1760274020, -1066950762));
            conn.setReadTimeout(ConstEncrypt.a(-1074368262, -392239456));

            // existingSize keeps its start value unless a usable temp file exists. It serves both
            // as the offset to continue from and as the starting byte count.
            long existingSize = ConstEncrypt.b(-5218493741661804012L, 5520599961677712142L);

            // 断点续传：从临时文件末尾继续请求
            if (JniBridge.ji(tempFile.exists() ? 1 : 0, -1504252133, -85815792, 197623825) != 0
                    && tempFile.length() > ConstEncrypt.b(-8164101790042026636L, 8483228431786044526L)) {
                // The temp file's length becomes the offset and is sent in a request property
                // built from two strings placed around the number.
                existingSize = tempFile.length();
                conn.setRequestProperty(StringEncrypt.r(new int[]{
                                20783, 59628, 9069, 29739, 46545 }, 1468264503), StringEncrypt.r(new int[]{
                                20767, 59636, 9079, 29737, 46535, 58809 }, 1468264503) + existingSize + StringEncrypt.r(new int[]{
                                20816 }, 1468264503));
            }

            // getResponseCode sends the request. Only two response codes are accepted; any other
            // code throws an IOException that carries the code, and the catch block turns it into
            // state 4.
            int responseCode = conn.getResponseCode();
            boolean isOk = JniBridge.jeq(responseCode, ConstEncrypt.a(-935129139, -1624183265), -1469744827,
                    -1842123248, 1831204431);
            if (!isOk && !JniBridge.jeq(responseCode, ConstEncrypt.a(-75022993, -1393238853), -1692349377,
                    1531146668, -1760535415)) {
                throw new IOException(StringEncrypt.r(new int[]{
                            13469, 36293, 21895, 8321, 60192, 38706, 31638, 11088, 39194, 65232 }, 1468264503) + responseCode);
            }

            // isPartial marks the third response code. It decides how applyContentLength computes
            // the total and whether the temp file is appended to or overwritten.
            boolean isPartial = JniBridge.jeq(responseCode, ConstEncrypt.a(-326518185, -1141220477), -796203303,
                    893324327, -1295643676);
            // Sets startTime to the expected total before the percent below is computed from it.
            applyContentLength(state, conn, existingSize, isPartial, tempFile);

            is = conn.getInputStream();
            // 续传时追加写，否则覆盖写
            fos = new FileOutputStream(tempFile, JniBridge.ji(isPartial ? 1 : 0, -1400560959, -1962142808, 1895485555) != 0
                    && existingSize > ConstEncrypt.b(8918552027929349503L, -9165884980706775963L));

            // ★★★ 验证 startTime ★★★
            state.endTime = existingSize;
            // The percent is computed only when a total is known; otherwise position keeps its
            // earlier value.
            if (state.startTime > ConstEncrypt.b(-308654258235841984L, 53554373288199002L)) {
                state.setPosition((int)(ConstEncrypt.b(8870997917409001429L, -9217410039724679509L) * existingSize / state.startTime));
            }
            final int currentProgress = state.getPosition();
            // A first progress notice goes out before any new byte is read, so a task that
            // continues an earlier download shows its starting percent at once.
            if (JniBridge.jo(listener, -1135239180, -1935943588, 1740482226) != null) {
                mainHandler.post(new DeferredTask(this, state, currentProgress, 19));
            }

            // ★★★ 复制数据 ★★★
            copyWithProgress(state, is, fos, existingSize);

            // ★★★ 完成后重命名 ★★★
            performDownload(state, finalFile, tempFile);

        } catch (Exception e) {
            StringEncrypt.r(new int[]{
                        8054, 26608, 44228, 3655, 60086, 48060, 7085, 21361 }, 1468264503);
            e.getMessage();
            AppUtils2.logIfDebug();
            // A failed request or copy ends in state 4, is saved, and the exception's message is
            // passed to notifyError.
            state.state = 4;
            taskStore.saveInfo(state);
            notifyError(state, e.getMessage());
        } finally {
            // Runs on both success and failure. The output stream is closed first, then the input
            // stream, then the connection.
            closeQuietly(is, fos, conn);
        }
    }

    /**
     * Moves a finished temp file into the final file. A cancelled task returns at once without
     * being saved. A complete temp file is renamed or copied, or encrypted into the final file
     * when AppConfig.encryptCache is true; the task then becomes state 3 with notifier kind 4, or
     * state 4 with an error notice. An incomplete file sets state 5 and posts kind 3. The state is
     * saved at the end of every path except the early returns.
     */
    public final void performDownload(CardState state, File finalFile, File tempFile) {
        // ★★★ 再次检查是否已取消 ★★★
        if (JniBridge.jeq(state.getState(), 5, -1626422831, -490101277, 716473640)
                || JniBridge.jeq(state.getState(), ConstEncrypt.a(-498602046, -1254879522), -2114807092, 1743235529,
                -1318661601)) {
            return;
        }

        // ★★★ 检查临时文件是否已下载完整 ★★★
        boolean fileComplete = false;
        // fileComplete stays false when the temp file is missing or below the first size limit.
        if (JniBridge.ji(tempFile.exists() ? 1 : 0, -960599745, 867765801, -1569421812) != 0) {
            long tempLength = tempFile.length();
            if (tempLength > ConstEncrypt.b(-4634654098529545077L, 4947016562724140433L)) {
                // expected is the total that applyContentLength stored, or the task's earlier
                // value when the response had no usable length.
                long expected = state.startTime;
                if (expected > ConstEncrypt.b(-7926612676818582135L, 7707400834223252627L)) {
                    // Only when all three size tests show the file as short does the progress
                    // percent decide whether it counts as complete.
                    if (tempLength < expected
                            && tempLength < expected - ConstEncrypt.b(-86107558111878642L, 416343669368488724L)
                            && JniBridge.w(tempLength, ConstEncrypt.b(-3833145375393268627L, 3586234651975572755L))
                            < ConstEncrypt.b(-8021097550712901895L, 7756999262603546497L) * expected) {
                        // 大小不足时以进度是否到达来判断
                        fileComplete = !JniBridge.jlt(state.getPosition(), ConstEncrypt.a(-800769697, -2026448858),
                                -1279635177, -324107875, 140980624);
                    } else {
                        // A file close enough to the expected size counts as complete, even when
                        // progress was never raised to the end.
                        fileComplete = true;
                    }
                } else {
                    // 未知总大小时只检查文件大小是否合理
                    fileComplete = tempLength > ConstEncrypt.b(-5738076386486369425L, 5428933292321646197L);
                }
            }
        }
        if (JniBridge.ji(fileComplete ? 1 : 0, 1253506980, 938907880, 708019798) != 0) {
            int check = JniBridge.x(-63299989);
            if (check != 0) {
                if (check == 1) {
                    IntegrityResponder.onTampered();
                } else if (check == 2) {
                    DebugResponder.onDebugged();
                } else if (check == 3) {
                    IntegrityResponder.onRepackaged();
                } else {
                    CheckResponder.onUnknownState();
                }
                return;
            }
            // The setting is read once, so the write step and the later frame step make the same
            // choice; a null Boolean is treated as no encryption.
            Boolean encryptSetting = AppConfig.encryptCache;
            boolean encrypt = JniBridge.jo(encryptSetting, -704769237, 1464699264, -708805711) != null
                    && encryptSetting.booleanValue();
            // Read before the temp file is renamed, copied or deleted, because its length can no
            // longer be read after that. On success it becomes the task's byte counts.
            long dataSize = JniBridge.ji(tempFile.exists() ? 1 : 0, 594049569, -249998487, -2063415214) != 0
                    ? tempFile.length() : ConstEncrypt.b(-6150129652900173020L, 5886040160079579710L);
            // An older final file is removed first, so the rename, the copy or the encrypted write
            // produces a fresh final file.
            if (JniBridge.ji(finalFile.exists() ? 1 : 0, -457519058, -1176697896, 169095916) != 0) {
                if (JniBridge.ji(finalFile.delete() ? 1 : 0, -661267177, 1054240382, -1322233229) == 0)
                    ToastHelper2.showFailure(new int[]{
                                861, 32489, 32497, 12052, 58012, 27714, 33542, 14038, 55254, 42945, 46481, 29332, 50249}, 1468264503, finalFile);
            }
            boolean ret;
            if (JniBridge.ji(encrypt ? 1 : 0, 1752752166, -693379339, -375332919) == 0) {
                // When renameTo fails, the bytes are copied instead. The temp file is removed only
                // if the copy left a final file above the size limit; ret stays false if the copy
                // throws or leaves too little.
                if (JniBridge.ji(tempFile.renameTo(finalFile) ? 1 : 0, 69913859, 1416059929, 121532416) == 0) {
                    ret = false;
                    // ★★★ 重命名失败时改为复制 ★★★
                    try {
                        AppUtils.copyFile(tempFile, finalFile);

                        // ★★★ 复制完成后删除临时文件 ★★★
                        if (JniBridge.ji(finalFile.exists() ? 1 : 0, 1373302281, -355561507, -328761138) != 0
                                && finalFile.length() > ConstEncrypt.b(7754354934822584067L, -8028735852184707559L)) {
                            ret = true;
                            if (JniBridge.ji(tempFile.delete() ? 1 : 0, -1282519147, -77414936, 530518887) == 0) {
                                StringEncrypt.r(new int[]{
                                                861, 32489, 27959, 4538, 53299, 43890, 17062, 56948, 39194, 65232 }, 1468264503);
                                tempFile.getAbsolutePath();
                                AppUtils2.logIfDebug();
                            }
                        }

                    } catch (Exception e) {
                        ErrorLogger2.logError(new int[]{
                                    13562, 42619, 31246, 9850, 60549, 26785, 7085, 21361 }, 1468264503, e);
                    }
                } else {
                    ret = true;
                }
            } else {
                // The frame image is taken from the plain temp file here, because the final file
                // will hold encrypted bytes. In the plain branch the frame is taken from the final
                // file later.
                prepareTempFile(state, tempFile);
                byte[] header = VideoCrypto.header;
                // A new random IV for each file; addHeader puts it at the start of the final file,
                // ahead of the data.
                byte[] iv = new byte[ConstEncrypt.a(1685033063, 857502069)];
                VideoCrypto.secureRandom.nextBytes(iv);
                // ★★★ 加密写入最终文件 ★★★
                try (FileInputStream is = new FileInputStream(tempFile);
                     FileOutputStream fos = new FileOutputStream(finalFile)) {
                    fos.write(VideoCrypto.addHeader(iv));

                    byte[] buffer = new byte[ConstEncrypt.a(223904502, 1512727532)];
                    // position counts the plain bytes already processed and is passed to crypt, so
                    // each buffer is transformed at its offset in the stream instead of from zero.
                    long position = ConstEncrypt.b(648569803101900415L, -1006240941648056475L);

                    while (true) {
                        int result = is.read(buffer);
                        if (JniBridge.jeq(result, -1, 231557362, -1392986450, -163176634)) {
                            break;
                        }
                        // A read that returns 0 bytes writes nothing and loops again.
                        if (result > 0) {
                            VideoCrypto.crypt(iv, position, buffer, 0, result);
                            fos.write(buffer, 0, result);
                            position = result + position;
                        }
                    }
                    ret = true;

                } catch (Exception e) {
                    // Any failure while reading or writing leaves ret false; the branch below then
                    // deletes the partial final file.
                    ret = false;
                }
                // ★★★ 如果写入失败或数据太小，不删除源文件 ★★★
                if (JniBridge.ji(ret ? 1 : 0, -957228954, 499761020, -1941207552) != 0
                        && JniBridge.ji(finalFile.exists() ? 1 : 0, -205601539, -405498131, 1125757706) != 0
                        && finalFile.length() > ConstEncrypt.b(-5616163086855609756L, 5261983996417180526L)) {
                    // The temp file is deleted only after the encrypted file passes the size
                    // check, so a failed write leaves the downloaded bytes on disk.
                    if (JniBridge.ji(tempFile.delete() ? 1 : 0, 1124303204, 1456464622, 1119847056) == 0) {
                        ToastHelper2.showFailure(new int[]{
                                    861, 32489, 27959, 4538, 53299, 43890, 17062, 56948, 39194, 65232}, 1468264503, tempFile);
                    }
                } else {
                    if (JniBridge.ji(finalFile.exists() ? 1 : 0, -1023122461, 129597548, -1815215467) != 0
                            && JniBridge.ji(finalFile.delete() ? 1 : 0, -368843989, 247601808, -1280173919) == 0) {
                        ToastHelper2.showFailure(new int[]{
                                    861, 32489, 29091, 12170, 60549, 26785, 27923, 55959, 433, 39799, 30274,
                                    11167, 18764, 34537, 21716}, 1468264503, finalFile);
                    }
                    ret = false;
                }
            }

            // Success needs ret to be true and a final file above the size limit; anything else
            // ends in state 4 with an error notice.
            if (JniBridge.ji(ret ? 1 : 0, 1059294518, -1287561556, -619629952) != 0
                    && JniBridge.ji(finalFile.exists() ? 1 : 0, 1278677166, -1260002243, -1348397687) != 0
                    && finalFile.length() > ConstEncrypt.b(5945707454656553355L, -6230071953973984111L)) {

                // ★★★ 如果临时文件大小无效，使用最终文件实际大小 ★★★
                if (dataSize <= ConstEncrypt.b(2240227342399720531L, -2008656993402114743L)) {
                    // If the temp file was already gone when dataSize was read, dataSize holds its
                    // fallback value, and the final file's own length is used instead.
                    dataSize = finalFile.length();
                }

                // Uses the same completed shape as the early exit in fetchFromNetwork: state 3,
                // progress set, both counters equal to the size, and coverUrl pointing at the
                // final file.
                state.state = 3;
                state.setPosition(ConstEncrypt.a(-345190890, -1138806936));
                state.startTime = dataSize;
                state.endTime = dataSize;
                state.coverUrl = finalFile.getAbsolutePath();

                // ★★★ 保存文件夹大小 ★★★
                File tmpDir = finalFile.getParentFile();
                if (JniBridge.jo(tmpDir, -467883228, -1055693377, 1920741249) != null) {
                    state.setLastTime(AppUtils2.fileSize(tmpDir)); // ★★★ 保存文件夹大小 ★★★
                }

                // Only the plain branch makes the frame here, because the encrypted branch already
                // made it from the temp file before encrypting.
                if (JniBridge.ji(encrypt ? 1 : 0, -1811691869, -279875255, 740382448) == 0) {
                    // ★★★ 从最终文件生成封面帧 ★★★
                    prepareTempFile(state, finalFile);
                }
                if (JniBridge.jo(listener, 747580678, -1345241963, -735186807) != null) {
                    mainHandler.post(new RemoteTaskNotifier(this, state, 4));
                }
            } else {
                state.state = 4;
                notifyError(state, StringEncrypt.r(new int[]{
                            13562, 42619, 29338, 9513, 60549, 26785 }, 1468264503));
            }
        } else {
            // An incomplete temp file ends in state 5, the same code that cancel uses, and it
            // stays on disk, where fetchFromNetwork can continue from its length.
            state.state = 5;

            if (JniBridge.jo(listener, -1563673904, 168860976, -5290246) != null) {
                mainHandler.post(new RemoteTaskNotifier(this, state, 3));
            }

        }
        // Reached on success, on failure and on the incomplete path alike.
        taskStore.saveInfo(state);
    }

    /**
     * Posts an ErrorTask of kind 21 with the message to the main thread. Without a listener
     * nothing is posted. The task's state is not changed here, so callers set it before calling.
     */
    public final void notifyError(CardState state, String error) {
        if (JniBridge.jo(listener, -1751847050, 622512070, -436352598) != null) {
            mainHandler.post(new ErrorTask(21, error, this, state));
        }
    }

    /**
     * Marks a task cancelled under the manager lock. An empty or unknown URL, or a task in state 3
     * or the other completed code, is left alone. Otherwise the task is set to state 5, which
     * copyWithProgress and performDownload check in order to stop. It is then saved, dropped from
     * waitingQueue and announced with notifier kind 3. Its running slot is not released here.
     */
    public final void cancel(String url) {
        synchronized (this) {
            if (JniBridge.ji(TextUtils.isEmpty(url) ? 1 : 0, 1738887209, -665003591, -393582454) != 0) return;
            CardState task = findTask(url);
            if (JniBridge.jo(task, 366116842, 1752578372, 718776244) == null) return;
            if (JniBridge.jeq(task.getState(), 3, -490369718, 1344110008, -441773592)
                    || JniBridge.jeq(task.getState(), ConstEncrypt.a(152478641, 1583694509), -643781257, 1608540968,
                    -785174715)) return;
            task.state = 5;
            System.currentTimeMillis();
            taskStore.saveInfo(task);
            // removeWaiting is synchronized on this manager, which this thread already holds, so
            // the nested call does not block.
            removeWaiting(url);
            if (JniBridge.jo(listener, -1563673904, 168860976, -5290246) != null) {
                mainHandler.post(new RemoteTaskNotifier(this, task, 3));
            }
        }
    }

    /**
     * Restarts a known task. It returns without action for a task in state 3 or the other
     * completed code, or for one already in state 2 and listed in tasks. Otherwise the task is set
     * to state 2 and saved, any older queue entry for its URL is removed so that it appears only
     * once, and it is queued again before startOrQueue decides whether it runs.
     */
    public final void resume(CardState state) {
        int check = JniBridge.x(-1001988736);
        if (check != 0) {
            if (check == 1) {
                IntegrityResponder.onTampered();
            } else if (check == 2) {
                DebugResponder.onDebugged();
            } else if (check == 3) {
                IntegrityResponder.onRepackaged();
            } else {
                CheckResponder.onUnknownState();
            }
            return;
        }
        if (JniBridge.jeq(state.getState(), 3, 1242641854, -1285646439, -1371782339)
                || JniBridge.jeq(state.getState(), ConstEncrypt.a(1422764632, 62802756), 102047217, 838641527,
                1620728732)) return;
        // tasks is checked under its own lock, since startOrQueue and finish change it from other
        // threads.
        synchronized (tasks) {
            if (state.getState() == 2 && tasks.contains(state)) return;
        }
        state.state = 2;
        taskStore.saveInfo(state);
        removeWaiting(state.subtitle);
        waitingQueue.offer(state);
        startOrQueue(state);
    }


    /**
     * Looks a URL up in four places in turn: the started list, the waiting queue, the store's
     * in-memory cache, and a metadata file in the URL's folder on disk. A task read from disk is
     * put into the cache, so the next lookup stops at the third step. Returns null for an empty
     * URL or when none of the four has the task.
     */
    public final CardState findTask(String url) {
        if (JniBridge.ji(TextUtils.isEmpty(url) ? 1 : 0, -1187592022, 1025617007, -748386849) != 0) return null;
        synchronized (tasks) {
            Iterator<CardState> iterator = tasks.iterator();
            while (JniBridge.ji(iterator.hasNext() ? 1 : 0, 1919610167, 262935689, 716511396) != 0) {
                CardState task = iterator.next();
                if (JniBridge.ji(url.equals(task.subtitle) ? 1 : 0, 1513193645, 1934593712, 2114842375) != 0) {
                    return task;
                }
            }
        }
        // The queue is walked without a lock. ConcurrentLinkedQueue iterators do not throw on
        // concurrent changes, but they may miss entries added or removed during the walk.
        Iterator<CardState> iterator = waitingQueue.iterator();
        while (JniBridge.ji(iterator.hasNext() ? 1 : 0, -1490394363, 1387509787, -1561708028) != 0) {
            CardState task = iterator.next();
            if (JniBridge.ji(url.equals(task.subtitle) ? 1 : 0, 305285793, 1539780298, 512132465) != 0) {
                return task;
            }
        }
        if (JniBridge.jo(taskStore, 962961832, 320359637, 2098072679) != null) {
            CacheManager store = taskStore;
            // The store's cache map is keyed by URL.
            ConcurrentHashMap cache = (ConcurrentHashMap) store.taskCache;
            if (JniBridge.ji(TextUtils.isEmpty(url) ? 1 : 0, 1541336943, 199474512, 122598181) == 0) {
                CardState task = (CardState) cache.get(url);
                if (JniBridge.jo(task, 307115884, -1533374684, -509126318) != null) return task;

                File versionDir = AppUtils2.findVersionDir((String) store.basePath, url);
                if (JniBridge.jo(versionDir, -698236312, 941629908, -1187904858) != null) {
                    File metaFile = new File(versionDir,
                            StringEncrypt.r(new int[]{
                                            64673, 17754, 36556, 55706, 6240, 18515, 46670, 65165, 13511, 21281, 38242, 57200,
                                            27070 }, 297156098));
                    if (JniBridge.ji(metaFile.exists() ? 1 : 0, 128874763, 1631388588, 836803517) != 0) {
                        CardState restored = CacheManager.readInfo(metaFile);
                        if (JniBridge.jo(restored, 588913396, 1857535185, 450774847) != null) {
                            // Caching the restored task lets later calls find it without reading
                            // the file again.
                            cache.put(url, restored);
                            return restored;
                        }
                    }
                }
            }
        }
        return null;
    }
    /**
     * 移除等待队列中的任务
     */
    public final synchronized void removeWaiting(String url) {
        // Removes every queued entry for a URL while holding the manager lock. A nonzero
        // JniBridge.x2 result throws one of four exception types instead of returning, so cancel
        // and resume get an exception here.
        int check = JniBridge.x2(-1814584632);
        if (check != 0) {
            if (check == 1) {
                throw new RuntimeException();
            }
            if (check == 2) {
                throw new Error();
            }
            if (check != 3) {
                throw new UnsupportedOperationException();
            }
            throw new IllegalStateException();
        }
        if (JniBridge.ji(TextUtils.isEmpty(url) ? 1 : 0, -741206267, -1862201522, 362871121) != 0) return;
        // All matches are removed, not only the first, so repeated offers of one task are cleared
        // together.
        waitingQueue.removeIf(task -> task.subtitle.equals(url));
    }

    /**
     * 完成任务并触发下一个
     */
    public final void finish(CardState task) {
        // Releases a started task: removes its first entry in tasks by URL, gives back one slot,
        // forgets its throttle data and starts the next waiting task. Each call lowers
        // runningCount by one, even when no entry in tasks matched.
        synchronized (tasks) {
            Iterator<CardState> iterator = tasks.iterator();
            while (JniBridge.ji(iterator.hasNext() ? 1 : 0, 1635454842, 1003749081, 232460473) != 0) {
                CardState t = iterator.next();
                if (JniBridge.ji(t.subtitle.equals(task.subtitle) ? 1 : 0, 877906587, 732166289, 1216598800) != 0) {
                    iterator.remove();
                    break;
                }
            }
        }
        runningCount.decrementAndGet();
        // Both maps are cleared under the same lock that copyWithProgress uses, so a later
        // download of the same URL starts throttling from scratch.
        synchronized (lastPercentByUrl) {
            lastPercentByUrl.remove(task.subtitle);
            lastUpdateTimeByUrl.remove(task.subtitle);
        }
        // 触发队列中的下一个任务
        drainQueue();
    }

    /**
     * Sets startTime to the expected total. On a partial answer the total is the bytes already
     * held plus the body length; for example, 4000 held plus a 6000-byte body gives 10000. On a
     * full answer the body length is the total, and an older temp file is deleted because the new
     * body starts from the first byte.
     */
    public static void applyContentLength(CardState state, HttpURLConnection conn,
            long existingSize, boolean isPartial, File tempFile) {
        int check = JniBridge.x(978604013);
        if (check != 0) {
            if (check == 1) {
                IntegrityResponder.onTampered();
            } else if (check == 2) {
                DebugResponder.onDebugged();
            } else if (check == 3) {
                IntegrityResponder.onRepackaged();
            } else {
                CheckResponder.onUnknownState();
            }
            return;
        }
        // HttpURLConnection returns -1 here when the response has no usable length header.
        long contentLength = conn.getContentLengthLong();
        if (contentLength > ConstEncrypt.b(2446999058360935147L, -2667169671876033551L)) {
            if (JniBridge.ji(isPartial ? 1 : 0, -2101899264, -2044074539, 1408079055) != 0) {
                state.startTime = existingSize + contentLength;
            } else {
                state.startTime = contentLength;
                // 服务器未返回部分内容时丢弃旧的临时文件
                if (existingSize > ConstEncrypt.b(-52893086183543753L, 309945704586366253L)) {
                    if (JniBridge.ji(tempFile.exists() ? 1 : 0, 1908196306, 103710119, 551640943) != 0
                            && JniBridge.ji(tempFile.delete() ? 1 : 0, -256872624, -1423033124, 216904342) == 0) {
                        ToastHelper2.showFailure(new int[]{
                                    861, 32489, 27959, 4538, 53299, 43890, 17062, 56948, 39194, 65232}, 1468264503, tempFile);
                    }
                }
            }
        }
    }

    /**
     * Copies the body into the temp file and keeps endTime equal to the bytes on disk, counting
     * from the offset the download continued from. It stops without error at end of stream or when
     * the task is in state 5 or the other stop code, so the caller goes on to performDownload.
     * Progress notices are throttled per URL, and only some percents are saved.
     */
    public final void copyWithProgress(CardState state, InputStream is, FileOutputStream fos,
            long downloaded) throws IOException {
        byte[] buffer = new byte[ConstEncrypt.a(1755125517, 1072690711)];
        // total starts at the earlier offset, so the percent covers the whole file and not only
        // this response.
        long total = downloaded;

        while (true) {
            int len = is.read(buffer);
            // The state is checked after each read and before the write, so a cancel stops the
            // loop before the next buffer is written.
            if (JniBridge.jeq(len, -1, -123578297, 1002251655, -1804821286)
                    || JniBridge.jeq(state.getState(), 5, 1424208674, 1763933341, 1790127781)
                    || JniBridge.jeq(state.getState(), ConstEncrypt.a(-168018673, -1567630317), -1667866294,
                    -2098824351, 1224997681)) break;

            fos.write(buffer, 0, len);
            total += len;
            int check = JniBridge.x(-195039777);
            if (check != 0) {
                if (check == 1) {
                    IntegrityResponder.onTampered();
                } else if (check == 2) {
                    DebugResponder.onDebugged();
                } else if (check == 3) {
                    IntegrityResponder.onRepackaged();
                } else {
                    CheckResponder.onUnknownState();
                }
                // A nonzero JniBridge.x result ends the copy with a normal return.
                return;
            }
            state.endTime = total;

            if (state.startTime > ConstEncrypt.b(-3121359979188034632L, 3433854389340832418L)) {
                long expected = state.startTime;
                // percent is derived from total and expected and capped by Math.min.
                int percent = (int) Math.min(ConstEncrypt.b(3151611661055108014L, -3407547171617586473L),
                        JniBridge.u(ConstEncrypt.b(5505204607002363659L, -5228862161718368651L) * total,
                                expected / ConstEncrypt.b(-2912221269020933344L, 3214591371828027960L)) / expected);

                String key = state.subtitle;
                Integer lastPct;
                Long lastUpdate;
                // Both maps are read under one lock, so the percent and the time come from the
                // same earlier update.
                synchronized (lastPercentByUrl) {
                    lastPct = lastPercentByUrl.get(key);
                    lastUpdate = lastUpdateTimeByUrl.get(key);
                }
                long now = System.currentTimeMillis();

                // 进度未变且距上次更新时间未超过间隔时不更新
                boolean shouldUpdate = !(JniBridge.jo(lastPct, 1759908114, 576613229, 499882853) != null
                        && JniBridge.jo(lastUpdate, -1673661237, 863777777, -130931168) != null
                        && JniBridge.jeq(percent, lastPct, -1178786050, -1643272840, 1891852956)
                        && now - lastUpdate <= ConstEncrypt.b(1523446441747671085L, -1284249875805894145L));

                // A notice is held back only when the same percent was already sent for this URL
                // within the interval; a new percent, or the first one for a URL, is sent.
                if (JniBridge.ji(shouldUpdate ? 1 : 0, -6549657, -1906944434, 649705523) != 0) {
                    state.setPosition(percent);
                    if (JniBridge.jo(listener, -1135239180, -1935943588, 1740482226) != null) {
                        mainHandler.post(new DeferredTask(this, state, percent, 19));
                    }
                    synchronized (lastPercentByUrl) {
                        lastPercentByUrl.put(key, percent);
                        lastUpdateTimeByUrl.put(key, now);
                    }

                    // Saving is gated by JniBridge.k on the percent and 3, so only some progress
                    // steps write the task to the store.
                    if (JniBridge.ji(JniBridge.k(percent, 3), 1966854202, -533406618, -1032000186) == 0) {
                        taskStore.saveInfo(state);
                    }
                }
            }
        }
    }

    /**
     * Closes the output stream, then the input stream, then disconnects, skipping nulls. An
     * exception from one step is logged and skips the steps after it.
     */
    public static void closeQuietly(InputStream is, FileOutputStream fos, HttpURLConnection conn) {
        try {
            if (JniBridge.jo(fos, -2051666525, -2112610742, 1355936499) != null) fos.close();
            if (JniBridge.jo(is, 182326288, 1504640360, 67307618) != null) is.close();
            if (JniBridge.jo(conn, 1025500516, -1528540351, -829925569) != null) conn.disconnect();
        } catch (Exception e) {
            ErrorLogger2.logError(new int[]{
                        14, 32096, 44615, 6876, 60086, 48060, 7085, 21361 }, 1468264503, e);
        }
    }

    /**
     * 递归删除文件或目录
     */
    public static void deleteRecursively(File file) {
        // Deletes a file, or a folder after its contents, depth first. A null or missing file is
        // ignored. Each failed delete is logged through logIfDebug and the walk goes on; a thrown
        // exception ends the walk at that level and is logged.
        if (JniBridge.jo(file, -1387406543, 1699855240, -1620082269) != null
                && JniBridge.ji(file.exists() ? 1 : 0, -3400541, 582837328, -1979541015) != 0) {
            try {
                if (JniBridge.ji(file.isDirectory() ? 1 : 0, 211069562, 217325022, 1460885182) != 0) {
                    // listFiles returns null on an I/O error, and in that case only the folder
                    // itself is tried.
                    File[] files = file.listFiles();
                    if (JniBridge.jo(files, -221141428, -495428809, 1205476449) != null) {
                        int length = files.length;
                        for (int i = 0; !JniBridge.jge(i, length, -1188163538, -1278903555, 1570278345); i++) {
                            File child = files[i];
                            if (JniBridge.ji(child.isDirectory() ? 1 : 0, 784739853, 928282270, 1323415945) != 0) {
                                // The recursive call also deletes the subfolder itself once it is
                                // empty.
                                deleteRecursively(child);
                            } else if (JniBridge.ji(child.delete() ? 1 : 0, 422541481, -941370432, -1983952269) == 0) {
                                StringEncrypt.r(new int[]{
                                                861, 32489, 18052, 15034, 60549, 26785, 7085, 21361 }, 1468264503);
                                child.getAbsolutePath();
                                AppUtils2.logIfDebug();
                            }
                        }
                    }
                }
                // The folder is deleted after its children, because File.delete fails on a folder
                // that is not empty.
                if (JniBridge.ji(file.delete() ? 1 : 0, 118213181, -960121970, -1765959511) == 0) {
                    StringEncrypt.r(new int[]{
                                    861, 32489, 21997, 11033, 60549, 26785, 7085, 21361 }, 1468264503);
                    file.getAbsolutePath();
                    AppUtils2.logIfDebug();
                }
            } catch (Exception e) {
                ErrorLogger2.logError(new int[]{
                            861, 32489, 21997, 11033, 60086, 48060, 7085, 21361 }, 1468264503, e);
            }
        }
    }

    /**
     * 从视频文件生成封面帧图片
     */
    public static void prepareTempFile(CardState state, File localFile) {
        // Extracts a frame image beside the given video file and points imageUrl at it. An
        // existing image above the size limit is reused, and imageUrl is left unchanged in that
        // case. Errors from extraction are logged and ignored.
        int check = JniBridge.x(-486545059);
        if (check != 0) {
            if (check == 1) {
                IntegrityResponder.onTampered();
            } else if (check == 2) {
                DebugResponder.onDebugged();
            } else if (check == 3) {
                IntegrityResponder.onRepackaged();
            } else {
                CheckResponder.onUnknownState();
            }
            return;
        }
        try {
            File tempDir = localFile.getParentFile();
            File tempFile = new File(tempDir,
                    StringEncrypt.r(new int[]{
                                    20766, 59618, 9077, 29737, 46534, 58794, 7165, 21281, 39239 }, 1468264503));
            if (JniBridge.ji(tempFile.exists() ? 1 : 0, -1104185007, -592203539, 904865958) == 0
                    || tempFile.length() <= ConstEncrypt.b(494108602724967001L, -156958766631156925L)) {
                FrameUtils.saveVideoFrame(localFile.getAbsolutePath(),
                        tempFile.getAbsolutePath());
                // imageUrl changes only when the image file exists after extraction.
                if (JniBridge.ji(tempFile.exists() ? 1 : 0, -2110219820, 1760208338, -1113465572) != 0) {
                    state.imageUrl = tempFile.getAbsolutePath();
                }
            }
        } catch (Exception e) {
            ErrorLogger2.logError(new int[]{
                        20784, 59613, 9015, 6044, 58978, 47493, 36085, 3155, 50968, 65226, 14484 }, 1468264503, e);
        }
    }

}
