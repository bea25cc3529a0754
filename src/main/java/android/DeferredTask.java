/*
 * Bundles one piece of deferred work as a Runnable. The kind number picks the action, target is
 * the object it works on, payload is its data, and position is an int whose meaning changes with
 * the kind. run() switches on kind. Kinds 0 to 7 are handled inline, 8 to 27 each call one private
 * method, and any other value takes the default branch. All four fields are final and set only by
 * the constructors, so an instance carries every input to whatever runs it later. Many kinds
 * compare position with a counter or generation held by their target and drop their work when it
 * no longer matches.
 */
package android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.recyclerview.widget.RecyclerView;

import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativePrepareExInfo;
import com.anythink.nativead.api.NativeAd;
import com.fennovo.video.PlayerActivity;
import com.fennovo.video.player.scan.ScanCameraActivity;
import com.video.activity.Activity_Download;
import com.video.activity.Activity_Integral;
import com.video.activity.Activity_SignIn;
import com.video.app.YcApp;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.db.VideoHistoryDB;
import com.video.utils.aes.AesNative;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Instances never change after construction. Running the same task twice repeats its action with
 * the same target, payload and position.
 */
public final class DeferredTask implements Runnable {
    /**
     * Selects the branch of run(). Values 0 to 27 have their own case. Any other value goes to the
     * default branch, which expects a RequestTask target and a String payload.
     */
    public final int kind;
    /**
     * Its meaning depends on kind: a list index for kinds 21 and 22, a square frame side for 24, a
     * request code for 5 and 6, a day count for 2, a fallback points value for 1, a cache key for
     * 4, a message code for the default branch, and a token compared with a counter or generation
     * for 3, 7, 8, 11, 15 and 16.
     */
    public final int position;
    /**
     * The receiver of the action, cast to a different type per kind. Kinds 1, 2, 15, 20 and 21
     * expect a CallbackCallbackHolderPlaceholder and read the real screen or panel from its own
     * target field.
     */
    public final Object target;
    /**
     * The data handed to the action, such as JSON text, a bitmap, a byte frame, a URL, a listener
     * or a result list. Each kind casts it to the type it expects.
     */
    public final Object payload;

