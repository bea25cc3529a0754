/*
 * Coordinates syncing of watch history and collections between the server and the local DAOs, and
 * answers whether a cover URL is collected. Static flags shared by every instance track history
 * sync. historySyncStarted blocks a second start, syncing stays true from request launch until
 * finishSync, and pendingCallback holds one waiter for the end. startHistorySync and
 * startCollectionSync build a HistorySyncCallback or a CollectionSyncCallback and launch
 * ApiRequestTask2 through TaskExecutor. Those callbacks reach back in through static bridges such
 * as parseTimestampOf and triggerCompletion. Collection lookups run on AppDatabase.executor and
 * deliver their result on the main looper.
 */
package android;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.video.app.YcApp;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.db.AppDatabase;
import com.video.db.VideoCollectionDB;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;

public class RemoteSyncManager {
    /**
     * Static, so one listener serves all instances. CollectionSyncCallback reads it through
     * getSyncListener.
     */
    private static CompletionListener syncListener; // 同步完成回调
    /**
     * Raised just before the history request is built and cleared only in finishSync. While it is
     * true, startHistorySync does not release pendingCallback.
     */
    private static boolean syncing; // 同步进行中标记
    /**
     * Set when a history sync starts and cleared only by resetLoading or by a missing DAO. Until
     * then, repeat calls skip the request.
     */
    private static boolean historySyncStarted; // 历史记录同步已触发标记

    /**
     * Holds at most one waiter. setPendingCallback overwrites any earlier one, and the waiter is
     * cleared when finishSync runs it or when startHistorySync posts it.
     */
    private static FinishCallback pendingCallback;
    /**
     * Per instance, unlike the history flags. startCollectionSync sets it and markNotFetching
     * clears it.
     */
    private boolean collectionSyncStarted;

    /**
     * 启动历史记录同步
     */
    public void startHistorySync() {
        // 检查Token是否有效，且尚未触发同步
        if (JniBridge.ji(TextUtils.isEmpty(AppConfig2.token) ? 1 : 0, -404101316, 1873561783, -550089071) == 0
                && JniBridge.ji(historySyncStarted ? 1 : 0, -933305772, 825969297, -1374271009) == 0) {
            // Set first so that later calls skip this branch. It is undone only when the DAO turns
            // out to be missing.
            historySyncStarted = true;

            new Handler(Looper.getMainLooper()).postDelayed(new SwitchTask(5), ConstEncrypt.b(2777131400963599734L, -2485026335509492328L));

            HistoryDao historyDao = YcApp.sharedInstance.getSecondaryDao();
            if (JniBridge.jo(historyDao, 1000420991, 1519765124, 910627297) == null) {
                historySyncStarted = false;
                return;
            }

            // syncing is raised only after the DAO check, so a missing DAO leaves it false.
            syncing = true;

            ConfigRepository configManager = new ConfigRepository();

            HistorySyncCallback callback = new HistorySyncCallback(this, historyDao);

            // 只在已登录且为VIP用户时才调用云同步API
            if (JniBridge.ji(TextUtils.isEmpty(AppConfig2.token) ? 1 : 0, -1506523419, 1830369759, -1671520736) == 0
                    && JniBridge.ji(SessionStore.checkVip() ? 1 : 0, -1681266156, 978758440, -152264666) != 0) {
                TaskExecutor.execute(new ApiRequestTask2(configManager, callback, 0x08));
                return;
            }
            ConfigRepository.deliverError(callback, 0, StringEncrypt.r(new int[0], -1460916099));
            return;
        }

        // 同步未在进行时，在主线程通知等待中的回调
        if (JniBridge.ji(TextUtils.isEmpty(AppConfig2.token) ? 1 : 0, -866917047, -1905614258, 357213725) == 0
                && JniBridge.ji(syncing ? 1 : 0, -1042398706, 925286329, -1584718675) == 0
                && JniBridge.jo(pendingCallback, -1280153098, -1296173760, 1450999212) != null) {
            // pendingCallback is cleared before the post, so a second call finds null and cannot
            // post the same waiter twice.
            FinishCallback callback = pendingCallback;
            pendingCallback = null;
            new Handler(Looper.getMainLooper()).post(new SwitchRunnable(28, callback));
        }
    }

