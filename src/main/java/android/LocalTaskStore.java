/*
 * Queues and runs downloads of segmented playlists into per-task folders under cacheDir, keeping
 * each task as a PlaybackRecord in a CacheManager. addTask saves a record with state 1 and offers
 * it to pendingTasks. schedule then moves startable records into enqueue, which sets state 2,
 * records the name in pendingKeys and submits an EventTask with code 7 to downloadPool. startTask
 * loads the segment list from the encrypted cache file or from the network, downloads the missing
 * segments through downloadSegments, and lets assembleTask write a local playlist over the segment
 * files. The shared retryCount field carries the lifecycle: markReady writes 3, failures write 4
 * and removeTask writes 5, and the long-running steps re-read it so they can stop part way.
 * Listener events are posted to the main looper with numeric codes, and only when listener is
 * non-null.
 */
package android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.utils.aes.AesNative;
import com.video.utils.aes.VideoCrypto;

import okhttp3.OkHttpClient;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class LocalTaskStore {
    public final Context appContext;
    public final CacheManager taskStore;
    /**
     * Sized at five threads, the same number schedule uses when it works out how many records may
     * be started at once.
     */
    public final ExecutorService downloadPool;
    /**
     * Runs one SegmentDownloadTask per missing segment. downloadSegments blocks on the latch while
     * these run, so this pool is separate from downloadPool, whose threads do that waiting.
     */
    public final ExecutorService executor;
    public final Handler mainHandler;
    /**
     * Records waiting to start, in arrival order. addTask offers to it, schedule drains it from
     * the head, and removeTask and schedule both filter it with a TaskPredicate.
     */
    public final ConcurrentLinkedQueue pendingTasks;
    /**
     * Count of records passed to enqueue and not yet reported through onTaskDone. schedule
     * compares it with five, so each missed onTaskDone leaves one start slot used for good.
     */
    public final AtomicInteger activeCount;
    /**
     * Names of records currently handed to enqueue. addTask refuses a URI found here, and findTask
     * reads these from the store instead of from the queue.
     */
    public final ConcurrentLinkedQueue pendingKeys;
    /**
     * Fair semaphore held by the instance, so its permits limit segment submissions across every
     * running task. downloadSegments takes one permit before each submission.
     */
    public final Semaphore semaphore = new Semaphore(ConstEncrypt.toInt(-136652659, -1599522377), true);

    public final String cacheDir;
    /**
     * Receiver of progress and state events. Each post in this class checks it for null first, so
     * when it is unset no Runnable is created at all.
     */
    public ErrorSource listener;
    /**
     * Volatile, so the double-checked locking in getInstance never returns a partly built store to
     * another thread.
     */
    public static volatile LocalTaskStore instance;

    /**
     * Falls back to AppResources.getExternalDir when baseDir is empty. A failed mkdirs is only
     * logged, so construction goes on even when the root directory is missing.
     */
    public LocalTaskStore(Context context, String baseDir) {
        this.appContext = context.getApplicationContext();
        if (JniBridge.ji(TextUtils.isEmpty(baseDir) ? 1 : 0, 1440877417, 495420283, 521562376) != 0) {
            this.cacheDir = AppResources.getExternalDir();
        } else {
            this.cacheDir = baseDir;
        }
        File root = new File(this.cacheDir);
        if (JniBridge.ji(root.exists() ? 1 : 0, -1552781539, -1675065175, 1747519150) == 0
                && JniBridge.ji(root.mkdirs() ? 1 : 0, 912498287, -235855916, -1864277855) == 0) {
            StringEncrypt.decrypt(new int[]{49782, 30567, 46569, 52508, 586, 31681, 33718, 8036, 22538, 16320}, 1710583660);
            AppUtils2.logIfDebug();
        }
        this.downloadPool = Executors.newFixedThreadPool(5);
        this.executor = Executors.newFixedThreadPool(ConstEncrypt.toInt(1147991093, 320804111));
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.pendingTasks = new ConcurrentLinkedQueue<>();
        this.activeCount = new AtomicInteger(0);
        this.pendingKeys = new ConcurrentLinkedQueue<>();

        // The CacheManager singleton is rewired to this store. Its data field points at the new
        // per-directory CacheManager and basePath at cacheDir; assembleTask and markFailed read
        // these fields, so they need a store to have been built first.
        this.taskStore = new CacheManager(this.cacheDir);

        CacheManager mgr = CacheManager.getInstance();
        mgr.listener = null;
        mgr.data = taskStore;
        mgr.basePath = this.cacheDir;
    }

    /**
     * Returns null whenever the status check fails, so callers must handle a null result. baseDir
     * only matters on the first successful call; later calls return the existing instance and
     * ignore it.
     */
    public static LocalTaskStore getInstance(Context context, String baseDir) {
        // Integrity check: any non-zero state aborts.
        int check = JniBridge.x1(-731225741);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        TamperFallback.handle();
                    } else {
                        Diagnostics.onCheckCorrupted();
                    }
                } else {
                    TamperExit.trigger();
                }
            } else {
                Diagnostics.onCheckFailed();
            }
            return null;
        }
        // The first test skips the lock once the store exists. The second, inside the lock, stops
        // two threads that both saw null from each creating a store.
        if (JniBridge.jo(instance, -1888790925, 438132483, -1039800214) == null) {
            synchronized (LocalTaskStore.class) {
                if (JniBridge.jo(instance, 823702513, 1106931496, 663829955) == null) {
                    instance = new LocalTaskStore(context.getApplicationContext(), baseDir);
                }
            }
        }
        return instance;
    }

    /**
     * Parameters are stored under other field names: taskKey becomes url and is the folder key,
     * saveDir becomes label, label becomes source, and sourceUrl becomes path, which loadIndex
     * later receives as pathTag. When encrypt is false, only the list-file prefetch below runs and
     * nothing is queued.
     */
    public final void addTask(String uri, String taskKey, String saveDir, String label, String sourceUrl, boolean encrypt) {
        if (JniBridge.ji(TextUtils.isEmpty(uri) ? 1 : 0, 2104450121, 849881825, 414488498) == 0) {
            String baseDir = this.cacheDir;
            // The list file is fetched and cached only when it is not already on disk. An existing
            // file is never refreshed here.
            File mediaDir = AppUtils2.ensureCacheDir(baseDir, taskKey, uri);
            File listFile = new File(mediaDir, StringEncrypt.decrypt(new int[]{36894, 10738, 57958, 46382, 29895, 9457, 55977, 37420, 22531, 16277, 63900}, 1710583660));

            if (JniBridge.ji(listFile.exists() ? 1 : 0, 423517282, 748001626, 1658332194) == 0) {
                ParsedUrl parsed = CachingDataSource.loadBytes(uri);
                if (JniBridge.jo(parsed, 892131900, -427287378, -2066274424) != null) {
                    byte[] data = parsed.data;
                    String finalUrl = parsed.finalUrl;
                    if (JniBridge.jo(data, -734990033, -1563184669, 563126742) != null) {
                        byte[] content = parsed.data;
                        if (content.length > 0) {
                            String body = new String(content, StandardCharsets.UTF_8);
                            // Bodies containing this marker are not cached. loadIndex treats the
                            // same marker as a pointer to another playlist that it follows through
                            // resolveLatestUrl.
                            if (JniBridge.ji(body.contains(StringEncrypt.decrypt(new int[]{36942, 10712, 57931, 46344, 29833, 9420, 55978, 37394, 22628, 16306, 63969, 46079, 1332, 18414, 38317, 51890, 145}, 1710583660)) ? 1 : 0,
                                    -1532117293, 805968760, -1009498959) == 0) {
                                // Redirect information can be missing. The requested URI then
                                // serves as the base for resolving relative segment names.
                                if (JniBridge.jo(finalUrl, 199266971, -551034125, -2085318286) == null
                                        || JniBridge.ji(finalUrl.isEmpty() ? 1 : 0, -77851221, -181285526, 1495153115) != 0) {
                                    finalUrl = uri;
                                }

                                String base = JniBridge.ji(finalUrl.contains(StringEncrypt.decrypt(new int[]{36930}, 1710583660)) ? 1 : 0,
                                        -1062921422, 107440347, -1850633485) != 0
                                        ? finalUrl.substring(0, JniBridge.f(finalUrl.lastIndexOf(ConstEncrypt.toInt(-566792367, -1991995804)), 1))
                                        : finalUrl;

                                StringBuilder builder = new StringBuilder();
                                MessageBuilder.appendWith(new int[]{36942, 10719, 57938, 46351, 29921, 9401, 56018, 37395, 22652, 16346}, 1710583660, builder, base);
                                builder.append((char) ConstEncrypt.toInt(-102399305, -1365875801));
                                builder.append(body);
                                // A terminating character is appended when the body does not
                                // already end with the tested string, so the body's last line is
                                // terminated.
                                if (JniBridge.ji(body.endsWith(StringEncrypt.decrypt(new int[]{36967}, 1710583660)) ? 1 : 0,
                                        366378735, -281837482, -1382670429) == 0) {
                                    builder.append((char) ConstEncrypt.toInt(1213442346, 522209338));
                                }

                                // A failed write is ignored. The task still proceeds, and
                                // startTask then falls back to loadIndex because no cached list
                                // exists.
                                try {
                                    writeEncrypted(listFile, builder.toString());
                                } catch (IOException ignored) {
                                }
                            }
                        }
                    }
                }
            }

            // The task folder is keyed by taskKey plus a hash of the URI, the same hash stored on
            // new records, so startTask and downloadSegments rebuild this same path from
            // record.url and record.hash.
            if (JniBridge.ji(encrypt ? 1 : 0, -272053698, 654352431, -1615099125) != 0) {
                String hash = AppUtils2.hashString(uri);
                File taskDir = new File(AppUtils2.buildPath(baseDir, taskKey, hash));
                File readyFile = new File(taskDir, StringEncrypt.decrypt(new int[]{36865, 10738, 57968, 46397, 29896, 9412, 56043, 37408, 22601, 16268, 63949, 46029, 1293, 18413, 38281, 51919, 162, 18507}, 1710583660));
                // The ready-file result is taken once and used for both branches below, so one
                // call sees a consistent answer even if the file appears meanwhile.
                int exists = readyFile.exists() ? 1 : 0;
                int ready = JniBridge.ji(exists, 525672440, 958396698, 1899563000);
                CacheManager store = this.taskStore;
                // A finished folder already on disk is reconciled with the store: the record is
                // set to state 3, its callback key points at the ready file and lastUpdate holds
                // the folder size.
                if (ready != 0) {
                    PlaybackRecord record = store.getEntry(uri);
                    if (JniBridge.jo(record, 81701830, 1504326329, 168261733) != null) {
                        // Records already in state 3 are left untouched, so repeated calls do not
                        // rewrite the store.
                        if (!JniBridge.jeq(record.getRetryCount(), 3, 1993241862, -1227400425, -1754607861)) {
                            StringEncrypt.decrypt(new int[]{50108, 23085, 49121, 64343, 64473, 32536, 47255, 37420, 22531, 16277, 63900, 54841, 19343, 47311, 62224, 44876, 20012, 6866, 48223, 27288, 17392, 37933}, 1710583660);
                            AppUtils2.logIfDebug();
                            record.retryCount = 3;
                            record.flags = ConstEncrypt.toInt(185775449, 1549882407);
                            if (JniBridge.jo(record.getCallback(), -904872869, -1174059815, 661002648) == null) {
                                record.callback = new HlsIndex();
                            }

                            record.getCallback().setKey(readyFile.getAbsolutePath());
                            record.setLastUpdate(AppUtils2.fileSize(taskDir));
                            store.saveEntry(record);
                        }
                    } else {
                        StringEncrypt.decrypt(new int[]{50108, 23085, 44056, 14881, 29897, 9383, 56050, 37497, 15799, 28950, 46818, 54878, 19330, 5474, 7764, 38313, 65499, 6760, 36883, 28457, 51322, 52056, 55161, 320}, 1710583660);
                        AppUtils2.logIfDebug();
                        PlaybackRecord created = new PlaybackRecord();
                        created.name = uri;
                        created.hash = hash;
                        created.retryCount = 3;
                        created.flags = ConstEncrypt.toInt(411534844, 1341416578);
                        created.setCreatedAt(System.currentTimeMillis());
                        String fileName = new File(uri).getName();
                        created.setUrl(JniBridge.ji(fileName.isEmpty() ? 1 : 0, -730917898, -1764858825, 366122715) != 0
                                ? StringEncrypt.decrypt(new int[]{63303, 24184, 27605, 11725}, 1710583660) : fileName);
                        created.callback = new HlsIndex();
                        created.getCallback().setKey(readyFile.getAbsolutePath());
                        created.setLastUpdate(AppUtils2.fileSize(taskDir));
                        store.saveEntry(created);
                    }
                }

                // From here the method splits on the same existence result: a missing ready file
                // queues work, an existing one only posts event 3.
                int readyAgain = JniBridge.ji(exists, -278820406, 448735783, -1565703433);
                Handler handler = this.mainHandler;
                if (readyAgain == 0) {
                    // Both duplicate checks return silently. A URI that is already running, or
                    // already waiting in pendingTasks, keeps its current record and position.
                    if (JniBridge.ji(this.pendingKeys.contains(uri) ? 1 : 0, -1913233830, 1506462617, -2091944743) != 0) {
                        StringEncrypt.decrypt(new int[]{36896, 10670, 57926, 46436, 14943, 30261, 34677, 50537, 5691, 45213, 46985, 45956, 1369}, 1710583660);
                        AppUtils2.logIfDebug();
                        return;
                    }

                    ConcurrentLinkedQueue queue = this.pendingTasks;
                    Iterator iterator = queue.iterator();
                    while (JniBridge.ji(iterator.hasNext() ? 1 : 0, -172077592, 1326105518, -305696932) != 0) {
                        if (JniBridge.ji(uri.equals(((PlaybackRecord) iterator.next()).name) ? 1 : 0, 838048678, 2139149746, 419475214) != 0) {
                            StringEncrypt.decrypt(new int[]{36896, 10670, 57926, 46436, 14943, 30261, 34677, 50537, 52783, 28151, 46985, 45956, 1369}, 1710583660);
                            AppUtils2.logIfDebug();
                            return;
                        }
                    }

                    // A stored record in any of these states is reused instead of replaced. Its
                    // destination fields are overwritten with this call's values and it goes back
                    // to state 1. sourceUrl is not applied on this path, so the old path is kept.
                    PlaybackRecord record = store.getEntry(uri);
                    if (JniBridge.jo(record, -1773502289, -303071439, 752230020) != null
                            && (JniBridge.jeq(record.getRetryCount(), 1, -1826453003, 1369331844, -1781583765)
                            || JniBridge.jeq(record.getRetryCount(), 5, 1296809740, 515992695, 83440225)
                            || JniBridge.jeq(record.getRetryCount(), 2, 728913735, -1812161778, -268620461)
                            || JniBridge.jeq(record.getRetryCount(), 4, 70276574, -732493656, -2028684180)
                            || JniBridge.jeq(record.getRetryCount(), ConstEncrypt.toInt(-368683968, -1116359342), -362224880, 1357819978, -302665152))) {
                        int previous = record.getRetryCount();
                        record.setUrl(taskKey);
                        record.label = saveDir;
                        record.source = label;
                        record.retryCount = 1;
                        StringEncrypt.decrypt(new int[]{61455, 28816, 49121, 60932, 9100, 21008, 56010, 37490, 22629, 16344, 46943, 57631, 1347, 18403}, 1710583660);
                        StringEncrypt.decrypt(new int[]{36929, 10685, 28104, 60410, 29854, 9396}, 1710583660);
                        StringEncrypt.decrypt(new int[]{36936, 10673, 57907, 59566, 15023, 44009, 56019, 37394, 10871, 21589, 63902, 45982}, 1710583660);
                        record.getCount();
                        AppUtils2.logIfDebug();
                        store.saveEntry(record);
                        queue.offer(record);
                        // Event 4 is skipped when the record was in state 2, for example a record
                        // persisted as running whose name is not in pendingKeys because nothing is
                        // running it now.
                        if (!JniBridge.jeq(previous, 2, 776402544, 521693350, 1714257868)
                                && JniBridge.jo(this.listener, -1556301288, 890978660, -1051452826) != null) {
                            handler.post(new EventTask(this, record, 4));
                        }

                        // schedule starts the record at once if a slot is free; otherwise it waits
                        // in pendingTasks for the next onTaskDone or removeTask.
                        this.schedule();
                        return;
                    }

                    // A brand-new record starts with zero progress in flags and count and zero
                    // priority. Unlike the reuse path, no listener event is posted for it.
                    PlaybackRecord created = new PlaybackRecord();
                    created.name = uri;
                    created.setUrl(taskKey);
                    created.label = saveDir;
                    created.source = label;
                    created.setPath(sourceUrl);
                    created.retryCount = 1;
                    created.hash = AppUtils2.hashString(uri);
                    created.flags = 0;
                    created.count = 0;
                    created.setPriority(0);
                    created.setCreatedAt(System.currentTimeMillis());
                    store.saveEntry(created);
                    queue.offer(created);
                    this.schedule();
                    return;
                }

                // The folder is already complete, so nothing is queued. Event 3 is posted only
                // when a stored record exists, such as the one reconciled above.
                StringEncrypt.decrypt(new int[]{36896, 10670, 57926, 46436, 10582, 27295, 22010, 51661, 14880, 49388, 29783, 15481, 26754, 5475, 38366, 51932}, 1710583660);
                AppUtils2.logIfDebug();
                PlaybackRecord record = store.getEntry(uri);
                if (JniBridge.jo(record, 1945269659, 1691460514, 1078998819) != null
                        && JniBridge.jo(this.listener, 1241710239, -683249251, -902337000) != null) {
                    handler.post(new EventTask(this, record, 3));
                }
            }
        }
    }

    /**
     * Must be called with the record already removed from pendingTasks, as schedule does. The
     * state and store write happen under the record's lock so another block synchronized on the
     * same record sees the save and the state together. The slot count and pendingKeys entry are
     * updated before the work is submitted, so a duplicate addTask is refused right away.
     */
    public final void enqueue(PlaybackRecord record) {
        synchronized (record) {
            record.retryCount = 2;
            this.taskStore.saveEntry(record);
        }

        this.activeCount.incrementAndGet();
        this.pendingKeys.add(record.name);
        if (JniBridge.jo(this.listener, -739170487, 1306163398, -916930923) != null) {
            this.mainHandler.post(new EventTask(this, record, 6));
        }

        this.downloadPool.execute(new EventTask(this, record, 7));
    }

    /**
     * Counterpart of enqueue that frees the slot, drops the running name and runs schedule to fill
     * the slot. A null record is ignored without changing the count.
     */
    public final void onTaskDone(PlaybackRecord record) {
        if (JniBridge.jo(record, 919144951, 1846430798, 263496867) == null) {
            return;
        }

        this.pendingKeys.remove(record.name);
        this.activeCount.decrementAndGet();
        this.schedule();
    }

    /**
     * Holds the instance lock for the whole pass, the same lock removeTask uses, so a removal and
     * a scheduling pass never interleave. A non-zero status from JniBridge.x throws one of four
     * exception types, chosen by its value.
     */
    public final void schedule() {
        synchronized (this) {
            int check = JniBridge.x(-2018362887);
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

            if (JniBridge.ji(this.pendingTasks.isEmpty() ? 1 : 0, -1596934177, 1752080234, -1613903441) != 0) {
                return;
            }

            // The number of free slots is derived from the pool size of five and activeCount, and
            // clamped at zero so a count above five never gives a negative batch size.
            int free;
            synchronized (this) {
                free = Math.max(0, JniBridge.g(5, this.activeCount.get()));
            }

            // Records are taken in queue order. The loop ends once the batch reaches the free-slot
            // count, and non-startable records are passed over, not removed.
            if (free > 0) {
                ArrayList ready = new ArrayList<>();
                Iterator iterator = this.pendingTasks.iterator();
                while (JniBridge.ji(iterator.hasNext() ? 1 : 0, -272286156, 2091366733, -1005492637) != 0) {
                    PlaybackRecord record = (PlaybackRecord) iterator.next();
                    if (!JniBridge.jlt(ready.size(), free, -1820772150, 122834388, -1017605116)) {
                        break;
                    }
                    int recordCheck = JniBridge.x1(1964882788);
                    int startable;
                    // A failed status check leaves the record out of this batch but keeps it in
                    // the queue, so a later pass may start it.
                    if (recordCheck != 0) {
                        if (recordCheck != 1) {
                            if (recordCheck != 2) {
                                if (recordCheck != 3) {
                                    TamperFallback.handle();
                                } else {
                                    Diagnostics.onCheckCorrupted();
                                }
                            } else {
                                TamperExit.trigger();
                            }
                        } else {
                            Diagnostics.onCheckFailed();
                        }
                        startable = 0;
                    } else if (JniBridge.jo(record, 181056647, 1052679095, 1661455914) != null
                            && (JniBridge.jeq(record.getRetryCount(), 1, 571374059, 1277481356, 962152829)
                            || JniBridge.jeq(record.getRetryCount(), 4, -178842760, 674464186, -1978174504)
                            || JniBridge.jeq(record.getRetryCount(), ConstEncrypt.toInt(-1271963461, -480476759), -433821587, -337667518, 1518867253))) {
                        startable = 1;
                    } else {
                        startable = 0;
                    }
                    if (JniBridge.ji(startable, 1072041292, 568181270, 1229467200) != 0) {
                        ready.add(record);
                    }
                }

                // The batch is enqueued only after the scan ends, so pendingTasks is not changed
                // while its iterator is in use. Each record is filtered out of the queue by a
                // TaskPredicate built from its name before enqueue.
                Iterator readyIterator = ready.iterator();
                while (JniBridge.ji(readyIterator.hasNext() ? 1 : 0, -994390822, -670477958, 1270906042) != 0) {
                    PlaybackRecord record = (PlaybackRecord) readyIterator.next();
                    this.pendingTasks.removeIf(new TaskPredicate(record.name, 0));
                    this.enqueue(record);
                }
            }
        }
    }

    /**
     * Work done for each started record, blocking for the whole download. State 5 and the state
     * given by ConstEncrypt are skipped with a log line, and a record already in state 3 only
     * produces event 8.
     */
    public final void startTask(PlaybackRecord record) {
        if (JniBridge.jo(record, 727988750, -885757932, -1222397184) == null) {
            StringEncrypt.decrypt(new int[]{62861, 19669, 38039, 64343, 64473, 27247, 34854}, 1710583660);
            AppUtils2.logIfDebug();
            return;
        }
        int state = record.getRetryCount();

        if (!JniBridge.jeq(state, 5, -1995783530, -582371968, 53515788)
                && !JniBridge.jeq(state, ConstEncrypt.toInt(138796839, 1597390395), 740248282, -1081192855, -991763031)) {
            boolean finished = JniBridge.jeq(state, 3, -853096542, -773499235, 1269854245);
            Handler handler = this.mainHandler;
            if (finished) {
                StringEncrypt.decrypt(new int[]{56982, 31548, 49121, 61136, 5812, 56216, 38026, 1345, 53681, 44589, 39956, 64949, 35332, 18425, 38340}, 1710583660);
                AppUtils2.logIfDebug();
                if (JniBridge.jo(this.listener, 1224095437, -1576354457, -1114674512) != null) {
                    handler.post(new EventTask(this, record, 8));
                    return;
                }
            } else {
                // The record is marked 2 and saved before any disk or network work. Later checks
                // compare against 2 to find out whether removeTask or a failure changed it
                // meanwhile.
                record.retryCount = 2;
                CacheManager store = this.taskStore;
                store.saveEntry(record);

                Exception error;
                try {
                    StringEncrypt.decrypt(new int[]{53101, 28758, 44056, 14881, 29929, 9383, 56018, 37497, 22538, 16320}, 1710583660);
                    AppUtils2.logIfDebug();
                    String dirPath = AppUtils2.buildPath(cacheDir, record.url, record.hash);
                    File dir = new File(dirPath);
                    // A folder that neither exists nor can be created raises an IOException. That
                    // lands in the catch below and moves the record to state 4.
                    if (JniBridge.ji(dir.exists() ? 1 : 0, -1698217773, 1699610565, -1460052468) == 0
                            && JniBridge.ji(dir.mkdirs() ? 1 : 0, 841358928, -1455433843, -865457977) == 0) {
                        throw new IOException(StringEncrypt.decrypt(new int[]{49782, 30567, 44056, 14881, 586, 31681, 33718, 8036, 22538, 16320}, 1710583660) + dirPath);
                    }

                    File readyFile = new File(dir, StringEncrypt.decrypt(new int[]{36865, 10738, 57968, 46397, 29896, 9412, 56043, 37408, 22601, 16268, 63949, 46029, 1293, 18413, 38281, 51919, 162, 18507}, 1710583660));
                    // A ready file left by an earlier run finishes the task through markReady with
                    // no download.
                    if (JniBridge.ji(readyFile.exists() ? 1 : 0, -640403667, 533801690, -1854472979) != 0) {
                        markReady(record, readyFile.getAbsolutePath());
                        return;
                    }

                    // The state is read again after the save above. A removal in between, which
                    // writes 5, makes this run stop without touching the record further.
                    if (!JniBridge.jeq(record.getRetryCount(), 2, 745012105, -2083007073, -121385204)) {
                        return;
                    }

                    // Same file name as the list file written by addTask. Its header line carries
                    // the base URL, and every other line is kept and passed to parseIndex.
                    File indexFile = new File(dir, StringEncrypt.decrypt(new int[]{36894, 10738, 57958, 46382, 29895, 9457, 55977, 37420, 22531, 16277, 63900}, 1710583660));
                    HlsIndex index = null;
                    if (JniBridge.ji(indexFile.exists() ? 1 : 0, -1589056843, -1980358439, 2144152438) != 0) {
                        StringEncrypt.decrypt(new int[]{56995, 20145, 46371, 50971, 10225, 17654, 33674, 37499, 22544}, 1710583660);
                        indexFile.getName();
                        AppUtils2.logIfDebug();

                        // readEncrypted turns an undecryptable file into its fallback text instead
                        // of throwing. Such a file yields no segments and the network path below
                        // takes over.
                        try (BufferedReader br = new BufferedReader(new StringReader(readEncrypted(indexFile)))) {
                            String context = StringEncrypt.decrypt(new int[0], 1710583660);
                            StringBuilder sb = new StringBuilder();
                            while (true) {
                                String line = br.readLine();
                                if (JniBridge.jo(line, -2044306418, -1065093988, 299256200) == null) {
                                    break;
                                }
                                if (JniBridge.ji(line.startsWith(StringEncrypt.decrypt(new int[]{36942, 10719, 57938, 46351, 29921, 9401, 56018, 37395, 22652, 16346}, 1710583660)) ? 1 : 0,
                                        -1626804339, 1059014014, -144421911) != 0) {
                                    context = line.substring(StringEncrypt.decrypt(new int[]{36942, 10719, 57938, 46351, 29921, 9401, 56018, 37395, 22652, 16346}, 1710583660).length());
                                    continue;
                                }
                                sb.append(line);
                                sb.append((char) ConstEncrypt.toInt(661415399, 1881113847));
                            }

                            ArrayList segments = parseIndex(sb.toString(), context);
                            // An empty parse leaves index null, so the cached file is not trusted
                            // and loadIndex runs instead.
                            if (JniBridge.ji(segments.isEmpty() ? 1 : 0, 338994502, -1940106828, -820308504) == 0) {
                                index = new HlsIndex();
                                index.setContext(context);
                                index.data = segments;
                            }
                        } catch (IOException e) {
                            StringEncrypt.decrypt(new int[]{7062, 31307, 34111, 57964, 1763, 30657, 33718, 8036, 22538, 16320}, 1710583660);
                            e.getMessage();
                            AppUtils2.logIfDebug();
                        }
                    }

                    // The network is used only when the cache gave no usable segment list. pathTag
                    // comes from the record's path, which addTask set from sourceUrl.
                    if (JniBridge.jo(index, -1419436212, 1294621265, -1321425913) == null
                            || JniBridge.jo(index.getList(), -85025308, 593412663, -1899774263) == null
                            || JniBridge.ji(((ArrayList) index.getList()).isEmpty() ? 1 : 0, 923379912, 281378766, 1891579420) != 0) {
                        StringEncrypt.decrypt(new int[]{63297, 32429, 36948, 58889, 15017, 32716, 36271, 27981, 5886, 16561, 34680, 53623, 22191, 18318, 38359, 51881, 239}, 1710583660);
                        AppUtils2.logIfDebug();
                        index = loadIndex(record.name, record.getPath());
                    }

                    // An empty list after the network attempt raises an IOException, which ends
                    // the task in state 4 through the catch below.
                    if (JniBridge.jo(index.getList(), -661147236, 615368560, -1421240330) == null
                            || JniBridge.ji(((ArrayList) index.getList()).isEmpty() ? 1 : 0, 111370144, 1113621648, 330316330) != 0) {
                        throw new IOException(StringEncrypt.decrypt(new int[]{6542, 19981, 57950, 46447, 29937, 9388, 33718, 8036, 42812, 22730, 39898, 57742, 1325, 18320, 61539, 33802, 21184, 49179}, 1710583660));
                    }

                    // The list is written back only when no cache file existed. A file that exists
                    // but parsed to nothing is not replaced here.
                    if (JniBridge.ji(indexFile.exists() ? 1 : 0, -1666914021, 165402612, -1039343627) == 0
                            && JniBridge.jo(index.getList(), -1611726049, 134937693, -1063903656) != null) {
                        try {
                            writeEncrypted(indexFile, buildIndexText(index).toString());
                        } catch (IOException e) {
                            StringEncrypt.decrypt(new int[]{57264, 29381, 36948, 58889, 11669, 43441, 55997, 37473}, 1710583660);
                            e.getMessage();
                            AppUtils2.logIfDebug();
                        }
                    }

                    // The index is kept on the record before downloading so that assembleTask can
                    // read segment durations from callback.
                    record.callback = index;
                    StringEncrypt.decrypt(new int[]{53101, 28758, 44056, 14881, 5860, 17309, 56019, 37394, 15799, 28950}, 1710583660);
                    AppUtils2.logIfDebug();
                    // Returns only when the segments are done, the state changed, the wait was
                    // interrupted, or the segment folder could not be made.
                    this.downloadSegments(record, index.getList());
                    // A state other than 2 here means removeTask or a failure changed it during
                    // the download, so no playlist is assembled.
                    if (!JniBridge.jeq(record.getRetryCount(), 2, 1913851326, 1739041977, 1120354333)) {
                        return;
                    }

                    StringEncrypt.decrypt(new int[]{58738, 19341, 34111, 57964, 4105, 16810, 34960, 6697}, 1710583660);
                    AppUtils2.logIfDebug();
                    // A false result from assembleTask is turned into an IOException so it shares
                    // the failure handling below.
                    if (JniBridge.ji(assembleTask(record) ? 1 : 0, 1944065847, 569173630, 92213331) == 0) {
                        throw new IOException(StringEncrypt.decrypt(new int[]{58738, 19341, 34111, 57964, 4105, 16810, 34960, 6697, 257, 45765}, 1710583660));
                    }

                    StringEncrypt.decrypt(new int[]{36896, 10670, 57926, 46436, 15023, 44009, 33035, 61521, 22538, 16320}, 1710583660);
                    AppUtils2.logIfDebug();
                    return;
                } catch (Exception e) {
                    error = e;
                }

                // Failure is recorded only while the record is still 2. A record removed during
                // the run keeps state 5 instead of being set to 4.
                StringEncrypt.decrypt(new int[]{36896, 10670, 57926, 46436, 15023, 44009, 33718, 8036, 22538, 16320}, 1710583660);
                error.getMessage();
                AppUtils2.logIfDebug();
                if (JniBridge.jeq(record.getRetryCount(), 2, -849851824, 1658497716, -118423042)) {
                    record.retryCount = 4;
                    store.saveEntry(record);
                    if (JniBridge.jo(this.listener, 791917267, -1575162534, -631456109) != null) {
                        handler.post(new ErrorTask(this, record, error, 19));
                    }
                }
            }
            return;
        }

        StringEncrypt.decrypt(new int[]{56982, 31548, 49121, 54238, 9464, 18050, 34983, 1061, 42812, 29165, 39875, 15346, 19314, 51390, 38366, 51932}, 1710583660);
        AppUtils2.logIfDebug();
    }

    /**
     * Downloads the segments missing from the task's segment folder and waits for them. priority
     * is set to the segment total, and count and tags are rebuilt from the files on disk, so a
     * restarted task resumes rather than starting over.
     */
    public final void downloadSegments(PlaybackRecord task, List segments) {
        Semaphore sem = this.semaphore;
        int total = segments.size();
        task.setPriority(total);

        StringBuilder builder = new StringBuilder();
        String url = task.url;
        String hash = task.hash;
        StringBuilder pathBuilder = builder.append(AppUtils2.buildPath(cacheDir, url, hash)).append(File.separator);
        String dirPath = MessageBuilder.appendAndBuild(new int[]{36889, 10734}, 1710583660, pathBuilder);
        File dir = new File(dirPath);
        // When the segment folder cannot be made, only a log line is written and the state is left
        // at 2, so startTask goes on to assembly.
        if (JniBridge.ji(dir.exists() ? 1 : 0, 177204617, 160905958, 1416312437) == 0
                && JniBridge.ji(dir.mkdirs() ? 1 : 0, -371124994, 606664878, -1699082934) == 0) {
            StringBuilder message = new StringBuilder();
            Diagnostics.logError(MessageBuilder.appendAndBuild(new int[]{49782, 30567, 57927, 46351, 15023, 44009, 44137, 52500, 257, 45765, 63902, 45982},
                    1710583660, message, dirPath));
            return;
        }

        // Progress is rebuilt from scratch on each call, so stale tags from an earlier run never
        // count toward this one.
        task.count = 0;

        if (JniBridge.jo(task.tags, 180085558, -126688196, -1514478064) == null) {
            task.tags = new ArrayList<>();
        } else {
            task.tags.clear();
        }

        // Both loops below build the file names from this one pattern and extension, so the resume
        // scan and the download write the same names for the same index.
        String fmt = StringEncrypt.decrypt(new int[]{36936, 10669, 57894, 46392, 29825, 9447}, 1710583660);
        String ext = StringEncrypt.decrypt(new int[]{36931, 10731, 57978, 46392, 29901, 9467}, 1710583660);

        for (int i = 0; !JniBridge.jge(i, total, 2138025988, 1308778816, 1713254494); i++) {
            File segFile = new File(dirPath, String.format(fmt, Integer.valueOf(i), ext));
            // A file counts as finished only when its size is above the ConstEncrypt threshold, so
            // a smaller leftover from an interrupted write is downloaded again.
            if (JniBridge.ji(segFile.exists() ? 1 : 0, 748188964, -724120913, -1354932591) != 0
                    && segFile.length() > ConstEncrypt.toLong(-1216769576856389266L, 1446809389562009716L)) {
                task.addTag(i);
                task.count = JniBridge.f(task.getCount(), 1);
            }
        }

        StringEncrypt.decrypt(new int[]{52639, 19427, 45091}, 1710583660);
        task.getCount();
        StringEncrypt.decrypt(new int[]{56903, 10697, 57920, 53467, 14930, 56216, 47804, 6624}, 1710583660);
        StringEncrypt.decrypt(new int[]{56903}, 1710583660);
        AppUtils2.logIfDebug();

        // Progress is reported right away for segments resumed from disk, before any new download.
        if (task.getCount() > 0) {
            this.updateProgress(task, task.getCount(), total);
        }

        // Nothing is missing, so it returns and startTask moves on to assembly.
        if (!JniBridge.jlt(task.getCount(), total, -1679008923, 1908477338, -1117866011)) {
            StringEncrypt.decrypt(new int[]{61997, 20116, 57927, 46351, 4387, 27234, 34677, 56394, 55117, 25708, 39860}, 1710583660);
            AppUtils2.logIfDebug();
            return;
        }

        // The latch counts the missing segments. Example: 10 segments with 4 on disk gives a latch
        // of 6. If the loop below stops early because the state changed, the latch can never reach
        // zero, and the wait loop relies on its own state check to exit.
        int toDownload = total - task.getCount();
        CountDownLatch latch = new CountDownLatch(toDownload);
        AtomicBoolean anyFailed = new AtomicBoolean(false);

        for (int i = 0; !JniBridge.jge(i, total, -800845841, 1187360010, -1041087489); i++) {
            // Indices recorded in tags during the scan are skipped, so only missing segments get a
            // task.
            if (JniBridge.ji(JniBridge.jo(task.tags, -1232463985, 922875052, -688389575) == null ? 0
                    : task.tags.contains(Integer.valueOf(i)) ? 1 : 0, 990611705, 1868089273, 52473434) == 0) {
                if (!JniBridge.jeq(task.getRetryCount(), 2, 879952522, 2019352876, 459014844)) {
                    StringEncrypt.decrypt(new int[]{56982, 31548, 49121, 54238, 9464, 9403, 34983, 1061, 42812, 28604, 37574, 53358, 19421, 18327, 38327, 51910, 247}, 1710583660);
                    AppUtils2.logIfDebug();
                    break;
                }

                try {
                    // acquire blocks while every permit is held, which holds back submission here
                    // instead of queuing all tasks in the executor at once. An interrupt restores
                    // the thread's flag and ends the download with no state change.
                    sem.acquire();
                } catch (InterruptedException ie) {
                    Thread.currentThread().interrupt();
                    Diagnostics.logError(StringEncrypt.decrypt(new int[]{36921, 10702, 33219, 64504, 64527, 27321, 48938}, 1710583660));
                    return;
                }

                // The wait for a permit can be long, so the state is checked again. The permit
                // just taken is released because no task will be submitted to use it.
                if (!JniBridge.jeq(task.getRetryCount(), 2, -1789103267, -1423488599, 1762188270)) {
                    sem.release();
                    break;
                }

                String segUrl = ((HlsSegment) segments.get(i)).uri;
                File segFile = new File(dirPath, String.format(fmt, Integer.valueOf(i), ext));
                // Each task gets the shared anyFailed flag and latch for reporting back, along
                // with its index and the total.
                SegmentDownloadTask dt = new SegmentDownloadTask(this, task, segUrl, segFile, i, total, anyFailed, latch);
                executor.execute(dt);
            }
        }

        // The latch is awaited in timed slices, with the length taken from ConstEncrypt, so a
        // removal is noticed between slices rather than only when every segment finishes. The loop
        // also stops once count is no longer below total.
        waiting:
        {
            try {
                do {
                    if (JniBridge.ji(latch.await(ConstEncrypt.toLong(9121637492932480166L, -8818150299214287426L), TimeUnit.SECONDS) ? 1 : 0,
                            1659454418, -1771797236, -1543624764) != 0) {
                        break waiting;
                    }
                    if (!JniBridge.jeq(task.getRetryCount(), 2, -244724883, 909912373, -1876556990)) {
                        StringEncrypt.decrypt(new int[]{56982, 31548, 44062, 58577, 4747, 27295, 22010, 57591, 14385, 49388, 46985, 55516, 32304, 6214, 38366, 51932}, 1710583660);
                        AppUtils2.logIfDebug();
                        break waiting;
                    }
                } while (JniBridge.jlt(task.getCount(), total, 636670077, -137418801, -2058479960));
                StringEncrypt.decrypt(new int[]{49413, 47477, 57927, 46351, 10582, 30885, 42093, 27981, 9955, 22719, 33517, 60475, 1347, 18403}, 1710583660);
                task.getCount();
                StringEncrypt.decrypt(new int[]{36930}, 1710583660);
                AppUtils2.logIfDebug();
            } catch (InterruptedException ie) {
                Thread.currentThread().interrupt();
                Diagnostics.logError(StringEncrypt.decrypt(new int[]{36921, 10702, 44056, 14881, 64527, 27321, 48938}, 1710583660));
                return;
            }
        }

        // A state other than 2 means the task was removed or failed during the wait, so the
        // download stops here.
        if (!JniBridge.jeq(task.getRetryCount(), 2, -324645386, 1113905940, -105809928)) {
            StringEncrypt.decrypt(new int[]{56982, 31548, 49121, 54238, 9464, 18050, 34983, 1061, 42812, 29133, 37574, 64949, 35332, 18425, 38340}, 1710583660);
            AppUtils2.logIfDebug();
            return;
        }

        // All segments are present, so it returns and startTask assembles the playlist.
        if (!JniBridge.jlt(task.getCount(), total, -1097454224, 1626042805, -1995522593)) {
            StringEncrypt.decrypt(new int[]{36921, 10702, 34708, 64426, 15023, 44009, 42068, 62750, 22552, 28296, 26956, 61327, 31635, 18410, 38366, 51932}, 1710583660);
            task.getCount();
            StringEncrypt.decrypt(new int[]{36930}, 1710583660);
            AppUtils2.logIfDebug();
            return;
        }

        // A partial result only produces log lines. The state stays 2, so startTask still
        // assembles a playlist from whichever segment files exist.
        if (task.getCount() > 0) {
            if (JniBridge.ji(anyFailed.get() ? 1 : 0, -830288351, -1858041449, 145860268) != 0) {
                StringEncrypt.decrypt(new int[]{133, 31643, 57927, 46351, 15023, 44009, 33718, 8036, 42812, 25106, 39860, 57633, 1347, 18403}, 1710583660);
                task.getCount();
                StringEncrypt.decrypt(new int[]{36930}, 1710583660);
                AppUtils2.logIfDebug();
            }

            StringEncrypt.decrypt(new int[]{36921, 10702, 34708, 64426, 15023, 44009, 42068, 62750, 22538, 16320}, 1710583660);
            task.getCount();
            StringEncrypt.decrypt(new int[]{36930}, 1710583660);
            AppUtils2.logIfDebug();
            return;
        }

        Diagnostics.logError(StringEncrypt.decrypt(new int[]{61997, 20116, 57927, 46351, 4387, 27234, 38028, 7484, 257, 45765}, 1710583660));
    }

    /**
     * Writes a local playlist that lists the task's segment files, then points the record's
     * callback at it. Paths come from the CacheManager singleton's basePath, which the constructor
     * sets, so without a store this returns false. Every failure returns false instead of
     * throwing, and startTask turns that false into an error.
     */
    public static boolean assembleTask(PlaybackRecord task) {
        CacheManager manager = CacheManager.getInstance();
        int check = JniBridge.x2(1831418332);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        TamperFallback.handle();
                        return false;
                    }
                    Diagnostics.onCheckCorrupted();
                    return false;
                }
                TamperExit.trigger();
                return false;
            }
            Diagnostics.onCheckFailed();
            return false;
        }
        if (JniBridge.jo((String) manager.basePath, 1032494127, -1938667630, -427083097) == null) {
            StringEncrypt.decrypt(new int[]{48114, 513, 51613, 40644, 24349, 3840, 61704, 56982, 8656, 19926, 33103, 26447, 19300, 235, 51974, 33553, 20359, 1712, 46851, 43276}, -1566807466);
            AppUtils2.logIfDebug();
            return false;
        }
        try {
            String hash = task.hash;
            String taskDir = AppUtils2.buildPath((String) manager.basePath, task.url, hash);
            String segmentDirPath = taskDir + File.separator + StringEncrypt.decrypt(new int[]{48100, 531}, -1566807466);
            File segmentDir = new File(segmentDirPath);
            if (JniBridge.ji(segmentDir.exists() ? 1 : 0, -1410639731, 1611619533, -1667766950) != 0
                    && JniBridge.ji(segmentDir.isDirectory() ? 1 : 0, 66192571, 1738136207, 857227054) != 0) {
                // Only files accepted by FileTypeFilter(4) are listed. A null or empty listing
                // returns false.
                File[] files = segmentDir.listFiles(new FileTypeFilter(4));
                if (JniBridge.jo(files, 418173706, -126970773, -1208899973) != null
                        && JniBridge.ji(files.length, 1502983685, -1060149864, -836160889) != 0) {
                    manager.copyRandomFile(task, files, taskDir);

                    // Sorting by name sets playlist order. The i-th sorted file is paired with the
                    // i-th parsed segment duration purely by position, not by parsing the file
                    // name.
                    Arrays.sort(files, Comparator.comparing(File::getName));

                    List segments;
                    if (JniBridge.jo(task.getCallback(), -279670586, -80207788, 1126125960) != null) {
                        segments = task.getCallback().getList();
                    } else {
                        segments = null;
                    }
                    // The target-duration header uses the largest segment duration, rounded up.
                    // Example: durations 4.0, 6.2 and 5.5, with a smaller starting value, give a
                    // maximum of 6.2, and Math.ceil writes 7.0.
                    float maxDuration = ConstEncrypt.toFloat(1288414550, 1528317004);
                    if (JniBridge.jo(segments, -1789430499, -470560525, 567756020) != null
                            && JniBridge.ji(segments.isEmpty() ? 1 : 0, -701379456, 2061765452, -72997162) == 0) {
                        Iterator iterator = segments.iterator();
                        while (JniBridge.ji(iterator.hasNext() ? 1 : 0, 1978017250, 1269735846, 1765500254) != 0) {
                            float duration = ((HlsSegment) iterator.next()).duration;
                            if (duration > maxDuration) {
                                maxDuration = duration;
                            }
                        }
                    }

                    File playlist = new File(taskDir, StringEncrypt.decrypt(new int[]{48124, 527, 51597, 40640, 24373, 3897, 61718, 47581, 29620, 5233, 53808, 38960, 12016, 27664, 48756, 57650, 11103, 25526}, -1566807466));

                    // FileWriter replaces any earlier playlist, and try-with-resources closes it
                    // even when a write throws, which the outer catch turns into false.
                    try (BufferedWriter writer = new BufferedWriter(new FileWriter(playlist))) {
                        writer.write(StringEncrypt.decrypt(new int[]{48051, 549, 51638, 40693, 24340, 3930, 61743, 47542}, -1566807466));
                        writer.write(StringEncrypt.decrypt(new int[]{48051, 549, 51638, 40693, 24436, 3889, 61783, 47594, 29576, 5199, 53770, 38922, 11979, 27760, 48675, 57650, 11040}, -1566807466));
                        writer.write(StringEncrypt.decrypt(new int[]{48051, 549, 51638, 40693, 24436, 3889, 61783, 47601, 29576, 5209, 53776, 38914, 11945, 27757, 48732, 57680, 11135, 25547, 58714, 8487, 26738, 49098, 64654, 10903}, -1566807466));
                        writer.write(StringEncrypt.decrypt(new int[]{48051, 549, 51638, 40693, 24436, 3889, 61783, 47592, 29580, 5199, 53790, 38918, 11984, 27770, 48716, 57683, 11115, 25562, 58717, 8491, 26745, 49098}, -1566807466)
                                + Math.ceil(maxDuration) + StringEncrypt.decrypt(new int[]{48026}, -1566807466));

                        for (int i = 0; !JniBridge.jge(i, files.length, 490214757, -1519836210, -282929231); i++) {
                            File file = files[i];
                            // Files beyond the parsed list, or every file when the callback had no
                            // list, get the default duration from ConstEncrypt.
                            float duration = ConstEncrypt.toFloat(-565191028, -912506986);
                            if (JniBridge.jo(segments, -795184832, -105405735, 2120102531) != null
                                    && !JniBridge.jge(i, segments.size(), -914876658, 408170577, -2040543675)) {
                                duration = ((HlsSegment) segments.get(i)).duration;
                            }

                            writer.write(StringEncrypt.decrypt(new int[]{48051, 549, 51638, 40693, 24336, 3879, 61756, 47494}, -1566807466) + duration
                                    + StringEncrypt.decrypt(new int[]{48060, 618}, -1566807466));
                            // Each entry names the file by a fixed prefix plus its bare name, so
                            // the playlist refers to segments relative to the task folder and not
                            // by absolute path.
                            writer.write(StringEncrypt.decrypt(new int[]{48100, 531, 51649}, -1566807466) + file.getName()
                                    + StringEncrypt.decrypt(new int[]{48026}, -1566807466));
                        }

                        writer.write(StringEncrypt.decrypt(new int[]{48051, 549, 51638, 40693, 24436, 3889, 61783, 47609, 29571, 5209, 53781, 38922, 11991, 27754}, -1566807466));
                    }

                    StringEncrypt.decrypt(new int[]{55680, 20735, 48369, 64689, 14453, 22617, 38359, 56450, 8666, 40053, 53859, 39011}, -1566807466);
                    playlist.getAbsolutePath();
                    AppUtils2.logIfDebug();

                    if (JniBridge.jo(task.getCallback(), 1344397616, 2050338457, 2103946931) == null) {
                        task.callback = new HlsIndex();
                    }

                    // The callback key switches to the new playlist's path before notifyAssembled
                    // is called with the same path.
                    task.getCallback().setKey(playlist.getAbsolutePath());
                    manager.notifyAssembled(task, playlist.getAbsolutePath());
                    return true;
                }
                StringEncrypt.decrypt(new int[]{55089, 25961, 43920, 52369, 24333, 3898, 38141, 63306}, -1566807466);
                AppUtils2.logIfDebug();
                return false;
            }
            StringEncrypt.decrypt(new int[]{48068, 563, 48896, 49652, 4436, 21553, 42578, 47494, 29677}, -1566807466);
            AppUtils2.logIfDebug();
            return false;
        } catch (Exception e) {
            ErrorLogger2.report(new int[]{52879, 24688, 44738, 51601, 15348, 27223, 41837, 12756, 11004, 39224, 53859, 39011}, -1566807466, e);
            return false;
        }
    }

    /**
     * Turns pos out of total into a capped progress value stored in flags, and does so only while
     * the task is running in state 2. The total > 0 guard keeps the ratio finite; scale and cap
     * come from ConstEncrypt.
     */
    public final void updateProgress(PlaybackRecord task, int pos, int total) {
        if (JniBridge.jo(task, 1154114524, 477521808, 265282902) != null && total > 0
                && JniBridge.jeq(task.getRetryCount(), 2, 2047674624, -1043149510, -324262624)) {
            int val = Math.min(ConstEncrypt.toInt(-2068275699, -741638284),
                    (int) Math.round(ConstEncrypt.toDouble(1493424468475973139L, -5770933728925651191L) * pos / total));
            // Unchanged values are dropped, so repeated calls with the same progress post no
            // events and cause no writes.
            if (!JniBridge.jeq(val, task.flags, 968133744, -983651751, -1415985357)) {
                task.flags = val;
                if (JniBridge.jo(this.listener, -212619615, -1804742061, 810393064) != null) {
                    DeferredTask deferred = new DeferredTask(this, task, val, 18);
                    this.mainHandler.post(deferred);
                }

                // Persistence is gated by a further test of val with 3, so not every progress
                // change is written to the store.
                if (JniBridge.ji(JniBridge.k(val, 3), -917275510, -96198927, 1684308833) == 0) {
                    this.taskStore.saveEntry(task);
                }
            }
        }
    }

    /**
     * Synchronized on the instance like schedule, so a removal cannot run in the middle of a
     * scheduling pass. The record is looked up first in the store and then through findTask.
     * Records in state 3 and in the state given by ConstEncrypt keep their state. Any other record
     * is set to 5, which running downloads notice at their next state check.
     */
    public final synchronized void removeTask(String name) {
        if (JniBridge.ji(TextUtils.isEmpty(name) ? 1 : 0, -1342803956, 1735619022, -1611210536) != 0) {
            return;
        }

        PlaybackRecord record = taskStore.getEntry(name);
        if (JniBridge.jo(record, 1576722750, 820173397, 980146801) == null) {
            record = findTask(name);
        }

        if (JniBridge.jo(record, -112216868, -831296831, 1615806215) == null) {
            return;
        }
        if (!JniBridge.jeq(record.getRetryCount(), 3, -412818240, -62142772, 1281147670)
                && !JniBridge.jeq(record.getRetryCount(), ConstEncrypt.toInt(2054110010, 756865574), 1388477671, 2035132664, 2096903429)) {
            record.retryCount = 5;
            this.taskStore.saveEntry(record);
        }

        // The name leaves both tracking structures whatever its state. The record is then
        // rescheduled so a freed queue position can be used.
        this.pendingKeys.remove(name);
        if (JniBridge.ji(TextUtils.isEmpty(name) ? 1 : 0, -139549145, 930095001, -1750247260) == 0) {
            this.pendingTasks.removeIf(new TaskPredicate(name, 1));
        }

        if (JniBridge.jo(this.listener, -212902763, -1727445803, 1026947418) != null) {
            this.mainHandler.post(new EventTask(this, record, 5));
        }

        this.schedule();
    }

    /**
     * Finishes a task whose ready file already exists. The callback key becomes that file's path,
     * the state becomes 3, flags gets the ConstEncrypt value and lastUpdate the size of the
     * enclosing folder, and event 1 follows if a listener is set. A failed status check returns
     * before any field is changed.
     */
    public final void markReady(PlaybackRecord record, String indexPath) {
        int check = JniBridge.x(2028759923);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        TamperFallback.handle();
                        return;
                    }
                    Diagnostics.onCheckCorrupted();
                    return;
                }
                TamperExit.trigger();
                return;
            }
            Diagnostics.onCheckFailed();
            return;
        }
        if (JniBridge.jo(record.getCallback(), -38912711, 1898805900, -604985681) == null) {
            record.callback = new HlsIndex();
        }

        record.getCallback().setKey(indexPath);
        record.retryCount = 3;
        record.flags = ConstEncrypt.toInt(1292819987, 444415853);
        // getParentFile returns null for a path with no parent part, and lastUpdate is then left
        // unchanged.
        File parentDir = new File(indexPath).getParentFile();
        if (JniBridge.jo(parentDir, 774702254, -1815582876, -359234864) != null) {
            record.setLastUpdate(AppUtils2.fileSize(parentDir));
        }

        this.taskStore.saveEntry(record);
        if (JniBridge.jo(this.listener, 1433729761, -2005973525, -1972871664) != null) {
            EventTask event = new EventTask(this, record, 1);
            this.mainHandler.post(event);
        }
    }

    /**
     * A running name is read from the store. A waiting name returns the queued object itself, so
     * changes to it affect the entry schedule will start. Names in neither place also fall back to
     * the store, which may return null.
     */
    public final PlaybackRecord findTask(String name) {
        int pending = JniBridge.ji(this.pendingKeys.contains(name) ? 1 : 0, 988927644, 134907017, 1703457551);
        CacheManager store = this.taskStore;
        if (pending != 0) {
            return store.getEntry(name);
        }
        Iterator iter = this.pendingTasks.iterator();

        while (JniBridge.ji(iter.hasNext() ? 1 : 0, -873864890, 1100745037, -586807023) != 0) {
            PlaybackRecord record = (PlaybackRecord) iter.next();
            if (JniBridge.ji(name.equals(record.name) ? 1 : 0, -951337383, 1731786634, -150951735) != 0) {
                return record;
            }
        }

        return store.getEntry(name);
    }

    /**
     * Fetches and parses a segment list for uri and returns null on every failure path. loadBytes
     * is tried first. A body with the redirect marker is followed recursively through
     * resolveLatestUrl. With no loaded bytes, an OkHttp client with retries fetches the list
     * through PlaylistFetcher using pathTag.
     */
    public final HlsIndex loadIndex(String uri, String pathTag) throws IOException {
        if (JniBridge.ji(TextUtils.isEmpty(uri) ? 1 : 0, -2133147746, 317165857, -984690779) == 0) {
            StringEncrypt.decrypt(new int[]{56934, 42720, 48229, 15551, 4916, 9433, 55988, 37396, 22536, 16346, 63876}, 1710583660);
            AppUtils2.logIfDebug();

            HlsIndex index = new HlsIndex();
            // basePath holds the URI as first requested, before any redirect or recursion replaces
            // uri.
            index.basePath = uri;

            ParsedUrl parsed = CachingDataSource.loadBytes(uri);
            int hasContent;
            if (JniBridge.jo(parsed, -1428770727, 910676127, -874348068) != null
                    && JniBridge.jo(parsed.data, 1564969057, 1365812489, 1532808306) != null && parsed.data.length > 0) {
                hasContent = 1;
            } else {
                hasContent = 0;
            }
            String target;
            if (JniBridge.ji(hasContent, -1103835752, 1271472881, -1567748493) != 0) {
                byte[] data = parsed.data;
                String finalUrl = parsed.finalUrl;
                target = new String(data, StandardCharsets.UTF_8);
                // Adopting the final URL makes relative segment names resolve against the address
                // that actually answered.
                if (JniBridge.jo(finalUrl, 417863081, 259928478, 1088800045) != null
                        && JniBridge.ji(finalUrl.isEmpty() ? 1 : 0, -1991265035, 1491902045, -2033136718) == 0) {
                    uri = finalUrl;
                }

                if (JniBridge.ji(target.contains(StringEncrypt.decrypt(new int[]{36942, 10712, 57931, 46344, 29833, 9420, 55978, 37394, 22628, 16306, 63969, 46079, 1332, 18414, 38317, 51890, 145}, 1710583660)) ? 1 : 0,
                        -223428500, -1105758674, 466245464) != 0) {
                    String latestUrl = PlaylistFetcher.resolveLatestUrl(target, uri);
                    if (JniBridge.ji(TextUtils.isEmpty(latestUrl) ? 1 : 0, 789259367, 1072313763, 1200812254) == 0) {
                        return loadIndex(latestUrl, pathTag);
                    }
                    Diagnostics.logError(StringEncrypt.decrypt(new int[]{62861, 17736, 24996, 59018, 5028, 48716, 41606, 57798, 11956, 16301, 63895, 46059, 1345, 4339, 49828}, 1710583660));
                    return null;
                }
            } else {
                // Connect timeout is in seconds and the whole call limit in minutes, with both
                // amounts from ConstEncrypt. Connection failures are retried by OkHttp.
                OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                clientBuilder.connectTimeout(ConstEncrypt.toLong(-7821498716026178329L, 7529252933735945719L), TimeUnit.SECONDS);
                long callTimeout = ConstEncrypt.toLong(-5484304510959719100L, 5254264699597327424L);
                TimeUnit unit = TimeUnit.MINUTES;
                clientBuilder.callTimeout(callTimeout, unit);
                clientBuilder.retryOnConnectionFailure(true);
                OkHttpClient client = clientBuilder.build();
                FetchResult result = PlaylistFetcher.fetchPlaylist(appContext, client, uri, pathTag, null);
                target = new String((byte[]) result.body, StandardCharsets.UTF_8);
                uri = (String) result.finalUrl;
            }

            if (JniBridge.ji(TextUtils.isEmpty(target) ? 1 : 0, -388070891, 2146822579, -1067939140) == 0) {
                int check = JniBridge.x1(-2102712066);
                if (check != 0) {
                    if (check != 1) {
                        if (check != 2) {
                            if (check != 3) {
                                TamperFallback.handle();
                                return null;
                            }
                            Diagnostics.onCheckCorrupted();
                            return null;
                        }
                        TamperExit.trigger();
                        return null;
                    }
                    Diagnostics.onCheckFailed();
                    return null;
                }
                // The context is uri cut at the last occurrence of the ConstEncrypt character.
                // When that character is absent or only at position zero, the whole URI is kept.
                int end = uri.lastIndexOf(ConstEncrypt.toInt(828056837, 1713947696));
                index.setContext(end > 0 ? uri.substring(0, JniBridge.f(end, 1)) : uri);

                ArrayList segments = parseIndex(target, (String) index.context);
                index.data = segments;

                StringEncrypt.decrypt(new int[]{36896, 10670, 57926, 46436, 64839, 17156, 33035, 61521, 42812, 28305, 40621, 45982}, 1710583660);
                segments.size();
                StringEncrypt.decrypt(new int[]{36941, 26551, 57927, 46351, 1763, 20257}, 1710583660);
                if (JniBridge.ji(hasContent, 1537892282, -1099946384, -1297508144) != 0) {
                    StringEncrypt.decrypt(new int[]{28517, 20216, 25593, 53745, 4506, 29436, 42388, 51481, 42809}, 1710583660);
                } else {
                    StringEncrypt.decrypt(new int[0], 1710583660);
                }
                AppUtils2.logIfDebug();

                return index;
            }
            Diagnostics.logError(StringEncrypt.decrypt(new int[]{56934, 42720, 57950, 46447, 29937, 9388, 35586, 51704, 257, 45765}, 1710583660));
            return null;
        }
        Diagnostics.logError(StringEncrypt.decrypt(new int[]{36896, 10670, 57926, 46436, 29828, 9409, 56021, 37389, 5642, 17818}, 1710583660));
        return null;
    }

    /**
     * Encrypts the text with AesNative and writes the result as UTF-8, replacing any earlier
     * content of dst. Exceptions from opening or writing reach the caller.
     */
    public static void writeEncrypted(File dst, String data) throws IOException {
        String enc = AesNative.encrypt(data);
        try (FileOutputStream out = new FileOutputStream(dst)) {
            out.write(enc.getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * Reads the whole file and decrypts it. Empty content, whitespace-only content, a null result
     * or any Throwable from AesNative.decrypt all return the same fallback value instead of an
     * error. Only I/O failures while reading reach the caller.
     */
    public static String readEncrypted(File src) throws IOException {
        long size = src.length();
        // The file length is used as the buffer's starting size only when it lies inside the
        // ConstEncrypt bounds; otherwise a fixed default size is used.
        int byteCount = size > ConstEncrypt.toLong(1224416895147135141L, -1443628734253321793L)
                && size <= ConstEncrypt.toLong(707467812947830531L, -947904610531853850L) ? (int) size
                : ConstEncrypt.toInt(-1582305153, -153341595);

        byte[] data;
        try (FileInputStream in = new FileInputStream(src); ByteArrayOutputStream out = new ByteArrayOutputStream(byteCount)) {
            byte[] buf = new byte[ConstEncrypt.toInt(-469298069, -1284188815)];
            while (true) {
                int len = in.read(buf);
                if (JniBridge.jeq(len, -1, 589804, 1409424127, 58262537)) {
                    break;
                }
                out.write(buf, 0, len);
            }
            data = out.toByteArray();
        }

        if (JniBridge.ji(data.length, 1407623996, -225070736, -167709866) == 0) {
            return StringEncrypt.decrypt(new int[0], 1710583660);
        }
        String text = new String(data, StandardCharsets.UTF_8).trim();
        if (JniBridge.ji(text.isEmpty() ? 1 : 0, 2040628361, -747258535, -39331638) != 0) {
            return StringEncrypt.decrypt(new int[0], 1710583660);
        }
        try {
            String plain = AesNative.decrypt(text);
            if (JniBridge.jo(plain, -484884196, 1751116579, -600487131) != null) {
                return plain;
            }
            return StringEncrypt.decrypt(new int[0], 1710583660);
        } catch (Throwable e) {
            return StringEncrypt.decrypt(new int[0], 1710583660);
        }
    }

    /**
     * Builds list text in the layout that startTask reads back. The header line carries the
     * context, using the same tag addTask writes. Each segment then gets a duration tag and a name
     * line, followed by a closing line. A failed status check returns null.
     */
    public static StringBuilder buildIndexText(HlsIndex idx) {
        int check = JniBridge.x(403456230);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        TamperFallback.handle();
                        return null;
                    }
                    Diagnostics.onCheckCorrupted();
                    return null;
                }
                TamperExit.trigger();
                return null;
            }
            Diagnostics.onCheckFailed();
            return null;
        }
        String context;
        if (JniBridge.jo((String) idx.context, -1740457825, -894293631, 92499972) != null) {
            context = (String) idx.context;
        } else {
            context = StringEncrypt.decrypt(new int[0], 1710583660);
        }

        StringBuilder sb = new StringBuilder();
        MessageBuilder.appendWith(new int[]{36942, 10719, 57938, 46351, 29921, 9401, 56018, 37395, 22652, 16346}, 1710583660, sb, context);
        sb.append((char) ConstEncrypt.toInt(555647923, 1986880163));
        sb.append(StringEncrypt.decrypt(new int[]{36942, 10712, 57931, 46344, 29929, 9383, 56018, 37451}, 1710583660));
        Iterator iterator = ((ArrayList) idx.getList()).iterator();
        while (JniBridge.ji(iterator.hasNext() ? 1 : 0, -1004299232, 491480060, -1910825274) != 0) {
            HlsSegment seg = (HlsSegment) iterator.next();
            String name = seg.uri;
            // Names under the context prefix are stored relative to it, and parseIndex later
            // resolves them against the same context. An empty context is skipped, since every
            // string starts with the empty string.
            if (JniBridge.ji(name.startsWith(context) ? 1 : 0, 1795703710, 1622899266, 1556142278) != 0
                    && JniBridge.ji(context.isEmpty() ? 1 : 0, 1470155172, 886911542, 873339528) == 0) {
                name = name.substring(context.length());
            }
            sb.append(StringEncrypt.decrypt(new int[]{36942, 10712, 57931, 46344, 29933, 9434, 56001, 37499}, 1710583660));
            sb.append(seg.duration);
            MessageBuilder.appendWith(new int[]{36929, 10647}, 1710583660, sb, name);
            sb.append((char) ConstEncrypt.toInt(-1444639, -1466296847));
        }

        return sb.append(StringEncrypt.decrypt(new int[]{36942, 10712, 57931, 46344, 29833, 9420, 55978, 37380, 22654, 16292, 63976, 46071, 1322, 18327, 38382}, 1710583660));
    }

    /**
     * Turns list text into HlsSegment entries. Each duration tag sets the duration for following
     * URI lines. Other lines starting with the tested one-character prefix, and empty lines, are
     * skipped. URI lines not starting with the four-character string are resolved against prefix
     * by UrlResolver. A failed status check returns null instead of a partial list.
     */
    public static ArrayList parseIndex(String idx, String prefix) {
        ArrayList list = new ArrayList<>();
        String[] lines = idx.split(StringEncrypt.decrypt(new int[]{36913, 10735, 57900, 46336, 29898}, 1710583660));
        int count = lines.length;
        float dur = 0.0F;
        for (int i = 0; !JniBridge.jge(i, count, 240075249, 1329605742, 377261189); i++) {
            String line = lines[i].trim();
            if (JniBridge.ji(line.startsWith(StringEncrypt.decrypt(new int[]{36942, 10712, 57931, 46344, 29933, 9434, 56001, 37499}, 1710583660)) ? 1 : 0,
                    512125803, 1376261662, 469605487) != 0) {
                // The duration is reset before parsing, so a malformed tag gives 0. The value is
                // not reset after use, so two URIs after one tag both get its duration.
                dur = 0.0F;
                try {
                    int end = line.indexOf(StringEncrypt.decrypt(new int[]{36929}, 1710583660));
                    // The number is read from a fixed offset up to the first separator when one is
                    // found past the ConstEncrypt position, or to the end of the line otherwise.
                    dur = Float.parseFloat((!JniBridge.jle(end, ConstEncrypt.toInt(767110518, 2060110948), 1773692433, 1540960269, 1695725318)
                            ? line.substring(ConstEncrypt.toInt(711341963, 2098583193), end)
                            : line.substring(ConstEncrypt.toInt(213714202, 1540285448))).trim());
                } catch (Exception ignored) {
                }
            } else if (JniBridge.ji(line.startsWith(StringEncrypt.decrypt(new int[]{36942}, 1710583660)) ? 1 : 0, -786536740, 1432951974, -754672800) == 0
                    && JniBridge.ji(line.isEmpty() ? 1 : 0, -187571237, 426214995, -1161460590) == 0) {
                HlsSegment seg = new HlsSegment();
                if (JniBridge.ji(line.startsWith(StringEncrypt.decrypt(new int[]{36869, 10729, 57959, 46380}, 1710583660)) ? 1 : 0,
                        479175066, -1160072223, -249105567) == 0) {
                    line = UrlResolver.resolve(prefix, line);
                }
                seg.uri = line;
                int check = JniBridge.x(613577033);
                if (check != 0) {
                    if (check != 1) {
                        if (check != 2) {
                            if (check != 3) {
                                TamperFallback.handle();
                                return null;
                            }
                            Diagnostics.onCheckCorrupted();
                            return null;
                        }
                        TamperExit.trigger();
                        return null;
                    }
                    Diagnostics.onCheckFailed();
                    return null;
                }
                if (JniBridge.ji(TextUtils.isEmpty(line) ? 1 : 0, 756184784, -1064640422, -1158973552) != 0) {
                    StringEncrypt.decrypt(new int[]{26653, 53755, 6775, 19762, 36034, 56569, 8944, 27244, 41031, 51088}, 1204121409);
                } else {
                    String baseName;
                    if (JniBridge.ji(line.contains(StringEncrypt.decrypt(new int[]{26689}, 1204121409)) ? 1 : 0, 966347679, 1509678516, 923891505) != 0) {
                        baseName = line.substring(JniBridge.f(line.lastIndexOf(StringEncrypt.decrypt(new int[]{26689}, 1204121409)), 1));
                    } else {
                        baseName = line;
                    }

                    if (JniBridge.ji(baseName.contains(StringEncrypt.decrypt(new int[]{26705}, 1204121409)) ? 1 : 0, 17880776, 1032233107, 1810208577) != 0) {
                        baseName = baseName.substring(0, baseName.indexOf(StringEncrypt.decrypt(new int[]{26705}, 1204121409)));
                    }

                    if (JniBridge.ji(TextUtils.isEmpty(baseName) ? 1 : 0, 826235183, -1147142421, -573356322) != 0
                            || JniBridge.ji(baseName.toLowerCase().endsWith(StringEncrypt.decrypt(new int[]{26688, 53738, 6755}, 1204121409)) ? 1 : 0,
                            654442246, -1540181517, -733958161) == 0) {
                        StringEncrypt.decrypt(new int[]{26653, 53755, 6775, 19762, 36034, 56569, 8944, 27165}, 1204121409);
                        Math.abs(line.hashCode());
                        StringEncrypt.decrypt(new int[]{26688, 53738, 6755}, 1204121409);
                    }
                }

                int check2 = JniBridge.x2(1421737811);
                if (check2 != 0) {
                    if (check2 != 1) {
                        if (check2 != 2) {
                            if (check2 != 3) {
                                TamperFallback.handle();
                                return null;
                            }
                            Diagnostics.onCheckCorrupted();
                            return null;
                        }
                        TamperExit.trigger();
                        return null;
                    }
                    Diagnostics.onCheckFailed();
                    return null;
                }
                // The duration is attached only after both status checks pass, so a list returned
                // from here has a duration on every segment.
                seg.duration = dur;
                list.add(seg);
            }
        }

        return list;
    }

    /**
     * Downloads url into file and returns true only after a full copy. Labeled blocks pick the
     * exit: copied closes everything and returns true, rejected disconnects after a response code
     * other than the expected one, and failed closes streams after an IOException. Any other
     * Throwable closes what was opened and is rethrown.
     */
    public static boolean downloadFile(File file, String url) {
        OutputStream output = null;
        HttpURLConnection connection = null;
        InputStream input;
        failed:
        {
            rejected:
            {
                copied:
                {
                    InputStream opened = null;
                    try {
                        try {
                            connection = (HttpURLConnection) new URL(url).openConnection();
                            connection.setRequestMethod(StringEncrypt.decrypt(new int[]{36906, 10712, 57927}, 1710583660));
                            // Connect and read timeouts are in milliseconds, per
                            // HttpURLConnection, with the values taken from ConstEncrypt.
                            connection.setConnectTimeout(ConstEncrypt.toInt(-1145632114, -322646908));
                            connection.setReadTimeout(ConstEncrypt.toInt(248743165, 1505432231));
                            if (!JniBridge.jeq(connection.getResponseCode(), ConstEncrypt.toInt(2063269633, 763961043),
                                    -2064028304, 974203934, -375676812)) {
                                StringEncrypt.decrypt(new int[]{36921, 10702, 34708, 64426, 65363, 18646, 33718, 8036, 22538, 16320}, 1710583660);
                                StringEncrypt.decrypt(new int[]{36929, 10685, 46814, 60360, 3237, 9390, 55975}, 1710583660);
                                AppUtils2.logIfDebug();
                                break rejected;
                            }
                            input = connection.getInputStream();
                            opened = input;
                            FileOutputStream fileOutput = new FileOutputStream(file);
                            output = fileOutput;
                            // A null AppConfig.encryptCache is read as false. When it is true, a
                            // fresh random IV is created for each file, written inside a header by
                            // VideoCrypto.addHeader, and every later byte goes through
                            // EncryptingOutputStream with that IV.
                            Boolean encryptCache = AppConfig.encryptCache;
                            if (JniBridge.ji(JniBridge.jo(encryptCache, -704769237, 1464699264, -708805711) == null ? 0
                                    : encryptCache.booleanValue() ? 1 : 0, -1592393990, -952313186, 828032382) != 0) {
                                byte[] cryptoKey = VideoCrypto.header;
                                byte[] iv = new byte[ConstEncrypt.toInt(1685033063, 857502069)];
                                VideoCrypto.secureRandom.nextBytes(iv);
                                fileOutput.write(VideoCrypto.addHeader(iv));
                                output = new EncryptingOutputStream(fileOutput, iv);
                            } else {
                                output = fileOutput;
                            }
                            byte[] buffer = new byte[ConstEncrypt.toInt(-373185574, -1095548224)];
                            while (true) {
                                int read = input.read(buffer);
                                if (!JniBridge.jeq(read, -1, -1635469023, -1050346400, 143893595)) {
                                    output.write(buffer, 0, read);
                                    continue;
                                }
                                output.flush();
                                break copied;
                            }
                        } catch (IOException e) {
                            // The stream opened before the failure is copied into input so the
                            // shared cleanup after the failed block can close it.
                            input = opened;
                            StringEncrypt.decrypt(new int[]{56934, 42720, 57927, 46351, 4387, 27234, 33718, 8036, 22538, 16320}, 1710583660);
                            e.getMessage();
                            AppUtils2.logIfDebug();
                            break failed;
                        }
                    } catch (Throwable e) {
                        if (JniBridge.jo(output, 158209587, 911118555, 1750296562) != null) {
                            try {
                                output.close();
                            } catch (IOException closeError) {
                                StringEncrypt.decrypt(new int[]{49438, 48240, 57980, 46377, 29904, 9444, 56050, 37429, 22627, 16276, 63958, 46043, 1304, 18350, 51942, 38084, 237, 18515}, 1710583660);
                                closeError.getMessage();
                                AppUtils2.logIfDebug();
                            }
                        }
                        if (JniBridge.jo(opened, -1762343455, -1417367863, 1778616882) != null) {
                            try {
                                opened.close();
                            } catch (IOException closeError) {
                                StringEncrypt.decrypt(new int[]{49438, 48240, 57978, 46386, 29908, 9441, 56051, 37394, 22596, 16274, 63937, 46047, 1300, 6337, 52188, 51910, 247}, 1710583660);
                                closeError.getMessage();
                                AppUtils2.logIfDebug();
                            }
                        }
                        if (JniBridge.jo(connection, -1714348015, -556040914, 276413477) != null) {
                            connection.disconnect();
                        }
                        throw e;
                    }
                }
                if (JniBridge.jo(output, 2000878387, 87773222, 621431311) != null) {
                    try {
                        output.close();
                    } catch (IOException e) {
                        StringEncrypt.decrypt(new int[]{49438, 48240, 57980, 46377, 29904, 9444, 56050, 37429, 22627, 16276, 63958, 46043, 1304, 18350, 51942, 38084, 237, 18515}, 1710583660);
                        e.getMessage();
                        AppUtils2.logIfDebug();
                    }
                }
                if (JniBridge.jo(input, 1706866190, -1956703224, -1181727972) != null) {
                    try {
                        input.close();
                    } catch (IOException e) {
                        StringEncrypt.decrypt(new int[]{49438, 48240, 57978, 46386, 29908, 9441, 56051, 37394, 22596, 16274, 63937, 46047, 1300, 6337, 52188, 51910, 247}, 1710583660);
                        e.getMessage();
                        AppUtils2.logIfDebug();
                    }
                }
                if (JniBridge.jo(connection, 445891769, 541030902, 1843354709) != null) {
                    connection.disconnect();
                }
                return true;
            }
            if (JniBridge.jo(null, 1697352594, 663184724, 366940124) != null) {
                throw null;
            }
            if (JniBridge.jo(null, 436505473, 58629533, 1309275910) != null) {
                throw null;
            }
            if (JniBridge.jo(connection, -1113731180, 1368293054, -1151315920) != null) {
                connection.disconnect();
                return false;
            }
            return false;
        }
        if (JniBridge.jo(output, 801515250, 1273245257, 861006241) != null) {
            try {
                output.close();
            } catch (IOException e) {
                StringEncrypt.decrypt(new int[]{49438, 48240, 57980, 46377, 29904, 9444, 56050, 37429, 22627, 16276, 63958, 46043, 1304, 18350, 51942, 38084, 237, 18515}, 1710583660);
                e.getMessage();
                AppUtils2.logIfDebug();
            }
        }
        if (JniBridge.jo(input, 506641299, -1825325073, -630004378) != null) {
            try {
                input.close();
            } catch (IOException e) {
                StringEncrypt.decrypt(new int[]{49438, 48240, 57978, 46386, 29908, 9441, 56051, 37394, 22596, 16274, 63937, 46047, 1300, 6337, 52188, 51910, 247}, 1710583660);
                e.getMessage();
                AppUtils2.logIfDebug();
            }
        }
        if (JniBridge.jo(connection, -1828855455, -1469540152, 1843828915) != null) {
            connection.disconnect();
        }
        return false;
    }

    /**
     * Moves a record to state 4 using the CacheManager singleton's data store, skipping records in
     * state 5 or in the state given by ConstEncrypt. It does nothing when no store has been wired
     * in. The constructor sets manager.listener to null, so ErrorTask 20 is posted through
     * manager.context only after other code assigns a listener.
     */
    public static void markFailed(PlaybackRecord record, String reason) {
        CacheManager manager = CacheManager.getInstance();
        if (JniBridge.jo((CacheManager) manager.data, 569756136, -97250183, -1934476149) != null) {
            int state = record.getRetryCount();
            if (!JniBridge.jeq(state, 5, 224499049, -1634878803, -996159778)
                    && !JniBridge.jeq(state, ConstEncrypt.toInt(-1529520977, -207176269), -135679268, -1501836205, 115449749)) {
                record.retryCount = 4;
                ((CacheManager) manager.data).saveEntry(record);
                if (JniBridge.jo((ErrorSource) manager.listener, -541303172, -516606736, 1778027414) != null) {
                    ((Handler) manager.context).post(new ErrorTask(20, reason, manager, record));
                }
            }
        }
    }
}