    /**
     * Fixes kind at 16, so this task runs cacheList. position is the sequence number checked
     * against LogUtils.sequence, and payload is the JSON that ListViewHolder.parseList turns into
     * a list.
     */
    public DeferredTask(int position, ListViewHolder target, String payload) {
        kind = 16;
        this.position = position;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Kind 18: passes the record's name and position to DownloadTaskManager.updateProgress, using
     * the context held by the store's listener. Unlike kind 19, this method catches nothing, so an
     * exception here escapes run().
     */
    private final void notifyItemUpdated() {
        LocalTaskStore manager = (LocalTaskStore) this.target;
        PlaybackRecord record = (PlaybackRecord) this.payload;
        DownloadTaskManager.updateProgress(manager.listener.context, record.name, position);
    }

    /**
     * Kind 22: reads the SearchItem at position from the episode adapter. When its fields pass the
     * checks, it hands their name, keyword and link to a TaskRunnable on the UI thread. Every way
     * out ends by posting a new UiTaskRunner(3, listAdapter) to the main looper after a delay from
     * ConstEncrypt.b: the success, out-of-range, invalid-field and caught-exception exits, and
     * also a rethrown Throwable. Each exit builds that delay from its own pair of constants, and
     * the labelled blocks only route each exit to its own posting code.
     */
    private final void loadItemWithRetry() {
        PlaySourceManager manager = (PlaySourceManager) this.target;
        BaseListAdapter listAdapter = (EpisodeAdapter) this.payload;
        int position = this.position;
        Handler handler;
        UiTaskRunner runner;
        long first;
        long second;
        failed: {
            invalid: {
                outOfRange: {
                    try {
                        try {
                            // The get and the cast fail with IndexOutOfBoundsException or
                            // ClassCastException when position is outside the list or the element
                            // has another type. Both are caught below and lead to the error
                            // message and the failed exit.
                            SearchResponse.SearchItem item = (SearchResponse.SearchItem) listAdapter.getItems().get(position);
                            String title = item.getName();
                            String subtitle = item.getKeyword();
                            String url = item.getLink();
                            if (JniBridge.ji(TextUtils.isEmpty(title) ? 1 : 0, -2107323808, -722327520, 31785818) != 0
                                    || JniBridge.ji(TextUtils.isEmpty(url) ? 1 : 0, -1221144982, 1027832505, -586787383)
                                    != 0) {
                                String message = StringEncrypt.r(new int[]{44147, 5021, 58495, 45578, 53958, 62989,
                                        4644, 16634}, 1911692848);
                                // The message reaches the screen only if the activity obtained
                                // from activityRef passes the JniBridge.jo test. Either way the
                                // invalid exit below still posts the delayed runner.
                                Activity activity = (Activity) manager.activityRef.get();
                                if (JniBridge.jo(activity, -2073467693, -225267575, 562574656) != null) {
                                    activity.runOnUiThread(new JsonTask(activity, message));
                                }
                                break invalid;
                            }
                            // The range check uses manager.selectedIndex against manager.primaryAdapter's
                            // item count, not position against listAdapter. When it does not pass,
                            // nothing is shown, but the outOfRange exit still posts the runner.
                            if (!JniBridge.jlt(manager.selectedIndex, manager.primaryAdapter.getItems().size(), -24861656,
                                    -1801776084, 1030508830)) {
                                break outOfRange;
                            }
                            Activity activity = (Activity) manager.activityRef.get();
                            if (JniBridge.jo(activity, -470011340, -403126870, 1400313476) != null) {
                                // On success the item's three fields go to TaskRunnable mode 4 on
                                // the UI thread. Control then leaves every labelled block and
                                // reaches the success-path post below.
                                activity.runOnUiThread(new TaskRunnable(manager, position, title, subtitle, url, 4));
                            }
                        } catch (Exception e) {
                            // A caught Exception prints its stack trace and shows a second preset
                            // message through JsonTask, then leaves through the failed exit.
                            e.printStackTrace();
                            String message = StringEncrypt.r(new int[]{44494, 16303, 58495, 45578, 53958, 62989, 4644,
                                    16634}, 1911692848);
                            Activity activity = (Activity) manager.activityRef.get();
                            if (JniBridge.jo(activity, -2073467693, -225267575, 562574656) != null) {
                                activity.runOnUiThread(new JsonTask(activity, message));
                            }
                            break failed;
                        }
                    } catch (Throwable e) {
                        // Reached for a Throwable that is not an Exception, or for one thrown from
                        // the catch block above. The runner is still scheduled before the rethrow,
                        // so the follow-up is not lost even when run() ends abnormally.
                        Handler retryHandler = new Handler(Looper.getMainLooper());
                        retryHandler.postDelayed(new UiTaskRunner(3, listAdapter),
                                ConstEncrypt.b(-3224198378963243043L, 2902687974803279523L));
                        throw e;
                    }
                    // Success path, reached after the TaskRunnable was posted or after the
                    // activity test skipped it.
                    handler = new Handler(Looper.getMainLooper());
                    runner = new UiTaskRunner(3, listAdapter);
                    first = 1818862761907917785L;
                    second = -2146855866492063065L;
                    handler.postDelayed(runner, ConstEncrypt.b(first, second));
                    return;
                }
                // Out-of-range exit. Nothing was shown to the user, so only the delayed runner is
                // posted.
                handler = new Handler(Looper.getMainLooper());
                runner = new UiTaskRunner(3, listAdapter);
                first = -5949602935295194781L;
                second = 6226209280281290781L;
                handler.postDelayed(runner, ConstEncrypt.b(first, second));
                return;
            }
            // Invalid-field exit, reached after the message for an empty title or URL was handled.
            handler = new Handler(Looper.getMainLooper());
            runner = new UiTaskRunner(3, listAdapter);
            first = -3719045657559546534L;
            second = 3993136307072640036L;
            handler.postDelayed(runner, ConstEncrypt.b(first, second));
            return;
        }
        // Failed exit, reached after a caught Exception and its message.
        handler = new Handler(Looper.getMainLooper());
        runner = new UiTaskRunner(3, listAdapter);
        first = -6668130509711789790L;
        second = 6376878665281359964L;
        handler.postDelayed(runner, ConstEncrypt.b(first, second));
    }

    /**
     * Kind 25: scrolls recyclerView to position through ListScroller and passes the callback
     * along. Nothing here attaches an adapter.
     */
    private final void attachAdapter() {
        RecyclerView recyclerView = (RecyclerView) this.target;
        ScrollCallback callback = (ScrollCallback) this.payload;
        ListScroller.scrollTo(recyclerView, position, callback);
    }

    /**
     * Kind 9: a profile writer's diagnostics result, which only the library itself can deliver.
     */
    private final void dispatchResult() {
        // library-internal case
        throw new UnsupportedOperationException();
    }

    /**
     * Kind 23. The bitmap is either stored as dialog.snapshotBitmap or recycled here. On the guard
     * exit it is neither. position acts as a flag checked before anything else, and a rejecting
     * value goes straight to recycle().
     */
    private final void processBitmap() {
        PromoDialog dialog = (PromoDialog) this.target;
        Bitmap bitmap = (Bitmap) this.payload;
        if (JniBridge.ji(position, -1222529098, -460945854, 81053934) == 0) {
            // A nonzero JniBridge.x1 result calls ThrowUtils.throwRuntimeDefault for 1,
            // FallbackHandler.handle for 2, ThrowUtils.throwIllegalStateDefault for 3 and
            // IntegrityGuard.fail for anything else. The return after them runs only if that call
            // comes back normally. The other guard blocks in this class use the same four-way
            // dispatch.
            int guard = JniBridge.x1(-1120890400);
            if (guard != 0) {
                if (guard == 1) {
                    ThrowUtils.throwRuntimeDefault();
                } else if (guard == 2) {
                    FallbackHandler.handle();
                } else if (guard == 3) {
                    ThrowUtils.throwIllegalStateDefault();
                } else {
                    IntegrityGuard.fail();
                }
                return;
            }
            // The width and height test short-circuits before any getPixel call, so a zero-sized
            // bitmap never reaches the pixel reads. The two samples use x = width/2 and x =
            // width/4, with y values from JniBridge.j on height with 2 and 4. Each sample's alpha
            // is tested against its own ConstEncrypt.a value.
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // Only keep the bitmap when its sampled pixels are not transparent
            if (JniBridge.ji(width > 0 && height > 0 && (JniBridge.jgt(Color.alpha(bitmap.getPixel(width / 2,
                    JniBridge.j(height, 2))), ConstEncrypt.a(-2107880882, -718296252), 917988253, -1708203840,
                    -68525497) || JniBridge.jgt(Color.alpha(bitmap.getPixel(width / 4, JniBridge.j(height, 4))),
                    ConstEncrypt.a(39010297, 1428217587), 1177569580, 1575742010, 1286095372)) ? 0 : 1, -1461710677,
                    1055563002, -1049006773) == 0) {
                // A stored snapshot is recycled before it is replaced, so the dialog holds one
                // snapshot bitmap at a time. The new bitmap is kept, not recycled, on this path.
                if (JniBridge.jo(dialog.snapshotBitmap, -1844765237, -992719961, 28096374) != null) {
                    dialog.snapshotBitmap.recycle();
                }
                dialog.snapshotBitmap = bitmap;
                return;
            }
        }
        // Reached when position or the pixel test rejects the bitmap. dialog.snapshotBitmap is
        // left unchanged.
        bitmap.recycle();
    }

    /**
     * Kind 20: handles a server reply for the item at position in the panel. When the reply's code
     * field equals a ConstEncrypt.a value, the row is animated out, and a kind-21 task carrying
     * the same holder, position and item is passed to RemovalAnimator as the removal action; that
     * task runs removeItem. Any other code shows the reply's message field as a toast. Text that
     * is not JSON, or a position outside panel.items, is logged and a preset message is shown
     * instead.
     */
    private final void parseJsonResponse() {
        CallbackCallbackHolderPlaceholder holder = (CallbackCallbackHolderPlaceholder) this.target;
        String json = (String) this.payload;
        int position = this.position;
        PlayerListPanel panel = (PlayerListPanel) holder.target;
        try {
            JSONObject object = new JSONObject(json);
            // optInt and optString return the given defaults when a field is missing. A reply
            // without a code field therefore reaches the toast path instead of throwing.
            int code = object.optInt(StringEncrypt.r(new int[]{32989, 14625, 62116, 42474}, 886083305),
                    ConstEncrypt.a(-663273274, -1895522264));
            String message = object.optString(StringEncrypt.r(new int[]{32979, 14653, 62119}, 886083305),
                    StringEncrypt.r(new int[]{53918, 44842, 44017, 10410}, 886083305));
            if (JniBridge.jeq(code, ConstEncrypt.a(-127500530, -1357537572), -353600493, 1463505430, -358297825)) {
                // An out-of-range position throws here and is handled by the catch below, so no
                // removal starts.
                Item0 item = (Item0) panel.items.get(position);
                PlayerActivity activity = panel.activity;
                RecyclerView recyclerView = panel.recyclerView;
                // Built with the constructor whose int comes second, so position and item keep
                // their roles as index and payload for removeItem.
                DeferredTask removal = new DeferredTask(holder, position, item, 21);
                ArrayList list = new ArrayList<>();
                // RemovalAnimator takes a list of positions; this call passes exactly one.
                list.add(Integer.valueOf(position));
                RemovalAnimator.animateRemoval(activity, recyclerView, list, removal, null);
                return;
            }
            // A duration of 0 is Toast.LENGTH_SHORT.
            Toast.makeText(panel.activity, message, 0).show();
            return;
        } catch (Exception e) {
            ErrorLogger.logError(new int[]{53918, 44842, 30980, 11829, 15686, 47458, 51822, 33458}, 886083305, e);
            PlayerActivity activity = panel.activity;
            ErrorLogger.showMessage(new int[]{53918, 44842, 44017, 10410, 39803, 49072, 23449, 2375}, 886083305,
                    activity, 0);
            return;
        }
    }

    /**
     * Kind 10: walks manager.listeners with an iterator and calls onProgress(position, message) on
     * each DownloadView it yields, in iteration order. An empty collection means no calls.
     */
    private final void notifyListeners() {
        DownloadTaskManager manager = (DownloadTaskManager) this.target;
        String message = (String) this.payload;
        Iterator iterator = manager.listeners.iterator();
        while (JniBridge.ji(iterator.hasNext() ? 1 : 0, 496663096, -2072597588, -828428146) != 0) {
            ((DownloadView) iterator.next()).onProgress(position, message);
        }
    }

    /**
     * Kind 17: passes position and message to callback.fail unchanged. Unlike the default branch,
     * this adds no prefix and does not replace a null or long message.
     */
    private final void reportFailure() {
        ResultCallback4 callback = (ResultCallback4) this.target;
        String message = (String) this.payload;
        callback.fail(position, message);
    }

    /**
     * Kind 12: restarts playback on the player screen, with payload as the first restartTask
     * argument. The controller is touched only when isFinishing(), isDestroyed(), the
     * PlayerActivity type test and playerController all pass their JniBridge checks. Otherwise the
     * task does nothing.
     */
    private final void refreshPlayer() {
        PlayerSourceCallback callback = (PlayerSourceCallback) this.target;
        String message = (String) this.payload;
        PlayerIntentHandler handler = callback.handler;
        String taskKind = callback.displayName;
        PlayerActivity activity = handler.activity;
        if (JniBridge.ji(activity.isFinishing() ? 1 : 0, -1840612001, 1020749280, -101779035) == 0
                && JniBridge.ji(activity.isDestroyed() ? 1 : 0, 653548503, -206531267, -2110312464) == 0
                && JniBridge.ji(JniBridge.i(activity, PlayerActivity.class) ? 1 : 0, -673092845, 462867250,
                -1694219973) != 0
                && JniBridge.jo(activity.playerController, 418733396, 179908067, 1161793965) != null) {
            // position identifies the listener to remove. The removal happens before restartTask,
            // using callback.displayName as the task kind.
            activity.playerController.removeListener(this.position);
            activity.playerController.restartTask(message, taskKind);
        }
    }

    /**
     * Kind 24: turns a square greyscale frame of side position into an ARGB bitmap, runs
     * QrCodec.decodeBitmap on it and reports the outcome to the scan screen. data must hold at
     * least position*position bytes. A shorter array, a zero side that Bitmap.createBitmap
     * rejects, or any other exception is logged and reported as a null result. The temporary
     * bitmap is recycled after decoding, while the int buffer stays on the activity for the next
     * frame.
     */
    private final void decodeFrame() {
        ScanCameraActivity activity = (ScanCameraActivity) this.target;
        byte[] data = (byte[]) this.payload;
        String result = null;
        decoded: {
            Exception error;
            failed: {
                Object buffer;
                try {
                    // Reading activity.pixels sits in its own try, so a failure here also goes to
                    // the log-and-report path.
                    buffer = JniBridge.jo(activity.pixels, 193063736, 508841635, 1118192769);
                } catch (Exception e) {
                    error = e;
                    break failed;
                }
                int size = this.position;
                try {
                    if (buffer == null || !JniBridge.jge(activity.pixels.length, size * size, 111735392,
                            -1035282839, -1819163373)) {
                        // activity.pixels is reused across frames and reallocated only when
                        // it is null or fails the length check against size*size. It may therefore
                        // be longer than one frame; only the first size*size entries are written.
                        activity.pixels = new int[JniBridge.h(size, size)];
                    }
                    // count is size*size. For example, a frame with side 640 gives 409600 pixels,
                    // each written from the data byte with the same index.
                    int count = size * size;
                    // Expand each luminance byte into a grey ARGB pixel
                    for (int i = 0; !JniBridge.jge(i, count, 893405059, 1568273026, 1061835803); i++) {
                        int luminance = JniBridge.l(data[i], ConstEncrypt.a(-219817420, -1516880943));
                        activity.pixels[i] = luminance | JniBridge.m(ConstEncrypt.a(1396827785, -80607341)
                                | luminance << ConstEncrypt.a(-1628914703, -912565509),
                                luminance << ConstEncrypt.a(589885690, 1952125416));
                    }
                    // The stride equals size, so each bitmap row starts size entries after the
                    // previous one. Any buffer entries past size*size are ignored.
                    Bitmap bitmap = Bitmap.createBitmap(activity.pixels, 0, size, size, size,
                            Bitmap.Config.ARGB_8888);
                    result = QrCodec.decodeBitmap(bitmap);
                    bitmap.recycle();
                    break decoded;
                } catch (Exception e) {
                    error = e;
                }
            }
            ErrorLogger.logError(new int[]{38598, 12070, 58538, 46058, 29276, 8744, 56378, 38138, 24199, 14684, 65305,
                    46428, 897}, 21961880, error);
        }
        // Reached after both the success path and the logged-failure path, so ScanResultTask2 mode
        // 1 goes to the UI thread with the decoded text or with null.
        activity.runOnUiThread(new ScanResultTask2(activity, result, 1));
    }

    /**
     * Kind 26: target is the Context and payload is the text. position is passed through as
     * ToastHelper.showToast's int argument.
     */
    private final void showToast() {
        ToastHelper.showToast((Context) target, (CharSequence) payload, position);
    }

    /**
     * Kind 27: looks up the history row for url through the secondary DAO. When that row's current
     * episode equals the episode in position and its duration exceeds a ConstEncrypt.b threshold,
     * it posts a SeekRunnable with that duration. Nothing is written to the database. A DAO or row
     * that fails its JniBridge.jo test leaves playback alone, and any exception is only logged.
     */
    private final void recordHistory() {
        PlaybackHistoryTracker tracker = (PlaybackHistoryTracker) this.target;
        String url = (String) this.payload;
        int episode = this.position;
        try {
            HistoryDao repository = YcApp.instance.getSecondaryDao();
            if (JniBridge.jo(repository, 873230307, 436336197, 2038331580) != null) {
                VideoHistoryDB db = repository.findByPath(url);
                if (JniBridge.jo(db, 1264894737, -697939302, -898537327) != null) {
                    long duration = db.getDuration();
                    if (JniBridge.jeq(db.getCurrentEpisode(), episode, -1821035744, 456010722, -550962728)
                            && duration > ConstEncrypt.b(-257372849420180879L, 532712544394609515L)) {
                        // Only the seek is posted to the main looper. The database lookup runs on
                        // whichever thread runs this task.
                        new Handler(Looper.getMainLooper()).post(new SeekRunnable(tracker, duration, 3));
                    }
                }
            }
            return;
        } catch (Exception e) {
            ErrorLogger.logError(new int[]{45485, 54656, 62942, 41730, 34847, 2386, 63517, 29752, 11114, 19616},
                    1117832020, e);
            return;
        }
    }

    /**
     * Kind 13: calls the media3 listener's onDrmSessionAcquired with the dispatcher's window index
     * and media period id. position supplies the int state argument.
     */
    private final void onSessionAcquired() {
        DrmSessionEventListener.EventDispatcher dispatcher = (DrmSessionEventListener.EventDispatcher) this.target;
        ((DrmSessionEventListener) payload).onDrmSessionAcquired(dispatcher.windowIndex, dispatcher.mediaPeriodId,
                position);
    }

    /**
     * Kind 11: delivers the result list to the listeners only while manager.requestCounter still
     * equals position, the counter value this task was built with. For example, a task built with
     * 5 does nothing once the counter reads 6, so results of a superseded request never reach a
     * view.
     */
    private final void notifyResults() {
        DownloadTaskManager manager = (DownloadTaskManager) this.target;
        ArrayList results = (ArrayList) this.payload;
        if (JniBridge.jeq(manager.requestCounter.get(), position, -486717415, -1439323536, 532349811)) {
            Iterator iterator = manager.listeners.iterator();
            while (JniBridge.ji(iterator.hasNext() ? 1 : 0, 85167859, -1161298218, -391671489) != 0) {
                ((DownloadView) iterator.next()).onResults(results);
            }
        }
    }

    /**
     * Kind 14: the same keep-or-recycle rule as kind 23, for a web page snapshot. The bitmap goes
     * to controller.setSnapshot only when position and WebPageController.isBlankBitmap pass their
     * checks. Otherwise it is recycled here, so the caller must not use it after this task runs.
     */
    private final void saveBitmap() {
        WebPageController controller = (WebPageController) this.target;
        Bitmap bitmap = (Bitmap) this.payload;
        if (JniBridge.ji(position, 1932026505, 1928893284, 1453527287) == 0
                && JniBridge.ji(WebPageController.isBlankBitmap(bitmap) ? 1 : 0, -1175842183, 669767170, -915266207)
                == 0) {
            controller.setSnapshot(bitmap);
            return;
        }
        bitmap.recycle();
    }

    /**
     * Kind 8: sends one blocking request for url with a copy of prefetcher.params plus a few added
     * entries, then scans one response header for prefetcher.matchKeywords. A match calls
     * dispatchLoad with the generation, the url and a preset prefix followed by the lowercased
     * header. The task starts only when released, client and generation pass their checks. Release
     * and generation are checked again after the response arrives, because the call blocks in
     * between.
     */
    private final void performRequest() {
        UrlPrefetcher prefetcher = (UrlPrefetcher) this.target;
        String url = (String) this.payload;
        int generation = this.position;
        if (JniBridge.ji(prefetcher.released ? 1 : 0, -1458294661, 1047109830, -1072795225) == 0
                && JniBridge.jo(prefetcher.client, -567723230, -998758935, 1294139345) != null
                && JniBridge.jeq(generation, prefetcher.generation, 122200582, 1635411810, 826352766)) {
            try {
                // The copy keeps the entries added below out of the prefetcher's shared map, so
                // every request starts from the same base parameters.
                HashMap map = new HashMap<>(prefetcher.params);
                int hasDeviceId = JniBridge.ji(map.containsKey(StringEncrypt.r(new int[]{63926, 16480, 35832, 56480,
                        7431, 19803, 45934, 64426, 12752, 22042}, -1420132730)) ? 1 : 0, -381200198, -1535961288,
                        440905368);
                int index = 0;
                // The first key is added only when params lacks it, so a value supplied by params
                // wins.
                if (hasDeviceId == 0) {
                    map.put(StringEncrypt.r(new int[]{63926, 16480, 35832, 56480, 7431, 19803, 45934, 64426, 12752,
                            22042}, -1420132730),
                            JniBridge.jo(prefetcher.deviceId, 1065952531, -116669080, -1846476447) != null
                            ? prefetcher.deviceId : StringEncrypt.r(new int[0], -1420132730));
                }
                // The second key comes from baseUrl, and only when params lacks it and baseUrl is
                // not empty.
                if (JniBridge.ji(map.containsKey(StringEncrypt.r(new int[]{63921, 16502, 35835, 56503, 7512, 19839,
                        45947}, -1420132730)) ? 1 : 0, -1553876569, 267355367, -67249062) == 0
                        && JniBridge.ji(TextUtils.isEmpty(prefetcher.baseUrl) ? 1 : 0, -1920406249, 198241174,
                        -785651813) == 0) {
                    map.put(StringEncrypt.r(new int[]{63921, 16502, 35835, 56503, 7512, 19839, 45947}, -1420132730),
                            prefetcher.baseUrl);
                }
                // The third entry is put unconditionally, replacing any value params had under
                // that key.
                map.put(StringEncrypt.r(new int[]{63921, 16498, 35827, 56501, 7503}, -1420132730),
                        StringEncrypt.r(new int[]{63873, 16490, 35817, 56503, 7513, 19751, 45881, 64482, 12684, 22107,
                        36895}, -1420132730));
                HttpClientConfig client = prefetcher.client;
                String method = StringEncrypt.r(new int[]{63908, 16470, 35785}, -1420132730);
                String matched = null;
                // Blocks until a response or an exception. An exception here means there is no
                // response to close and goes straight to the outer catch, which drops it.
                HttpResponse response = RequestExecutor.executeSync(client, url, method, null, map);
                stale: {
                    try {
                        // The prefetcher may have been released, or moved to a newer generation,
                        // while the call was blocking. A stale response is closed unread through
                        // the stale exit.
                        if (JniBridge.ji(prefetcher.released ? 1 : 0, 2063339432, -901388412, -406189770) != 0
                                || !JniBridge.jeq(generation, prefetcher.generation, 606137379, 765617388,
                                1592879573)) {
                            break stale;
                        }
                        if (JniBridge.ji(response.successful ? 1 : 0, -1403227045, 1726756781, -1648123156) != 0) {
                            String header = response.header(StringEncrypt.r(new int[]{63904, 16508, 35827, 56486,
                                    7503, 19828, 45949, 64482, 12778, 22039, 36954, 55893}, -1420132730));
                            if (JniBridge.jo(header, 1046324209, -1012993825, -1431260620) != null) {
                                // Lowercasing both the header and each keyword makes the match
                                // case-insensitive. The first hit stops the scan, and the whole
                                // lowercased header becomes the match. For example, header
                                // "Text/HTML; charset=UTF-8" with keyword "html" gives "text/html;
                                // charset=utf-8".
                                String lower = header.toLowerCase();
                                String[] keywords = prefetcher.matchKeywords;
                                int length = keywords.length;
                                for (; !JniBridge.jge(index, length, 1689780606, -2100605422, -1325355402); index++) {
                                    if (JniBridge.ji(lower.contains(keywords[index].toLowerCase()) ? 1 : 0, 1452962865,
                                            1922566937, 1936825906) != 0) {
                                        matched = lower;
                                        break;
                                    }
                                }
                            }
                        }
                        if (JniBridge.jo(matched, -746665634, -693171897, 1386356995) != null) {
                            prefetcher.dispatchLoad(generation, url,
                                    StringEncrypt.r(new int[]{63918, 16474, 35792, 56471, 24913, 6801, 45875, 64495},
                                    -1420132730) + matched);
                        }
                    } catch (Throwable e) {
                        // Closes the response before rethrowing and attaches any close failure to
                        // the original as a suppressed exception, the same order
                        // try-with-resources uses.
                        if (JniBridge.jo(response, -39014208, 835821087, -1693528123) != null) {
                            try {
                                response.close();
                            } catch (Throwable e1) {
                                e.addSuppressed(e1);
                            }
                        }
                        throw e;
                    }
                    // Normal completion closes the response too, so every path that obtained a
                    // response closes it.
                    if (JniBridge.jo(response, -482863860, -1848972818, 629218808) != null) {
                        response.close();
                        return;
                    }
                    return;
                }
                if (JniBridge.jo(response, 1845019027, 1105463691, 2070882562) == null) {
                    return;
                }
                response.close();
                return;
            } catch (Exception e) {
                // Prefetch failures are ignored
            }
        }
    }

    /**
     * Kind 21: removes the row at position from the panel's adapter list. It then drops the first
     * entry with the same id from panel.filteredItems, refreshes the empty view and recomputes the
     * count passed to updateCount. Two guard checks run first, each with the four-way dispatch
     * used elsewhere in this class. Nothing changes unless adapter and recyclerView pass their
     * JniBridge.jo tests and position lies from 0 to size-1.
     */
    private final void removeItem() {
        CallbackCallbackHolderPlaceholder holder = (CallbackCallbackHolderPlaceholder) this.target;
        Item0 removed = (Item0) this.payload;
        int guard = JniBridge.x2(1161526594);
        if (guard != 0) {
            if (guard == 1) {
                ThrowUtils.throwRuntimeDefault();
            } else if (guard == 2) {
                FallbackHandler.handle();
            } else if (guard == 3) {
                ThrowUtils.throwIllegalStateDefault();
            } else {
                IntegrityGuard.fail();
            }
            return;
        }
        PlayerListPanel panel = (PlayerListPanel) holder.target;
        int check = JniBridge.x(599029414);
        if (check != 0) {
            if (check == 1) {
                ThrowUtils.throwRuntimeDefault();
            } else if (check == 2) {
                FallbackHandler.handle();
            } else if (check == 3) {
                ThrowUtils.throwIllegalStateDefault();
            } else {
                IntegrityGuard.fail();
            }
            return;
        }
        if (JniBridge.jo(panel.adapter, 548126859, 1044785723, 1235094442) != null
                && JniBridge.jo(panel.recyclerView, -738145263, 1794279311, -377378172) != null) {
            List list = panel.adapter.getItems();
            int position = this.position;
            if (position >= 0 && JniBridge.jlt(position, list.size(), -1949727840, 439982561, -964428965)) {
                // With no ItemAnimator attached, RecyclerView applies the removal and range change
                // without item animations. The saved animator is attached again right after, so
                // later changes animate as before.
                RecyclerView.ItemAnimator itemAnimator = panel.recyclerView.getItemAnimator();
                panel.recyclerView.setItemAnimator(null);
                list.remove(position);
                panel.adapter.notifyItemRemoved(position);
                // Rebinds the rows from position onward, so any position-dependent content in them
                // is redrawn after the shift.
                panel.adapter.notifyItemRangeChanged(position, list.size());
                panel.recyclerView.setItemAnimator(itemAnimator);
                // panel.items now refers to the adapter's own list, so both names point to the
                // same object.
                panel.items = list;
                Object present = JniBridge.jo(removed, -1620409085, -1296019030, 2061055411);
                int total = 0;
                // Only the first filtered entry whose id matches is removed; a later entry with
                // the same id stays.
                if (present != null && JniBridge.jo(panel.filteredItems, 908255874, 555504265, 1078808849) != null) {
                    for (int i = 0; !JniBridge.jge(i, panel.filteredItems.size(), -1908358712, -1150315487,
                            1650242803); i++) {
                        if (JniBridge.jeq(((Item0) panel.filteredItems.get(i)).getId(), removed.getId(), -593730253,
                                -762996520, 1500126449)) {
                            panel.filteredItems.remove(i);
                            break;
                        }
                    }
                }
                panel.updateEmptyView();
                // total starts at 0 and stays 0 when the list fails the null and emptiness tests.
                // Each item whose id passes the JniBridge.ji test adds to it through JniBridge.f
                // with 1 and its childCount. Math.max clamps a negative childCount to 0 before
                // use.
                if (JniBridge.jo(list, -993263347, 2004290145, -456594826) != null
                        && JniBridge.ji(list.isEmpty() ? 1 : 0, -1404512221, -1927048356, 1981327973) == 0) {
                    Iterator iterator = list.iterator();
                    total = 0;
                    while (JniBridge.ji(iterator.hasNext() ? 1 : 0, -1205230521, -1676718128, 1934953101) != 0) {
                        Item0 item = (Item0) iterator.next();
                        if (JniBridge.ji(item.getId(), 466105721, -514964602, -1376413723) == 0) {
                            continue;
                        }
                        total = JniBridge.f(total, JniBridge.f(1, Math.max(0, item.childCount)));
                    }
                }
                panel.updateCount(total);
            }
        }
    }

    /**
     * Kind 15: applies one page of a list reply. It acts only while the fragment is added, has an
     * activity, and position still equals fragment.requestIndex, so replies to an older request
     * are ignored. The reply is decrypted when possible and parsed into Result2. Page 1 replaces
     * the adapter contents and later pages are appended. The footer state and fragment.page record
     * where loading stands. Any exception while parsing or applying goes to printStackTrace and
     * handleFailure.
     */
    private final void applyDecryptedList() {
        CallbackCallbackHolderPlaceholder holder = (CallbackCallbackHolderPlaceholder) this.target;
        String response = (String) this.payload;
        VideoListFragment fragment = (VideoListFragment) holder.target;
        if (JniBridge.ji(fragment.isAdded() ? 1 : 0, -1720201451, 817552278, -21039719) != 0
                && JniBridge.jo(fragment.getActivity(), 1855353395, 1154833033, 2100349344) != null) {
            int requestIndex = fragment.requestIndex;
            if (JniBridge.jeq(position, requestIndex, -149742006, -994367218, 1692128862)) {
                Throwable error;
                failed: {
                    decrypt: {
                        String decrypted;
                        int empty;
                        try {
                            // The decrypted text replaces the raw response only when it passes the
                            // null and emptiness checks. An exception keeps the raw response, so
                            // unencrypted replies still parse.
                            decrypted = AesNative.decrypt(response);
                            if (JniBridge.jo(decrypted, 1901663688, 140954220, 776748734) == null) {
                                break decrypt;
                            }
                            empty = JniBridge.ji(decrypted.isEmpty() ? 1 : 0, -1993797082, 1764770219, -1217744233);
                        } catch (Exception e) {
                            // Fall back to the raw response when it is not encrypted
                            break decrypt;
                        }
                        if (empty == 0) {
                            response = decrypted;
                        }
                    }
                    done: {
                        List list;
                        boolean fullPage;
                        try {
                            Result2 result = (Result2) new JsonParser().parse(response, new TypeToken<>(Result2.class));
                            // A reply whose item list fails the null or emptiness test clears the
                            // adapter and sets the empty loading state only on page 1; on later
                            // pages the shown rows stay. Either way the footer gets
                            // StableIdPolicy(true), and onLoadFinished still runs.
                            if (JniBridge.jo(result.getItems(), -1583159590, 776111681, -661421695) == null
                                    || JniBridge.ji(result.getItems().isEmpty() ? 1 : 0, 681534876, -1360263406,
                                    -788495468) != 0) {
                                if (JniBridge.jeq(fragment.page, 1, -1343686253, 1988502481, -1910686888)) {
                                    fragment.adapter.submitList(new ArrayList<>(), null);
                                    fragment.setLoadingState(false, true);
                                }
                                ConcatAdapterWrapper controller = fragment.concatController;
                                StableIdPolicy state = new StableIdPolicy(true);
                                SingleItemStateAdapter footer = controller.footerAdapter;
                                if (footer != null) {
                                    footer.setState(state);
                                }
                                break done;
                            }
                            fragment.setLoadingState(false, false);
                            fragment.showingEmpty = false;
                            list = result.getItems();
                            // A page counts as full when it holds at least pageSize items, and
                            // only a full page advances fragment.page.
                            int pageSize = ConstEncrypt.a(1868402021, 942566507);
                            fullPage = JniBridge.jge(list.size(), pageSize, -1570501913, 1215583838, -1117536861);
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                        int page = fragment.page;
                        boolean firstPage;
                        lastPage: {
                            boolean firstFullPage;
                            try {
                                // Short-page path: the list is applied, the footer gets
                                // StableIdPolicy(true), and fragment.page is left unchanged.
                                if (!fullPage) {
                                    firstPage = JniBridge.jeq(page, 1, 1852842941, 1570133211, 1687524988);
                                    break lastPage;
                                }
                                firstFullPage = JniBridge.jeq(page, 1, -633129509, -1172900219, 925246020);
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                            BaseListAdapter adapter = fragment.adapter;
                            try {
                                // Worked example: on page 1 a full reply goes through submitList,
                                // page becomes 2 and the footer gets StableIdPolicy(false). A
                                // following short reply on page 2 is appended, sets the footer to
                                // StableIdPolicy(true) and leaves page at 2.
                                if (firstFullPage) {
                                    adapter.submitList(list, null);
                                } else {
                                    adapter.appendItems((List) list);
                                }
                                fragment.page++;
                                ConcatAdapterWrapper controller = fragment.concatController;
                                StableIdPolicy state = new StableIdPolicy(false);
                                SingleItemStateAdapter footer = controller.footerAdapter;
                                if (footer != null) {
                                    footer.setState(state);
                                }
                                break done;
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                        }
                        BaseListAdapter adapter = fragment.adapter;
                        try {
                            if (firstPage) {
                                adapter.submitList(list, null);
                            } else {
                                adapter.appendItems((List) list);
                            }
                            ConcatAdapterWrapper controller = fragment.concatController;
                            StableIdPolicy state = new StableIdPolicy(true);
                            SingleItemStateAdapter footer = controller.footerAdapter;
                            if (footer != null) {
                                footer.setState(state);
                            }
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    }
                    try {
                        // Reached after every path that did not fail, including the empty-reply
                        // path. An exception from onLoadFinished itself is also handled as a
                        // failure.
                        fragment.onLoadFinished();
                        return;
                    } catch (Exception e) {
                        error = e;
                    }
                }
                error.printStackTrace();
                fragment.handleFailure();
            }
        }
    }

    /**
     * Kind 16: parses the JSON only while LogUtils.sequence still equals the number this task was
     * built with. A list that passes the null and emptiness tests goes to LogUtils.dispatchList
     * tagged with that number. A stale task or a failing list makes no call.
     */
    private final void cacheList() {
        ListViewHolder holder = (ListViewHolder) this.target;
        String json = (String) this.payload;
        int current = LogUtils.sequence.get();
        int position = this.position;
        if (JniBridge.jeq(position, current, 726500537, -139025559, -1953970486)) {
            ArrayList list = holder.parseList(json);
            if (JniBridge.jo(list, -100774784, -1102931341, 282015721) != null
                    && JniBridge.ji(list.isEmpty() ? 1 : 0, 835480420, 915491724, 1345241586) == 0) {
                LogUtils.dispatchList(position, list);
            }
        }
    }

    /**
     * Kind 19: the same progress update as kind 18, but it takes the name from the card's subtitle
     * and logs any exception instead of letting it escape run().
     */
    private final void notifyItemUpdatedSafely() {
        DownloadTaskManager2 store = (DownloadTaskManager2) this.target;
        CardState task = (CardState) this.payload;
        int position = this.position;
        try {
            DownloadTaskManager.updateProgress(store.listener.context, task.subtitle, position);
            return;
        } catch (Exception e) {
            ErrorLogger.logError(new int[]{56998, 46635, 30173, 63567, 60086, 48060, 7085, 21361}, 1468264503, e);
            return;
        }
    }

    /**
     * Dispatches on kind. Each case casts target and payload to the types its action expects, so a
     * task built with a kind that does not match its objects fails with ClassCastException when
     * run.
     */
    @Override
    public final void run() {
        switch (this.kind) {
            // Kind 0: finishes a download batch. The activity stops listening to its download
            // manager when that manager passes the jo test, then the loading dialog is dismissed
            // and the data reloaded. ToastHelper2.appendDecrypted writes count into the toast
            // text, and a preset suffix follows.
            case 0:
                {
                    Activity_Download activity = (Activity_Download) this.target;
                    LoadingDialog dialog = (LoadingDialog) this.payload;
                    int count = this.position;
                    if (JniBridge.jo(activity.downloadManager, -743422006, 551964091, -1541018773) != null) {
                        activity.downloadManager.removeListener(activity);
                    }
                    dialog.dismiss();
                    activity.refreshData();
                    StringBuilder builder = new StringBuilder();
                    ToastHelper2.appendDecrypted(new int[]{10199, 37365, 40511, 24372}, -1839684084, builder, count);
                    ToastHelper.show(activity,
                            builder.append(StringEncrypt.r(new int[]{31237, 36351, 18000, 53353}, -1839684084))
                            .toString());
                    return;
                }
            case 1:
                {
                    // Kind 1: position is the fallback value used when the reply has no points
                    // field. On the guard exit the try and its finally never run, so
                    // activity.exchanging is not reset there.
                    CallbackCallbackHolderPlaceholder holder = (CallbackCallbackHolderPlaceholder) this.target;
                    String json = (String) this.payload;
                    int fallback = this.position;
                    Activity_Integral activity = (Activity_Integral) holder.target;
                    int guard = JniBridge.x1(860749751);
                    if (guard != 0) {
                        if (guard == 1) {
                            ThrowUtils.throwRuntimeDefault();
                        } else if (guard == 2) {
                            FallbackHandler.handle();
                        } else if (guard == 3) {
                            ThrowUtils.throwIllegalStateDefault();
                        } else {
                            IntegrityGuard.fail();
                        }
                    } else {
                        try {
                            JSONObject object = new JSONObject(json);
                            // A missing status field reads as 0. On a matching status, the points
                            // field, or fallback when it is absent, is shown between two preset
                            // strings, and the activity reloads its points. Any other status shows
                            // the reply's message field, or a preset default, under a preset
                            // title.
                            if (JniBridge.jeq(object.optInt(StringEncrypt.r(new int[]{28397, 55057, 7316, 19418},
                                    1333095052), 0), ConstEncrypt.a(-956965372, -1853472810), -1796204671, 1818615816,
                                    -1343875437)) {
                                int points = object.optInt(StringEncrypt.r(new int[]{28394, 55071, 7305}, 1333095052),
                                        fallback);
                                String title = StringEncrypt.r(new int[]{16351, 46108, 32480, 6432}, 1333095052);
                                String message = StringEncrypt.r(new int[]{3230, 34273, 19873, 10461}, 1333095052)
                                        + points + StringEncrypt.r(new int[]{14247, 39012, 18600}, 1333095052);
                                activity.runOnUiThread(new DialogRunnable(activity, title, message, 4));
                                activity.refreshPoints();
                            } else {
                                String message = object.optString(StringEncrypt.r(new int[]{28387, 55067, 7299, 19404,
                                        35366, 55824, 9217}, 1333095052),
                                        StringEncrypt.r(new int[]{16351, 46108, 17857, 50842}, 1333095052));
                                String title = StringEncrypt.r(new int[]{16351, 46108, 17857, 50842}, 1333095052);
                                activity.runOnUiThread(new DialogRunnable(activity, title, message, 4));
                            }
                        } catch (Exception e) {
                            // Parse errors and other exceptions show the exception's message after
                            // a preset prefix.
                            String title = StringEncrypt.r(new int[]{14271, 23131}, 1333095052);
                            String message = StringEncrypt.r(new int[]{16351, 46108, 17857, 50842, 30045}, 1333095052)
                                    + e.getMessage();
                            activity.runOnUiThread(new DialogRunnable(activity, title, message, 4));
                        } finally {
                            // The finally clears exchanging and recomputes the button state on the
                            // success, failure and exception paths alike, for every reply that got
                            // past the guard.
                            activity.exchanging = false;
                            activity.updateButtonState();
                        }
                    }
                    return;
                }
            case 2:
                {
                    // Kind 2: position is the number of days. loading is cleared before
                    // parsing, so it is reset on every path.
                    CallbackCallbackHolderPlaceholder holder = (CallbackCallbackHolderPlaceholder) this.target;
                    String json = (String) this.payload;
                    int days = this.position;
                    Activity_SignIn activity = (Activity_SignIn) holder.target;
                    activity.loading = false;
                    int bonus;
                    signed: {
                        notSigned: {
                            try {
                                // A matching status calls Activity_SignIn.addPoints and sets bonus
                                // to 1, and bonus stays 1 even when addPoints throws. A different
                                // status or unparsable JSON leaves bonus at 0.
                                if (!JniBridge.jeq(new JSONObject(json)
                                        .optInt(StringEncrypt.r(new int[]{19987, 63471, 15466, 27428}, 2106220594), 0),
                                        ConstEncrypt.a(499830767, 1253649981), 135567514, 88385137, 1512300529)) {
                                    break notSigned;
                                }
                            } catch (Exception e) {
                                break notSigned;
                            }
                            try {
                                Activity_SignIn.addPoints(activity, 1);
                            } catch (Exception e) {
                                // The sign-in state is refreshed on the next load
                            }
                            bonus = 1;
                            break signed;
                        }
                        bonus = 0;
                    }
                    // Worked example: days 3 with a matching reply gives total 4 and the count
                    // toast. days 0 with a failed reply gives 0 and the preset message. A negative
                    // days value also ends at the preset message.
                    int total = days + bonus;
                    if (total > 0) {
                        StringBuilder builder = new StringBuilder();
                        ToastHelper2.appendDecrypted(new int[]{13582, 42416, 24094, 14814, 21941, 42875, 22347, 10594,
                                34317, 57814}, 2106220594, builder, total);
                        ToastHelper.show(activity,
                                builder.append(StringEncrypt.r(new int[]{20048, 36463, 28168}, 2106220594)).toString());
                    } else {
                        ToastHelper.show(activity, StringEncrypt.r(new int[]{13582, 42416, 24094, 14814}, 2106220594));
                    }
                    return;
                }
            case 3:
                {
                    // Kind 3: position is the load token and only natives[0] is used. An ad whose
                    // token no longer matches loader.requestCounter is discarded, so only the newest
                    // load is shown.
                    ErrorCallback callback = (ErrorCallback) this.target;
                    int token = this.position;
                    ATNative[] natives = (ATNative[]) this.payload;
                    NativeAdManager loader = (NativeAdManager) callback.target;
                    // A stale ad goes to destroyLoadedAd and nothing else changes, so the ad
                    // currently on screen stays.
                    if (!JniBridge.jeq(token, loader.requestCounter.get(), 1232918070, -1326023970, -1359393294)) {
                        NativeAdManager.destroyLoadedAd(loader, natives[0]);
                    } else {
                        // The newest loader replaces loader.nativeLoader before the listener is
                        // told that an ad loaded.
                        loader.nativeLoader = natives[0];
                        if (JniBridge.jo(loader.listener, 516599595, -2126687698, -930866145) != null) {
                            AdView listener = (AdView) loader.listener.target;
                            if (JniBridge.jo(listener, 112595844, 17734159, 1355507857) != null) {
                                listener.onNativeAdLoaded();
                            }
                        }
                        if (JniBridge.jo(loader.nativeLoader, -609568229, -787473893, 1573470490) != null) {
                            // The scenario is entered with a preset id before getNativeAd is asked
                            // for an ad using NativeAdManager.buildShowConfig.
                            loader.nativeLoader.entryAdScenario(StringEncrypt.r(new int[]{50838, 32617, 46322, 58272, 8775,
                                    29284, 35917, 50357, 3777, 26922, 44866, 58691, 21379, 4385, 49966, 40024},
                                    -165829422));
                            NativeAd nativeAd = loader.nativeLoader.getNativeAd(NativeAdManager.buildShowConfig());
                            if (JniBridge.jo(nativeAd, -1722402594, -516445399, 789738221) != null) {
                                // previous keeps the ad that was showing. It is released only at
                                // the end of this block, on both the normal path and the Throwable
                                // path.
                                NativeAd previous = loader.nativeAd;
                                loader.nativeAd = nativeAd;
                                nativeAd.setAdRevenueListener(new AdEventListener(9));
                                loader.nativeAd.setNativeEventListener(new AdClickListener());
                                loader.nativeAd.setDislikeCallbackListener(new NativeDislikeListener(loader));
                                if (JniBridge.ji(0, 393812984, -2091751177, -1017605611) == 0
                                        && JniBridge.jo(loader.nativeView, 399916197, -2102453726, -1039480931)
                                        != null) {
                                    int height;
                                    // Uses the laid-out view's height when it is positive, and
                                    // otherwise the remembered currentHeight. A result that is not
                                    // positive leaves the height untouched.
                                    if (loader.nativeView.getHeight() > 0) {
                                        height = loader.nativeView.getHeight();
                                    } else {
                                        height = loader.currentHeight;
                                    }
                                    if (height > 0) {
                                        loader.updateHeight(height);
                                    }
                                }
                                // Clears the container before rendering, so the new ad's views
                                // replace whatever was there.
                                loader.nativeView.removeAllViews();
                                ATNativePrepareExInfo info = null;
                                try {
                                    rendered: {
                                        Throwable e;
                                        renderFailed: {
                                            // A failure building the prepare info, or during
                                            // rendering, is only logged through DebugLog.
                                            // Execution then continues after the render block.
                                            try {
                                                info = new ATNativePrepareExInfo();
                                            } catch (Exception e1) {
                                                e = e1;
                                                break renderFailed;
                                            }
                                            try {
                                                // Express ads render into the container with no
                                                // view. Other ads are first bound into loader.fallbackView
                                                // through AdViewBinder.
                                                if (JniBridge.ji(loader.nativeAd.isNativeExpress() ? 1 : 0, 959302316,
                                                        1506784954, 932289804) != 0) {
                                                    StringEncrypt.r(new int[]{35097, 8039, 55751, 34278, 18448, 73,
                                                            57888, 41735}, -165829422);
                                                    DebugLog.log();
                                                    loader.nativeAd.renderAdContainer(loader.nativeView, null);
                                                    if (JniBridge.jo(loader.listener, -1284986505, 676531586,
                                                            -867678737) != null) {
                                                        AdView listener =
                                                                (AdView) loader.listener.target;
                                                        if (JniBridge.jo(listener, 730071095, -845469425, -1318270942)
                                                                != null) {
                                                            listener.onAdRendered();
                                                        }
                                                    }
                                                    break rendered;
                                                }
                                                StringEncrypt.r(new int[]{35097, 8039, 55751, 34278, 41947, 7219, 60353},
                                                        -165829422);
                                                DebugLog.log();
                                                AdViewBinder.bind(loader.context, loader.nativeAd.getAdMaterial(),
                                                        loader.fallbackView, info);
                                                loader.nativeAd.renderAdContainer(loader.nativeView, loader.fallbackView);
                                                if (JniBridge.jo(loader.listener, -500267529, 924859866,
                                                        -2105714377) != null) {
                                                    AdView listener = (AdView) loader.listener.target;
                                                    if (JniBridge.jo(listener, 465065242, 561316429, 1841215053)
                                                            != null) {
                                                        listener.onAdRendered();
                                                    }
                                                }
                                                break rendered;
                                            } catch (Exception e1) {
                                                e = e1;
                                            }
                                        }
                                        StringEncrypt.r(new int[]{50873, 32620, 46272, 58284, 8788, 29285, 35911, 50336,
                                                3788, 26905, 44866, 58740, 21432, 4407, 49946, 39964, 22114, 7828,
                                                38937, 23650, 5435, 49917, 33188, 22452, 60794, 9843, 27121, 35032,
                                                52575, 602, 29282, 45150, 59368, 15916, 30587, 47392, 31671, 15628,
                                                62455, 41213, 24642, 14044}, -165829422);
                                        e.getMessage();
                                        DebugLog.log();
                                    }
                                    // For a non-express ad whose interaction type equals 1, a CTA
                                    // that is a TextView is given to a DownloadProgressListener
                                    // together with the loader.
                                    if (JniBridge.ji(loader.nativeAd.isNativeExpress() ? 1 : 0, 927487545, 1664509913,
                                            51237114) == 0
                                            && JniBridge.jeq(loader.nativeAd.getAdMaterial()
                                            .getNativeAdInteractionType(), 1, 1536881697, -170072967, -113905342)) {
                                        if (JniBridge.jo(info.getCtaView(), 1036623497, 1931774728, 429847707)
                                                != null) {
                                            View ctaView = info.getCtaView();
                                            if (JniBridge.ji(JniBridge.i(ctaView, TextView.class) ? 1 : 0, -1126148985,
                                                    -884089569, 551446658) != 0) {
                                                TextView view = (TextView) ctaView;
                                                loader.nativeAd.setAdDownloadListener(
                                                        new DownloadProgressListener(loader, view));
                                            }
                                        }
                                    }
                                    // prepare runs after rendering, and the container is then
                                    // shown; 0 is View.VISIBLE.
                                    loader.nativeAd.prepare(loader.nativeView, info);
                                    loader.nativeView.setVisibility(0);
                                    if (JniBridge.ji(0, 407178841, -1585090482, -290218227) == 0) {
                                        int guard = JniBridge.x(1975295032);
                                        if (guard != 0) {
                                            if (guard == 1) {
                                                ThrowUtils.throwRuntimeDefault();
                                            } else if (guard == 2) {
                                                FallbackHandler.handle();
                                            } else if (guard == 3) {
                                                ThrowUtils.throwIllegalStateDefault();
                                            } else {
                                                IntegrityGuard.fail();
                                            }
                                        } else {
                                            // Once the guard passes, TaskRunnable4 mode 2 is
                                            // posted to the container's queue, so it runs later on
                                            // the view's thread rather than inside this call.
                                            View container = loader.nativeView;
                                            if (JniBridge.jo(container, 1816060476, 377661945, 768584415) != null) {
                                                container.post(new TaskRunnable4(2, loader, container));
                                            }
                                        }
                                    }
                                } catch (Throwable e) {
                                    // When the view exists, release of the previous ad is posted
                                    // to its queue and runs after this method finishes. Without a
                                    // view it is destroyed at once. The Throwable path does the
                                    // same before rethrowing, so the old ad is released either
                                    // way.
                                    if (JniBridge.jo(loader.nativeView, -639337908, 1065598788, -1324080110) != null) {
                                        loader.nativeView.post(new TaskRunnable4(1, loader, previous));
                                    } else {
                                        NativeAdManager.destroyAd(previous);
                                    }
                                    throw e;
                                }
                                if (JniBridge.jo(loader.nativeView, -1138435289, 239148431, -451532878) != null) {
                                    loader.nativeView.post(new TaskRunnable4(1, loader, previous));
                                } else {
                                    NativeAdManager.destroyAd(previous);
                                }
                            } else {
                                // With no ad for the scenario, the container is collapsed to
                                // height 0 and currentHeight is reset, so a later load does not reuse
                                // the old height.
                                StringEncrypt.r(new int[]{50828, 32608, 46319, 58298, 8721, 29297, 35966, 50357, 3782,
                                        26896, 44892, 58702, 21378, 4386, 50001, 39943, 22061, 7878, 38943, 23661, 5436,
                                        49904, 33203, 22484}, -165829422);
                                DebugLog.log();
                                loader.currentHeight = 0;
                                loader.updateHeight(0);
                            }
                        }
                    }
                    return;
                }
            case 4:
                {
                    // Kind 4: blurs the source bitmap and classifies the blurred copy as yes or
                    // no. The answer is cached per url and key, then posted with the blurred
                    // bitmap to BitmapCacheUtil.mainHandler. A blur result that fails the jo test
                    // ends the task with nothing cached or posted.
                    Bitmap source = (Bitmap) this.target;
                    int key = this.position;
                    String url = (String) this.payload;
                    Bitmap bitmap = BitmapCacheUtil.blur(source);
                    if (JniBridge.jo(bitmap, -253846474, -1400310156, 187009880) != null) {
                        // A cached answer for this url and key skips both the guard and the pixel
                        // scan.
                        Boolean cached = BitmapCacheUtil.getBoolean(key, url);
                        boolean matched;
                        classified: {
                            if (JniBridge.jo(cached, 203123457, 774050007, 1967889100) != null) {
                                matched = cached;
                            } else {
                                int guard = JniBridge.x1(-2011279414);
                                if (guard != 0) {
                                    if (guard == 1) {
                                        ThrowUtils.throwRuntimeDefault();
                                    } else if (guard == 2) {
                                        FallbackHandler.handle();
                                    } else if (guard == 3) {
                                        ThrowUtils.throwIllegalStateDefault();
                                    } else {
                                        IntegrityGuard.fail();
                                    }
                                    return;
                                }
                                if (JniBridge.jo(bitmap, -1093724601, -793102588, 956743769) != null
                                        && JniBridge.ji(bitmap.isRecycled() ? 1 : 0, -312454667, 279762185, -1430297114)
                                        == 0) {
                                    int width = bitmap.getWidth();
                                    int height = bitmap.getHeight();
                                    if (width > 0 && height > 0) {
                                        // Math.max keeps the sampling step at least 1, so the x
                                        // and y loops always advance.
                                        int step = Math.max(1, ConstEncrypt.a(517785532, 1236215468));
                                        int[] row = new int[width];
                                        int total = JniBridge.h((JniBridge.f(height, step) - 1) / step,
                                                JniBridge.j(JniBridge.g(JniBridge.f(width, step), 1), step));
                                        // threshold is Math.ceil of a ConstEncrypt.c value times
                                        // total. Reaching it during the scan decides yes early.
                                        int threshold = (int) Math.ceil(ConstEncrypt.c(-1120156551, -720886429) * total);
                                        int y = 0;
                                        int sampled = 0;
                                        int matching = 0;
                                        // Sample a grid of pixels and count those in the target brightness range
                                        rows: while (true) {
                                            if (!JniBridge.jge(y, height, -1244655076, 116073693, -464988197)) {
                                                bitmap.getPixels(row, 0, width, 0, y, width, 1);
                                                int x = 0;
                                                while (true) {
                                                    if (JniBridge.jge(x, width, 715007015, -1389122041, -790729926)) {
                                                        y += step;
                                                        continue rows;
                                                    }
                                                    // Each sampled pixel is split into red, green and
                                                    // blue with shifts and masks, then combined into a
                                                    // weighted luminance. Its colour spread is the
                                                    // largest channel minus the smallest. The pixel
                                                    // matches when luminance is not below one limit and
                                                    // the spread is not above another.
                                                    int pixel = row[x];
                                                    int shiftedRed = pixel >> ConstEncrypt.a(-743781919, -2066142997);
                                                    int red = ConstEncrypt.a(-515978088, -1236456067) & shiftedRed;
                                                    int shiftedGreen = JniBridge.q(pixel,
                                                            ConstEncrypt.a(212917434, 1539521960));
                                                    int green = ConstEncrypt.a(1525880585, 226555628) & shiftedGreen;
                                                    int blue = pixel & ConstEncrypt.a(-729998332, -2096169503);
                                                    int redPart = ConstEncrypt.a(-1056627975, -1770601784) * red;
                                                    int weighted = ConstEncrypt.a(-266275821, -1487726782) * green
                                                            + redPart;
                                                    int luminance = JniBridge.j(JniBridge.h(blue,
                                                            ConstEncrypt.a(-1239240008, -514763824)) + weighted,
                                                            ConstEncrypt.a(-1763637892, -1047337074));
                                                    int max = Math.max(red, Math.max(green, blue));
                                                    int min = Math.min(red, Math.min(green, blue));
                                                    if (!JniBridge.jlt(luminance, ConstEncrypt.a(845443470, 1696043122),
                                                            1105257433, -1675841687, -1970295382) && !JniBridge.jgt(max
                                                            - min, ConstEncrypt.a(1115612425, 353174537), -530560264,
                                                            445334246, -1382487804)) {
                                                        matching++;
                                                    }
                                                    sampled++;
                                                    // Two early exits. Reaching threshold matches ends
                                                    // the scan with yes. When even matching every
                                                    // remaining sample could not reach threshold, the
                                                    // scan stops with no. Example: total 100, threshold
                                                    // 60, 25 matches after 70 samples: 100 - 70 + 25 =
                                                    // 55 is below 60, so the rows loop breaks and
                                                    // matched becomes false.
                                                    if (!JniBridge.jlt(matching, threshold, 605358543, -949541685,
                                                            -1274950626)) {
                                                        break;
                                                    }
                                                    if (!JniBridge.jge(total - sampled + matching, threshold,
                                                            -1654973869, -1604943939, 1786676468)) {
                                                        break rows;
                                                    }
                                                    x = JniBridge.f(x, step);
                                                }
                                            } else if (JniBridge.ji(sampled, -1687839996, -698984042, 440411016) == 0
                                                    || !((float) matching / sampled >= ConstEncrypt.c(-787986060,
                                                    -1187272594))) {
                                                // Reached after every row was scanned with no early
                                                // exit. The answer depends on sampled and on
                                                // matching/sampled tested against a ConstEncrypt.c
                                                // value; when those checks fail, this break leads to
                                                // no.
                                                break;
                                            }
                                            matched = true;
                                            break classified;
                                        }
                                    }
                                }
                                // Reached when the bitmap fails its null or recycled test, has no
                                // pixels, or the scan breaks out with no.
                                matched = false;
                            }
                        }
                        // Only freshly computed results are cached. Writes are synchronized on
                        // BitmapCacheUtil.class, and each URL gets its own inner map keyed by
                        // position.
                        if (JniBridge.jo(cached, 759122308, 1453560384, 753875678) == null) {
                            // Locking BitmapCacheUtil.class makes computeIfAbsent and the put into
                            // the inner map one step for any other writer that takes the same
                            // lock.
                            synchronized (BitmapCacheUtil.class) {
                                ((Map) BitmapCacheUtil.boolCache.computeIfAbsent(url, new KeyExtractor(2))).put(key,
                                        matched);
                            }
                        }
                        // Posted for cached and freshly computed answers alike.
                        BitmapCacheUtil.mainHandler.post(new ClassifyResultRunnable(matched, bitmap, key, url));
                    }
                    return;
                }
            case 5:
                {
                    // Kind 5: delivers a result the contract produced without launching anything,
                    // through the registry, with position as the request code.
                    ActivityResultRegistry registry = (ActivityResultRegistry) this.target;
                    int requestCode = this.position;
                    ActivityResultContract.SynchronousResult result =
                            (ActivityResultContract.SynchronousResult) this.payload;
                    registry.dispatchResult(requestCode, result.getValue());
                    return;
                }
            case 6:
                {
                    // Kind 6: reports a failed IntentSender launch through the registry. It uses
                    // result code 0 (Activity.RESULT_CANCELED) and an Intent whose action and
                    // extra carry the SendIntentException, so the registered callback sees the
                    // failure.
                    ActivityResultRegistry registry = (ActivityResultRegistry) this.target;
                    int requestCode = this.position;
                    IntentSender.SendIntentException exception = (IntentSender.SendIntentException) this.payload;
                    registry.dispatchResult(requestCode, 0,
                            new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                            .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception));
                    return;
                }
            case 7:
                {
                    // Kind 7: acts only while the prefetcher is not released, the callback is
                    // still the active one, and the generation still matches. The active callback
                    // is checked again after cancelPending, before onFailed is called.
                    UrlPrefetcher prefetcher = (UrlPrefetcher) this.target;
                    ResultCallback2 callback = (ResultCallback2) this.payload;
                    int generation = this.position;
                    if (JniBridge.ji(prefetcher.released ? 1 : 0, -1498321595, 1140574240, -1304869761) == 0
                            && JniBridge.jac(prefetcher.callback, callback, -2052713838, -1084871150, 1837358490)
                            && JniBridge.jeq(prefetcher.generation, generation, -393889227, 385460149, -1458570086)) {
                        // The failure is logged through AppLogger before pending work is cancelled
                        // and the callback is told.
                        AppLogger.getInstance().log(StringEncrypt.r(new int[]{44070, 9137, 1560, 47396, 7440, 19770,
                                54307, 39345, 25486, 12647, 62818, 21494, 62566}, -1420132730),
                                StringEncrypt.r(new int[]{44070, 9137, 53932, 20983}, -1420132730));
                        prefetcher.cancelPending();
                        if (JniBridge.jac(prefetcher.callback, callback, -1780549802, 781556704, -331838036)
                                && JniBridge.jo(callback, -1255510291, 1635215249, -2094077850) != null) {
                            callback.onFailed(StringEncrypt.r(new int[]{44070, 9137, 1560, 47396, 7434, 50925, 57614,
                                    39085, 21779, 13136, 65210}, -1420132730));
                        }
                    }
                    return;
                }
            // Kinds 8 to 27 each call one private method, which does its own casting of target and
            // payload.
            case 8:
                performRequest();
                return;
            case 9:
                dispatchResult();
                return;
            case 10:
                notifyListeners();
                return;
            case 11:
                notifyResults();
                return;
            case 12:
                refreshPlayer();
                return;
            case 13:
                onSessionAcquired();
                return;
            case 14:
                saveBitmap();
                return;
            case 15:
                applyDecryptedList();
                return;
            case 16:
                cacheList();
                return;
            case 17:
                reportFailure();
                return;
            case 18:
                notifyItemUpdated();
                return;
            case 19:
                notifyItemUpdatedSafely();
                return;
            case 20:
                parseJsonResponse();
                return;
            case 21:
                removeItem();
                return;
            case 22:
                loadItemWithRetry();
                return;
            case 23:
                processBitmap();
                return;
            case 24:
                decodeFrame();
                return;
            case 25:
                attachAdapter();
                return;
            case 26:
                showToast();
                return;
            case 27:
                recordHistory();
                return;
            // Any kind outside 0 to 27 lands here, with target as a RequestTask and position as
            // the code in the message prefix. On the guard exit callback.fail is never called.
            default:
                {
                    RequestTask task = (RequestTask) this.target;
                    int code = this.position;
                    String message = (String) this.payload;
                    ResultCallback4 callback = task.callback;
                    // The prefix is built before the guard and holds code, written by
                    // ToastHelper2.appendDecrypted, followed by a preset separator.
                    StringBuilder builder = new StringBuilder();
                    ToastHelper2.appendDecrypted(new int[]{36867, 10735, 57953, 46378, 29858}, 1391021825, builder,
                            code);
                    StringBuilder prefix = builder.append(StringEncrypt.r(new int[]{36977, 10651}, 1391021825));
                    int guard = JniBridge.x1(1520516184);
                    if (guard != 0) {
                        if (guard == 1) {
                            ThrowUtils.throwRuntimeDefault();
                        } else if (guard == 2) {
                            FallbackHandler.handle();
                        } else if (guard == 3) {
                            ThrowUtils.throwIllegalStateDefault();
                        } else {
                            IntegrityGuard.fail();
                        }
                    } else {
                        // Truncate long failure messages
                        if (JniBridge.jo(message, -766740107, -1923043816, 140457591) == null) {
                            // A null message becomes the fixed default string. A message longer
                            // than the limit is cut to its first characters, so fail always gets
                            // a bounded string.
                            message = StringEncrypt.r(new int[0], -457195656);
                        } else if (!JniBridge.jle(message.length(), ConstEncrypt.a(-174242944, -1561419182), -5743977,
                                -490971937, 1248323410)) {
                            message = message.substring(0, ConstEncrypt.a(1128874955, 339386905));
                        }
                        // The final text is the prefix followed by the possibly replaced or
                        // shortened message, sent with code as fail's int argument.
                        callback.fail(code, prefix.append(message).toString());
                    }
                    return;
                }
        }
    }

    /**
     * General constructor with the int second, as used by parseJsonResponse to build its kind-21
     * removal task. Values are stored as given.
     */
    public DeferredTask(Object target, int position, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
        this.payload = payload;
    }

    /**
     * Same fields as the constructor above, but with the int third. Only the argument order picks
     * between the two.
     */
    public DeferredTask(Object target, Object payload, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.position = position;
    }
}