    /**
     * 将 ISO 本地时间字符串解析为毫秒时间戳
     */
    private long parseTimestamp(String updateTime) {
        // A non-zero status returns 0L. storeCollections then passes that value to Math.max, and
        // storeHistory stores it as the watch time.
        int state = JniBridge.x(1253245754);
        if (state != 0) {
            if (state == 1) {
                IntegrityGuard.onStateOne();
            } else if (state == 2) {
                IntegrityMonitor.onStateTwo();
            } else if (state == 3) {
                IntegrityGuard.onStateThree();
            } else {
                IntegrityFallback.onUnknownState();
            }
            return 0L;
        }
        // At or above the SDK threshold, the string is read as an ISO local date-time
        // (yyyy-MM-dd'T'HH:mm with optional seconds and fraction) in the device zone. A null or
        // malformed value throws, which aborts the caller's batch. Lower levels get a fixed
        // fallback.
        if (!JniBridge.jlt(Build.VERSION.SDK_INT, ConstEncrypt.a(-1692121583, -866670831), 1747014479, 898943112,
                180779741)) {
            return LocalDateTime.parse(updateTime, DateTimeFormatter.ISO_LOCAL_DATE_TIME)
                    .atZone(ZoneId.systemDefault())
                    .toInstant()
                    .toEpochMilli();
        } else {
            return ConstEncrypt.b(389128750311780703L, -112795100315496379L);
        }
    }

    /**
     * 设置同步结束时的回调并触发历史记录同步
     * @param callback 回调接口
     */
    public void setPendingCallback(FinishCallback callback) {
        // Replaces any earlier waiter. If a sync is running, finishSync calls it. If a sync has
        // finished and the started flag is still set, startHistorySync posts it at once. With no
        // token it stays stored.
        pendingCallback = callback;
        // 触发历史记录同步
        startHistorySync();
    }


    public void checkCollectionAsync(String videoCover, ResultCallback callback) {
         // The lookup runs on the database executor, with this manager, the cover and the callback
         // handed to ErrorTask.
         AppDatabase.executor.execute(new ErrorTask(this, videoCover, callback, 0x01));
    }
    private boolean containsCollection(String videoUrl){
        // 本地完整性校验，非 0 时交由对应处理并返回
        int state = JniBridge.x2(1509969021);
        if (state != 0) {
            if (state == 1) {
                IntegrityGuard.onStateOne();
            } else if (state == 2) {
                IntegrityMonitor.onStateTwo();
            } else if (state == 3) {
                IntegrityGuard.onStateThree();
            } else {
                IntegrityFallback.onUnknownState();
            }
            return false;
        }
        CollectionDao dao = YcApp.sharedInstance.getCacheDao();
        if (JniBridge.jo(dao, -1665248221, -439360041, 771903726) == null) return false;
        // Loads every collection row and compares each trimmed cover URL with videoUrl, which is
        // not trimmed. A stored " a " matches "a", but a stored "a" does not match " a ". The scan
        // stops at the first match.
        List<VideoCollectionDB> all = dao.getAll();
        for (int i = 0; !JniBridge.jge(i, all.size(), -1154274061, -1886551507, 1674399684); i++) {
            if (JniBridge.ji(all.get(i).getCoverUrl().trim().equals(videoUrl) ? 1 : 0, 530394473, -557619556,
                    -1775392017) != 0){
                return true;
            }
        }
        return false;
    }
    private static void dispatchResult(ResultCallback callback, boolean value){
        int state = JniBridge.x(1494038731);
        if (state != 0) {
            if (state == 1) {
                IntegrityGuard.onStateOne();
            } else if (state == 2) {
                IntegrityMonitor.onStateTwo();
            } else if (state == 3) {
                IntegrityGuard.onStateThree();
            } else {
                IntegrityFallback.onUnknownState();
            }
            return;
        }
        // A null callback is skipped without any call.
        if(JniBridge.jo(callback, 1257895773, 1346334999, 1303734096) != null){
            callback.onResult(value);
        }
    }
    private void postCompletion(){
        int state = JniBridge.x(-1133343533);
        if (state != 0) {
            if (state == 1) {
                IntegrityGuard.onStateOne();
            } else if (state == 2) {
                IntegrityMonitor.onStateTwo();
            } else if (state == 3) {
                IntegrityGuard.onStateThree();
            } else {
                IntegrityFallback.onUnknownState();
            }
            return;
        }
        // Completion reaches the main thread as a SwitchTask, whatever thread the sync callback
        // ran on.
        new Handler(Looper.getMainLooper()).post(new SwitchTask(0x04));
    }
    private void reportContainment(String videoUrl, ResultCallback callback){
        int state = JniBridge.x1(210031260);
        if (state != 0) {
            if (state == 1) {
                IntegrityGuard.onStateOne();
            } else if (state == 2) {
                IntegrityMonitor.onStateTwo();
            } else if (state == 3) {
                IntegrityGuard.onStateThree();
            } else {
                IntegrityFallback.onUnknownState();
            }
            return;
        }
        // The database scan runs on the calling thread. Only the boolean result is posted to the
        // main looper, inside a ResultNotifier.
        boolean res = containsCollection(videoUrl);
        new Handler(Looper.getMainLooper()).post(new ResultNotifier(0x05, callback, res));
    }

    /**
     * 重置历史记录同步的触发标记，允许再次发起同步
     */
    public static void resetLoading() {
        // Static, so it re-arms history sync for all instances. syncing is left as it is.
        historySyncStarted = false;
    }

    private void markNotFetching(){
        collectionSyncStarted = false;
    }

    // 收藏同步开始
    public void startCollectionSync()
        {
        int state = JniBridge.x1(-1740110429);
        if (state != 0) {
            if (state == 1) {
                IntegrityGuard.onStateOne();
            } else if (state == 2) {
                IntegrityMonitor.onStateTwo();
            } else if (state == 3) {
                IntegrityGuard.onStateThree();
            } else {
                IntegrityFallback.onUnknownState();
            }
            return;
        }
        // 检查Token是否有效，无效则不同步
        if (JniBridge.ji(TextUtils.isEmpty(AppConfig2.token) ? 1 : 0, -622284855, 150122425, -2056658582) != 0) {
            return;
        }
        if (JniBridge.ji(collectionSyncStarted ? 1 : 0, 1642908620, 901608380, 52582762) != 0) {
            return;
        }
        // Set before the DAO check, so a missing DAO still leaves this instance marked as started
        // until markNotFetching runs.
        collectionSyncStarted = true;
       // A SwitchRunnable holding this manager is scheduled after a fixed delay, whether or not
       // the request below is made.
       new Handler(Looper.getMainLooper()).postDelayed(new SwitchRunnable(29,this),ConstEncrypt.b(8073223528098083495L, -8430481237118856631L));

        CollectionDao dao = YcApp.sharedInstance.getCacheDao();
        if (JniBridge.jo(dao, -540565257, 111659622, -1911321717) == null) return;

        ConfigRepository cm = new ConfigRepository();
        CollectionSyncCallback callback = new CollectionSyncCallback(this, dao);
        int requestState = JniBridge.x(948918194);
        if (requestState != 0) {
            if (requestState == 1) {
                IntegrityGuard.onStateOne();
            } else if (requestState == 2) {
                IntegrityMonitor.onStateTwo();
            } else if (requestState == 3) {
                IntegrityGuard.onStateThree();
            } else {
                IntegrityFallback.onUnknownState();
            }
            return;
        }
        // 只在已登录状态下请求 API，避免无 Token 报错
        if (JniBridge.ji(TextUtils.isEmpty(AppConfig2.token) ? 1 : 0, -1947089711, 856629004, -275957049) == 0) {
            TaskExecutor.execute(new ApiRequestTask2(cm, callback, 0x07));
        }
    }

    


    public interface FinishCallback {
        void onFinish();
    }
    public interface ResultCallback {
        void onResult(boolean isCollect);
    }

    public void setSyncListener(CompletionListener listener) {
        int state = JniBridge.x(-301016029);
        if (state != 0) {
            if (state == 1) {
                IntegrityGuard.onStateOne();
            } else if (state == 2) {
                IntegrityMonitor.onStateTwo();
            } else if (state == 3) {
                IntegrityGuard.onStateThree();
            } else {
                IntegrityFallback.onUnknownState();
            }
            return;
        }
        syncListener = listener;
    }

    public interface CompletionListener { // 同步完成回调
        void onSyncComplete();
    }
    public static CompletionListener getSyncListener(){
        return syncListener;
    };
    public static void onSyncFinished() {
        // Public entry to finishSync for code outside this class.
        finishSync();
    }
    private static void finishSync(){
        int state = JniBridge.x1(-873272742);
        if (state != 0) {
            if (state == 1) {
                IntegrityGuard.onStateOne();
            } else if (state == 2) {
                IntegrityMonitor.onStateTwo();
            } else if (state == 3) {
                IntegrityGuard.onStateThree();
            } else {
                IntegrityFallback.onUnknownState();
            }
            return;
        }
        // syncing drops before the callbacks run, so a startHistorySync called from inside them
        // sees no sync in progress.
        syncing = false;
        if (JniBridge.jo(syncListener, -1937885565, -1128384624, 1739841545) != null) {
            syncListener.onSyncComplete();
        }
        if (JniBridge.jo(pendingCallback, 1212928230, -1261297639, -1410723355) != null) {
            pendingCallback.onFinish();
            // The waiter runs once and is then dropped.
            pendingCallback = null;
        }
    }
    /**
     * Static bridges like this one let the sync callbacks and tasks reach private members of a
     * manager instance.
     */
    public static void triggerCompletion(RemoteSyncManager manager){
        manager.postCompletion();
    }
    public static void reportContainmentOf(RemoteSyncManager manager, String videoUrl, ResultCallback callback){
        manager.reportContainment(videoUrl, callback);
    }
    public static long parseTimestampOf(RemoteSyncManager manager, String updateTime){
        return manager.parseTimestamp(updateTime);
    }
    public static void notifyResult(ResultCallback callback, boolean value){
        dispatchResult(callback, value);
    }
    public static void stopFetching(RemoteSyncManager manager){
        manager.markNotFetching();
    }
}
