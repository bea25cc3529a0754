/*
 * Runs one of about thirty unrelated jobs, chosen in run by the integer kind and applied to the
 * target and argument given to the constructor. The casts in each branch fix which types target
 * and argument must have for that kind, so a mismatched pair fails with a ClassCastException only
 * when the task runs. Many branches first pass a JniBridge state code through isStateClear and
 * stop when it is non-zero. Some branches create more instances: device discovery (kind 16) and
 * kind 11 post kind 10 to add a found device to a sheet's list, and kind 28 loads a source and
 * then posts the default branch to the host activity's UI thread. Kind 16 reads over the network
 * and sleeps between attempts, while many other kinds touch views, so the thread an instance runs
 * on matters.
 */
package android;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DefaultSpecialEffectsController;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.SpecialEffectsController;
import androidx.media3.common.audio.AudioManagerCompat;
import androidx.media3.common.util.BackgroundThreadStateHandler;
import androidx.media3.common.util.ConditionVariable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.common.base.Function;
import androidx.media3.common.util.HandlerWrapper;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import com.anythink.nativead.api.ATNativeView;
import com.anythink.nativead.api.NativeAd;
import com.fennovo.video.player.cast.DLNADevice;
import com.varbto.utils.anr.AnrHandler;
import com.video.activity.DownloadGroupActivity;
import com.video.app.YcApp;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.db.VideoCollectionDB;
import com.video.main.mine.setting.activity.Activity_Vip_Record;
import com.video.view.PullDownRefreshLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Runnable whose work is chosen by {@code kind}, acting on {@code target} with {@code argument}.
 */
public final class TaskRunnable4 implements Runnable {

    /**
     * Selects the branch in run. Values 0 to 28 have their own cases; any other value, including
     * the 29 used by postDetailsToUi, falls to the default branch, which fills the search result
     * panel.
     */
    public final int kind;
    /**
     * The object the work acts on; its required type depends on kind. For kinds 0, 10, 14 and 17
     * it is an ActionDispatcher whose own target is cast again to the real receiver.
     */
    public final Object target;
    /**
     * Input for the chosen kind, such as a response body, a device, a list or a callback; its
     * required type also depends on kind.
     */
    public final Object argument;

    /**
     * Stores the three values without checking them; a wrong type surfaces only when run reaches
     * the cast for that kind.
     */
    public TaskRunnable4(int id, Object instance, Object obj) {
        this.kind = id;
        this.target = instance;
        this.argument = obj;
    }

    /**
     * Reacts to a non-zero state code and reports whether the code was zero.
     */
    private static boolean isStateClear(int state) {
        // Zero is the only code that lets a caller go on. For example, a code of 2 calls
        // StateFallback.handleTwo and returns false, so the caller leaves its branch.
        if (state == 0) {
            return true;
        }
        if (state == 1) {
            StateHandler.handleOne();
        } else if (state == 2) {
            StateFallback.handleTwo();
        } else if (state == 3) {
            StateHandler.handleThree();
        } else {
            // Negative codes and codes above 3 land here as well.
            StateGuard.handleOther();
        }
        return false;
    }

    private void notifyListeners() {
        // Kind 25: forwards a status message string to the manager's DownloadView listeners, on
        // whatever thread runs this task.
        DownloadTaskManager request = (DownloadTaskManager) this.target;
        String message = (String) this.argument;
        Iterator<DownloadView> it = request.listeners.iterator();
        // The loop wraps hasNext in a JniBridge.ji call and keeps calling onStatusChanged while
        // that call returns non-zero, in the iteration order of request.listeners.
        while (JniBridge.ji(it.hasNext() ? 1 : 0, 2050211743, 1537913448, 1995107565) != 0) {
            it.next().onStatusChanged(message);
        }
    }

    private void loadCollections() {
        // Kind 27: reads the stored collections, converts them to CollectionItem objects and hands
        // them, with the refresh layout, to the fragment's UI thread.
        CollectionFragment fragment = (CollectionFragment) this.target;
        PullDownRefreshLayout layout = (PullDownRefreshLayout) this.argument;
        try {
            // YcApp.appDatabase must already be set; a failure here or during conversion lands in
            // the catch below.
            CollectionDao dao = YcApp.appDatabase.getCollectionDao();
            // When the jo check on dao returns null, an empty list is used and the DAO is not
            // queried, so the UI still gets an empty result.
            List<VideoCollectionDB> raw = JniBridge.jo(dao, 1257254117, -308672359, -266746522) != null
                    ? dao.getAll() : new ArrayList<>();
            ArrayList<CollectionSyncResponse.CollectionItem> items = new ArrayList<>();
            Iterator<VideoCollectionDB> iter = raw.iterator();
            while (JniBridge.ji(iter.hasNext() ? 1 : 0, 781289839, -1588951373, -660017466) != 0) {
                VideoCollectionDB dbItem = iter.next();
                // Each database row becomes a CollectionItem built with constructor argument 0;
                // createdAt is turned into its decimal string, so a value of 42 becomes "42".
                CollectionSyncResponse.CollectionItem item = new CollectionSyncResponse.CollectionItem(0);
                item.setCoverUrl(dbItem.getCoverUrl());
                item.setVideoUrl(dbItem.getVideoUrl());
                item.setCreatedAt(String.valueOf(dbItem.getCreatedAt()));
                items.add(item);
            }
            // Results are dropped when the jo check on getActivity fails, for example after the
            // fragment was detached while the read ran.
            if (JniBridge.jo(fragment.getActivity(), 1269652587, -1463061721, -1273639338) != null) {
                fragment.getActivity().runOnUiThread(new TitleRunnable(fragment, items, layout, 29));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // On failure no items are handed on; only a RefreshLayoutTask with code 1 gets the
            // layout, on the UI thread when the activity check passes.
            if (JniBridge.jo(fragment.getActivity(), 1860377090, 1020674867, 88520747) != null) {
                fragment.getActivity().runOnUiThread(new RefreshLayoutTask(layout, 1));
            }
        }
    }

    private void postDetailsToUi() {
        // Kind 28: loads the selected source on the current thread, then hands it to a new
        // instance run on the host activity's UI thread.
        SearchResultsFragment fragment = (SearchResultsFragment) this.target;
        Activity host = (Activity) this.argument;
        SourceListResponse.VideoSource selected = ChannelResolver2.loadSelectedSource();
        // Kind 29 has no case in run, so the new task takes the default branch with the fragment
        // as target and the loaded source as argument.
        host.runOnUiThread(new TaskRunnable4(29, fragment, selected));
    }

    private void discoverDevice() {
        // Kind 16: fetches the device description at url, caches it, builds a DLNADevice from it
        // and announces it through the cast player to the download sheet.
        ActionDispatcher dispatcher = (ActionDispatcher) this.target;
        String url = (String) this.argument;
        DlnaController controller = (DlnaController) dispatcher.target;
        // Each isStateClear gate in this method ends discovery early on a non-zero code and leaves
        // what was already stored in place; a failure at this first gate stores nothing.
        if (!isStateClear(JniBridge.x2(-760990194))) {
            return;
        }
        ResourceInfo info = null;
        // Attempts count from 0. The loop ends once JniBridge.jgt on attempt and 1 returns true,
        // or at the break after a read succeeds; info stays null if no read succeeds.
        for (int attempt = 0; !JniBridge.jgt(attempt, 1, 322296718, 873229111, 1883918755); attempt++) {
            try {
                info = DeviceDescriptionReader.read(url);
                break;
            } catch (Exception e) {
                StringEncrypt.r(new int[]{24274, 59178, 11430, 31718, 47644, 59904, 5138, 23758, 38585, 61812, 14131, 32041, 52199, 35146}, -1957093571);
                StringEncrypt.r(new int[]{56609, 46256, 42838, 8864, 55696, 26015, 19789, 53663, 38627, 44294, 48266}, -1957093571);
                JniBridge.f(attempt, 1);
                StringEncrypt.r(new int[]{24255, 59228, 11464}, -1957093571);
                StringEncrypt.r(new int[]{24246, 59211, 11464}, -1957093571);
                e.getMessage();
                // When the ji check on attempt is non-zero, the next attempt starts without
                // waiting.
                if (JniBridge.ji(attempt, -512824594, 1181475538, -260642522) != 0) continue;
                try {
                    // Otherwise the thread sleeps for a delay given by ConstEncrypt.b before
                    // retrying.
                    Thread.sleep(ConstEncrypt.b(-4178270071874033774L, 4398607797181122428L));
                } catch (InterruptedException e2) {
                    // An interrupt during the wait restores the thread's interrupt flag and
                    // abandons discovery, so nothing is recorded.
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
        // Nothing is recorded when no read produced a description.
        if (JniBridge.jo(info, -1087367801, 783367784, -957166859) != null) {
            if (!isStateClear(JniBridge.x1(1966913362))) {
                return;
            }
            // Only descriptions whose manufacturer passes the jo check go further.
            boolean present = JniBridge.jo(info.manufacturer, 1192426205, 1474136195, 1203540804) != null;
            if (JniBridge.ji(present ? 1 : 0, 1904092235, -1607646756, -2044689267) != 0) {
                // The raw description is cached under url before the DLNADevice is built, so an
                // early return at a later gate still leaves it in controller.devices.
                controller.devices.put(url, info);
                if (!isStateClear(JniBridge.x(-577287326))) {
                    return;
                }
                DLNADevice device = new DLNADevice();
                // This name is overwritten a few lines down by the description's name or a
                // fallback.
                device.friendlyName = StringEncrypt.r(new int[]{57152, 30335, 16810, 50268}, -176333528);
                if (!isStateClear(JniBridge.x2(1864381030))) {
                    return;
                }
                device.location = url;
                // A fixed fallback name is used when the jo check on info.friendlyName returns
                // null.
                device.friendlyName = JniBridge.jo(info.friendlyName, 1343048054, -371197129, -291417253) != null
                        ? info.friendlyName : StringEncrypt.r(new int[]{14780, 36995, 42838, 8864}, -1957093571);
                String udn = StringEncrypt.r(new int[]{24291, 59156, 11398, 31645, 47660, 59916, 5140, 23775, 38566, 61818, 14124, 32104, 52215, 35144, 23409, 1143, 52737, 34535, 96, 50181, 36107, 23173, 6621, 53225, 29958, 48695, 61843, 4285, 21887, 39444, 59955, 10250, 32657, 42577, 61275, 8536, 58331, 42367, 27524, 14485, 63532, 44707}, -1957093571);
                if (!isStateClear(JniBridge.x2(1339549214))) {
                    return;
                }
                device.udn = udn;
                device.manufacturer = info.manufacturer;
                device.model = info.model;
                device.iconUrl = info.iconUrl;
                device.serviceUrl = info.serviceUrl;
                device.controlUrl = info.controlUrl;
                // putIfAbsent under the pendingCommands lock makes the check and the insert one
                // step for tasks using the same lock; when the jo check on the previous mapping
                // for this uniqueKey is non-null, discovery ends here without announcing the
                // device again.
                synchronized (controller.pendingCommands) {
                    if (JniBridge.jo(controller.pendingCommands.putIfAbsent(device.uniqueKey(), device), -425023927, -527908458, 1364297413) != null) {
                        return;
                    }
                }
                // The controller's callback carries the CastPlayerController as its source; when
                // the callback fails the jo check, the device is only recorded.
                TaskRunner holder = controller.callback;
                if (JniBridge.jo(holder, 467620989, -210807331, -1077681990) != null) {
                    CastPlayerController player = (CastPlayerController) holder.source;
                    if (!isStateClear(JniBridge.x1(2101799092))) {
                        return;
                    }
                    // The device is forwarded only when putIfAbsent finds no earlier entry for its
                    // key in the player's taskMap and a cast listener exists; putIfAbsent also
                    // records it there.
                    if (JniBridge.jo(device, 937024130, -1504187270, -956442654) != null &&
                            JniBridge.jo(player.taskMap.putIfAbsent(device.uniqueKey(), device), -1606788610, -914582364, 1043672128) == null &&
                            JniBridge.jo(player.castListener, 1716329888, 1099572540, 1890900358) != null) {
                        ActionDispatcher controlsView = player.castListener;
                        DownloadSheetFragment sheet = (DownloadSheetFragment) controlsView.target;
                        // Posting kind 10 to the sheet's handler moves the list update onto that
                        // handler's thread, and happens only while the sheet is added.
                        if (JniBridge.ji(sheet.isAdded() ? 1 : 0, -2073763773, 775402169, -48188448) != 0) {
                            sheet.handler.post(new TaskRunnable4(10, controlsView, device));
                        }
                    }
                }
                StringEncrypt.r(new int[]{24274, 59178, 11430, 31718, 47644, 59904, 5138, 23758, 38585, 61812, 14131, 32041, 52199, 35146}, -1957093571);
                StringEncrypt.r(new int[]{3399, 38102, 42838, 8864, 47717, 59983}, -1957093571);
                StringEncrypt.r(new int[]{24246, 59174, 11464}, -1957093571);
            }
        }
    }

    @Override
    public void run() {
        // Each branch casts target and argument to the types its kind needs; a branch that leaves
        // early through break skips the rest of its own work only.
        switch (this.kind) {
            case 0: {
                // Kind 0: parses a JSON body into a VideoResponse and shows its data in the VIP
                // record list.
                ActionDispatcher dispatcher = (ActionDispatcher) this.target;
                String body = (String) this.argument;
                Activity_Vip_Record dest = (Activity_Vip_Record) dispatcher.target;
                if (!isStateClear(JniBridge.x1(-2146406501))) {
                    break;
                }
                try {
                    VideoResponse resp = new JsonParser().parse(body, new TypeToken<>(VideoResponse.class));
                    // A null response, null data or empty data each show an empty list instead.
                    if (JniBridge.jo(resp, -1164614449, 535294996, -234786367) != null
                            && JniBridge.jo(resp.getData(), -1082325713, -1097299575, 1452699068) != null
                            && JniBridge.ji(resp.getData().isEmpty() ? 1 : 0, 523875351, 448711756, 1391761729) == 0) {
                        dest.adapter.submitList(resp.getData(), null);
                    } else {
                        dest.adapter.submitList(new ArrayList<>(), null);
                    }
                    // null goes to updateEmptyView on success; the failure path passes a fixed
                    // message.
                    Activity_Vip_Record.updateEmptyView(dest, null);
                } catch (Exception e) {
                    // Parse errors and exceptions from submitList above both end here, clearing
                    // the list and showing the message.
                    e.printStackTrace();
                    dest.adapter.submitList(new ArrayList<>(), null);
                    Activity_Vip_Record.updateEmptyView(dest, StringEncrypt.r(new int[]{47253, 519, 62313, 27452, 45422, 13755}, 432044596));
                }
                break;
            }
            case 1: {
                // Kind 1: releases the given native ad through the static destroyAd, which
                // receives only the ad.
                NativeAdManager manager = (NativeAdManager) this.target;
                NativeAd ad = (NativeAd) this.argument;
                NativeAdManager.destroyAd(ad);
                break;
            }
            case 2: {
                NativeAdManager manager = (NativeAdManager) this.target;
                ATNativeView view = (ATNativeView) this.argument;
                // Kind 2: registers a LayoutListener on the ad view's tree observer after the
                // state gate passes.
                if (!isStateClear(JniBridge.x(2080578062))) {
                    break;
                }
                ViewTreeObserver vto = view.getViewTreeObserver();
                // addOnGlobalLayoutListener throws on an observer that is no longer alive, so
                // nothing is registered in that case.
                if (JniBridge.ji(vto.isAlive() ? 1 : 0, 2062437856, -451857513, -930308243) != 0) {
                    // The one-element array lets the listener be given a reference to itself,
                    // which it could not receive before its own construction completes.
                    ViewTreeObserver.OnGlobalLayoutListener[] holder = new ViewTreeObserver.OnGlobalLayoutListener[1];
                    holder[0] = new LayoutListener(manager, view, holder, 0);
                    vto.addOnGlobalLayoutListener(holder[0]);
                }
                break;
            }
            case 3:
            case 4:
                // Library-internal bodies (ads source timeline, internal filter); no public equivalent.
                throw new UnsupportedOperationException();
            // Kind 5: passes the File argument to the AnrHandler's a method.
            case 5: {
                ((AnrHandler) this.target).a((File) this.argument);
                break;
            }
            case 6: {
                // Kind 6: prepares the shared audio manager for ctx on this thread and then
                // releases any thread waiting on cond.
                Context ctx = (Context) this.target;
                ConditionVariable cond = (ConditionVariable) this.argument;
                // The returned AudioManager is not used here; the call is made for its effect on
                // the shared instance.
                AudioManagerCompat.getAudioManager(ctx);
                // Opened only after the shared audio manager is set, so a thread waiting on cond
                // never reads it unset.
                cond.open();
                break;
            }
            case 7: {
                AudioRendererEventListener.EventDispatcher dispatcher = (AudioRendererEventListener.EventDispatcher) this.target;
                // Codec parameter events belong to a later media3; this one's listener has no
                // such callback, so the event is dropped.
                break;
            }
            case 8: {
                // Kind 8: reports to the dispatcher that the decoder with this name was released.
                AudioRendererEventListener.EventDispatcher dispatcher = (AudioRendererEventListener.EventDispatcher) this.target;
                String codecName = (String) this.argument;
                dispatcher.decoderReleased(codecName);
                break;
            }
            case 9: {
                // Kind 9: applies the Guava function to the handler's current state and stores
                // what it returns.
                BackgroundThreadStateHandler handler = (BackgroundThreadStateHandler) this.target;
                Function mapper = (Function) this.argument;
                // The mapped state is handed back to the handler, which posts it to the
                // foreground thread.
                handler.setStateInBackground(mapper.apply(handler.get()));
                break;
            }
            case 10: {
                // Kind 10: adds a discovered device to the cast sheet's list and updates its
                // status line and loading bar.
                ActionDispatcher dispatcher = (ActionDispatcher) this.target;
                DLNADevice dev = (DLNADevice) this.argument;
                DownloadSheetFragment frag = (DownloadSheetFragment) dispatcher.target;
                if (!isStateClear(JniBridge.x2(-86801055))) {
                    break;
                }
                // Nothing changes when the sheet is no longer added, for example after it was
                // dismissed while discovery ran.
                if (JniBridge.ji(frag.isAdded() ? 1 : 0, 1575313191, -1749395268, -1658001791) != 0) {
                    ListAdapter2 adapter = frag.adapter;
                    if (!isStateClear(JniBridge.x(418920397))) {
                        break;
                    }
                    // Duplicates are skipped through contains, which relies on DLNADevice
                    // equality. For example, a list of 2 devices gains a third at index 2, and
                    // notifyItemInserted(2) is sent.
                    if (JniBridge.jo(dev, 1148744936, 770309087, 1055026733) != null
                            && JniBridge.ji(adapter.items.contains(dev) ? 1 : 0, 1658745085, 425471804, 754040539) == 0) {
                        adapter.items.add(dev);
                        adapter.notifyItemInserted(adapter.items.size() - 1);
                    }
                    // Runs whether or not the device was newly added, putting a fixed prefix
                    // before its friendly name.
                    frag.statusText.setText(StringEncrypt.r(new int[]{28587, 63034, 50618, 16460, 55433, 34979}, 240009407) + dev.friendlyName);
                    frag.loadingBar.setVisibility(ConstEncrypt.a(-86146124, -1381080410));
                }
                break;
            }
            case 11: {
                // Kind 11: replays devices already in the player's taskMap to the sheet by posting
                // one kind 10 task per device.
                CastPlayerController controller = (CastPlayerController) this.target;
                ActionDispatcher dispatcher = (ActionDispatcher) this.argument;
                Iterator<DLNADevice> it = controller.taskMap.values().iterator();
                while (JniBridge.ji(it.hasNext() ? 1 : 0, 1807784819, 625574473, 435877920) != 0) {
                    DLNADevice dev = it.next();
                    try {
                        // The sheet is cast and checked again for each device, so a sheet that
                        // stops being added part way skips the remaining devices.
                        DownloadSheetFragment frag = (DownloadSheetFragment) dispatcher.target;
                        if (JniBridge.ji(frag.isAdded() ? 1 : 0, -2073763773, 775402169, -48188448) == 0) {
                            continue;
                        }
                        // Exceptions raised for one device, such as a ClassCastException when the
                        // dispatcher's target is not a DownloadSheetFragment, are swallowed so the
                        // loop moves on.
                        frag.handler.post(new TaskRunnable4(10, dispatcher, dev));
                    } catch (Exception e) {
                        // intentionally empty
                    }
                }
                break;
            }
            case 12: {
                // Kind 12: runs the wrapped runnable on this thread only when the ji checks on
                // isFinishing and isDestroyed both return 0.
                FragmentActivity ctx = (FragmentActivity) this.target;
                Runnable runnable = (Runnable) this.argument;
                if (JniBridge.ji(ctx.isFinishing() ? 1 : 0, -946602953, -1416544157, 997285198) == 0
                        && JniBridge.ji(ctx.isDestroyed() ? 1 : 0, -1134869261, 197114868, -526967267) == 0) {
                    // Exceptions from the runnable are not caught here and reach whoever called
                    // run.
                    runnable.run();
                }
                break;
            }
            case 13: {
                // Kind 13: once the cast source finishes loading, marks casting active, shows the
                // cast UI, schedules repeated PlaybackTask2 work and reloads the pager host.
                TaskRunner dispatcher = (TaskRunner) this.target;
                PagerHost host = (PagerHost) this.argument;
                boolean loading = ((CastPlayerController) dispatcher.source).isSourceLoading;
                // Acts only while isSourceLoading is set; clearing the flag first makes a second
                // run of this task do nothing.
                if (JniBridge.ji(loading ? 1 : 0, -397780900, 1896396554, -835645876) != 0) {
                    ((CastPlayerController) dispatcher.source).isSourceLoading = false;
                    ((CastPlayerController) dispatcher.source).isCastActive = true;
                    boolean isOpening = ((CastPlayerController) dispatcher.source).isSourceOpening;
                    // The cast layout is shown only when no open was in progress; isSourceOpening
                    // is cleared afterwards on both paths.
                    if (JniBridge.ji(isOpening ? 1 : 0, 896139612, -113043839, -1688537401) == 0) {
                        CastPlayerController ctrl = (CastPlayerController) dispatcher.source;
                        if (JniBridge.jo(ctrl.controlsView, 130208815, 562481386, 1899494879) != null) {
                            // PlaybackTask2 with code 6 goes to the host activity's UI thread only
                            // when controlsView passes the jo check.
                            ctrl.host.getHostActivity().runOnUiThread(new PlaybackTask2(ctrl, 6));
                        }
                        ((CastPlayerController) dispatcher.source).showCastLayout();
                    }
                    ((CastPlayerController) dispatcher.source).isSourceOpening = false;
                    ((CastPlayerController) dispatcher.source).showStatusMessage(StringEncrypt.r(new int[]{12297, 46514, 19897, 7013}, -1764806470), false);
                    ((CastPlayerController) dispatcher.source).updatePlayingState(true);
                    CastPlayerController castController = (CastPlayerController) dispatcher.source;
                    // The earlier scheduled task is cancelled and requestCounter is reset to 0
                    // before the new task is stored in scheduledTick, so the count starts over for
                    // the new task.
                    castController.cancelScheduledTask();
                    castController.requestCounter.set(0);
                    // The initial delay and the period both come from ConstEncrypt.b, in
                    // milliseconds. scheduleWithFixedDelay measures each gap from the end of one
                    // run to the start of the next, so a slow run pushes later runs back.
                    castController.scheduledTick = castController.scheduler.scheduleWithFixedDelay(
                            new PlaybackTask2(castController, 8),
                            ConstEncrypt.b(343227260929088904L, -15111012368023686L),
                            ConstEncrypt.b(5686651393833549750L, -5340643892064789180L),
                            TimeUnit.MILLISECONDS);
                    // The host reloads last, after the cast state and schedule are set.
                    host.reload();
                }
                break;
            }
            case 14: {
                // Kind 14: parses an episode list response into VideoSource objects, then fills
                // the episode dialog's list, count label and empty view, and scrolls to a pending
                // item.
                ActionDispatcher dispatcher = (ActionDispatcher) this.target;
                String body = (String) this.argument;
                EpisodeListDialog formatter = (EpisodeListDialog) dispatcher.target;
                try {
                    JSONObject json = new JSONObject(body);
                    // The list is rebuilt only when the jeq check on the response's integer field
                    // passes; otherwise the old episodes stay and only the loading view is
                    // updated.
                    if (JniBridge.jeq(json.optInt(StringEncrypt.r(new int[]{7264, 42396, 28185, 14679}, 883265293), ConstEncrypt.a(-76168759, -1408884441)), ConstEncrypt.a(-850667070, -1707591664), 1043191607, 1774725195, 9838182)) {
                        JSONArray arr = json.optJSONArray(StringEncrypt.r(new int[]{7271, 42386, 28169, 14675}, 883265293));
                        // A fresh list replaces the old one before the array is read, so a missing
                        // array leaves an empty list.
                        formatter.episodes = new ArrayList<>();
                        if (JniBridge.jo(arr, -568376267, -765671001, 1529900168) != null) {
                            // Each array element becomes one VideoSource built with constructor
                            // argument 0. Missing fields take the default given in each opt call,
                            // and getJSONObject throws on an element that is not an object, which
                            // sends control to the catch.
                            for (int idx = 0; !JniBridge.jge(idx, arr.length(), -1700136550, 1291363915, -2128429365); idx++) {
                                JSONObject obj = arr.getJSONObject(idx);
                                SourceListResponse.VideoSource ep = new SourceListResponse.VideoSource(0);
                                ep.setDuration(obj.optLong(StringEncrypt.r(new int[]{7281, 42390, 28173, 14686, 63667, 43187, 22157}, 883265293), ConstEncrypt.b(-4636659530647757063L, 4949021976589795299L)));
                                ep.setEpisodes(obj.optInt(StringEncrypt.r(new int[]{7283, 42386, 28175, 14679, 63652, 43150, 22186, 7744, 54323, 46051, 30127, 16318, 35171, 52196, 6638}, 883265293), 0));
                                ep.setVideoName(obj.optString(StringEncrypt.r(new int[]{7286, 42394, 28185}, 883265293), StringEncrypt.r(new int[0], 883265293)));
                                ep.setPicture(obj.optString(StringEncrypt.r(new int[]{7266, 42373, 28188, 14662, 63659, 43144}, 883265293), StringEncrypt.r(new int[0], 883265293)));
                                ep.setAddress(obj.optString(StringEncrypt.r(new int[]{7277, 42394, 28190, 14681, 63652, 43163, 22148, 7754}, 883265293), StringEncrypt.r(new int[]{20284, 61950, 6997, 23301}, 883265293)));
                                ep.setSourceId(obj.optString(StringEncrypt.r(new int[]{7264, 42396, 28179, 14662, 63663, 43156, 22173}, 883265293), StringEncrypt.r(new int[0], 883265293)));
                                ep.setPlatform(obj.optString(StringEncrypt.r(new int[]{7271, 42386, 28169, 14679}, 883265293), StringEncrypt.r(new int[0], 883265293)));
                                ep.setSourceUrl(obj.optString(StringEncrypt.r(new int[]{7281, 42390, 28173, 14686, 63667, 43182, 22150, 7777, 54327, 46061, 30113, 16318, 35190, 52160, 6639}, 883265293), StringEncrypt.r(new int[0], 883265293)));
                                ep.setRealNumber(obj.optString(StringEncrypt.r(new int[]{7281, 42390, 28173, 14686, 63667, 43182, 22150, 7788, 54321, 46048, 30142, 16309, 35193, 52185}, 883265293), StringEncrypt.r(new int[0], 883265293)));
                                ep.setUpdateTime(obj.optString(StringEncrypt.r(new int[]{7285, 42394, 28173, 14711, 63666, 43146, 22144, 7773, 54331, 46026, 30123, 16292, 35186}, 883265293), StringEncrypt.r(new int[0], 883265293)));
                                ep.setSeconds(obj.optLong(StringEncrypt.r(new int[]{7284, 42386, 28169, 14673, 63650, 43173, 22173, 7750, 54323, 46059, 30101, 16292, 35192, 52185, 6635, 18174, 36070, 50286, 17122, 34452}, 883265293), ConstEncrypt.b(-897835545065336190L, 613347896168461208L)));
                                formatter.episodes.add(ep);
                            }
                        }

                        // -1 means there is no scroll target.
                        int scrollTarget = -1;
                        if (JniBridge.ji(formatter.scrollPending ? 1 : 0, -636514106, 559866440, -1407020140) != 0
                                && JniBridge.jo(formatter.episodes, 1649112557, 843145159, 125422384) != null
                                && JniBridge.ji(formatter.episodes.isEmpty() ? 1 : 0, -1067404376, 1768964594, -27061440) == 0) {
                            // findIndex is consulted only when a scroll is pending and the list is
                            // non-empty; a negative result skips both scroll steps.
                            scrollTarget = EpisodeListDialog.findIndex(formatter);
                            if (scrollTarget >= 0 && JniBridge.jo(formatter.adapter, 593988821, 964329079, 1299059640) != null) {
                                ((EpisodeAdapter) formatter.adapter).scrollTo(scrollTarget);
                            }
                        }

                        EpisodeAdapter adapter = (EpisodeAdapter) formatter.adapter;
                        // submitList receives the same list object that episodes holds.
                        adapter.submitList(formatter.episodes, null);
                        // The count label is a fixed prefix, the size and a fixed suffix; with 12
                        // episodes, the number shown is 12.
                        int total = formatter.episodes.size();
                        formatter.countText.setText(StringEncrypt.r(new int[]{19819, 13595, 14499, 24639, 63714}, 883265293) + total + StringEncrypt.r(new int[]{7210}, 883265293));
                        // The empty view becomes VISIBLE when the ji check on total returns 0; any
                        // other result uses the ConstEncrypt.a visibility.
                        formatter.emptyView.setVisibility(JniBridge.ji(total, -2036245410, -1897977533, 1594725383) == 0 ? View.VISIBLE : ConstEncrypt.a(-1548183150, -187991936));

                        // Pending scroll state is cleared only when a target was found and the
                        // recycler view exists, so a request with no target stays pending for the
                        // next load.
                        if (scrollTarget >= 0 && JniBridge.jo(formatter.recyclerView, -522118433, 792361725, -1733787336) != null) {
                            formatter.scrollPending = false;
                            formatter.selectedItem = null;
                            formatter.pendingItem = null;
                            // Posting runs BarColorRunnable later from the recycler view's message
                            // queue, rather than inside this parse.
                            formatter.recyclerView.post(new BarColorRunnable(scrollTarget, 6, dispatcher));
                        }
                    }

                    // Runs on both paths of the response check, so the loading view is updated
                    // either way.
                    if (JniBridge.jo(formatter.loadingView, 1421134017, -1337451565, -1282461176) != null) {
                        formatter.loadingView.setVisibility(ConstEncrypt.a(-89733396, -1378539522));
                    }
                } catch (Exception ex) {
                    // The error is logged with a message passed as an int array and a key; the
                    // loading view then gets a ConstEncrypt.a visibility, as on success.
                    ErrorLogger2.logError(new int[]{20131, 10894, 14499, 24639, 41467, 9695, 22227, 7695}, 883265293, ex);
                    if (JniBridge.jo(formatter.loadingView, 86700332, -141450156, -1513573278) != null) {
                        formatter.loadingView.setVisibility(ConstEncrypt.a(1754924244, 1072293318));
                    }
                }
                break;
            }
            case 15: {
                // Kind 15: registers a BackPressObserver that links the back press dispatcher to
                // the activity's lifecycle; an observer added late still receives the events
                // leading up to the current lifecycle state.
                ComponentActivity ctx = (ComponentActivity) this.target;
                OnBackPressedDispatcher pressDispatcher = (OnBackPressedDispatcher) this.argument;
                ctx.getLifecycle().addObserver(new BackPressObserver(0, pressDispatcher, ctx));
                break;
            }
            case 16: {
                discoverDevice();
                break;
            }
            case 17: {
                // Kind 17: stores the snapshot on the ControlsHider and then runs its onDataReady
                // callback, in that order so the callback sees the new map.
                ActionDispatcher dispatcher = (ActionDispatcher) this.target;
                HashMap snapshot = (HashMap) this.argument;
                ControlsHider hider = (ControlsHider) dispatcher.target;
                hider.resultMap = snapshot;
                if (JniBridge.jo(hider.onDataReady, -140089097, -2090609726, 599153199) != null) {
                    hider.onDataReady.run();
                }
                break;
            }
            case 18: {
                // Kind 18: shows a short toast made of a fixed prefix followed by msg, or by a
                // fixed fallback when msg fails the jo check.
                AppCompatActivity ctx = (AppCompatActivity) this.target;
                String msg = (String) this.argument;
                ToastHelper.showShort(ctx, StringEncrypt.r(new int[]{43723, 53483, 53845, 20750, 58057}, -986244800)
                        + (JniBridge.jo(msg, 2089892255, 2061592728, 1359196189) != null ? msg : StringEncrypt.r(new int[]{34379, 15926, 7805, 22468}, -986244800)));
                break;
            }
            case 19: {
                // Kind 19: asks the fragment effects controller to apply its container changes to
                // the given operation.
                DefaultSpecialEffectsController self = (DefaultSpecialEffectsController) this.target;
                SpecialEffectsController.Operation op = (SpecialEffectsController.Operation) this.argument;
                self.applyContainerChangesToOperation$fragment_release(op);
                break;
            }
            case 20:
                // Library-internal body (lifecycle dispatch queue); no public equivalent.
                throw new UnsupportedOperationException();
            case 21: {
                // Kind 21: removes every item contained in completed from the activity's list and
                // then redistributes the shortened list. removeIf with ArrayList.contains scans
                // completed once per item, so 100 items and 10 completed mean up to 1000
                // comparisons.
                DownloadGroupActivity activity = (DownloadGroupActivity) this.target;
                ArrayList completed = (ArrayList) this.argument;
                activity.items.removeIf(completed::contains);
                activity.distributeItems();
                break;
            }
            case 22: {
                // Kind 22: calls the callback's onPrepared with the helper and false, on the
                // thread running this task.
                DownloadHelper helper = (DownloadHelper) this.target;
                DownloadHelper.Callback cb = (DownloadHelper.Callback) this.argument;
                DefaultTrackSelector.Parameters params = DownloadHelper.DEFAULT_TRACK_SELECTOR_PARAMETERS;
                cb.onPrepared(helper, false);
                break;
            }
            case 23:
                // Library-internal body (download helper's private callback); no public equivalent.
                throw new UnsupportedOperationException();
            case 24: {
                // Kind 24: after the state gate passes, hands the results list to the listeners'
                // onItemsLoaded. Each listener gets the same list object, so a change made by one
                // is seen by the listeners after it.
                DownloadTaskManager request = (DownloadTaskManager) this.target;
                ArrayList results = (ArrayList) this.argument;
                if (!isStateClear(JniBridge.x1(-372562967))) {
                    break;
                }
                Iterator<DownloadView> it = request.listeners.iterator();
                while (JniBridge.ji(it.hasNext() ? 1 : 0, -1782165443, -1686355758, 1506406901) != 0) {
                    it.next().onItemsLoaded(results);
                }
                break;
            }
            case 25: {
                notifyListeners();
                break;
            }
            case 26: {
                // Kind 26: passes the text blocks to the web page controller to load.
                WebPageController renderer = (WebPageController) this.target;
                TextFormatter blocks = (TextFormatter) this.argument;
                renderer.loadWebPage(blocks);
                break;
            }
            case 27: {
                loadCollections();
                break;
            }
            case 28: {
                postDetailsToUi();
                break;
            }
            default: {
                // Kinds above 28 and negative kinds fill and show the search result panel for a
                // selected video source.
                SearchResultsFragment fragment = (SearchResultsFragment) this.target;
                SourceListResponse.VideoSource selection = (SourceListResponse.VideoSource) this.argument;
                if (!isStateClear(JniBridge.x(269524376))) {
                    break;
                }
                // Nothing happens when the fragment is not added or its panel fails the jo check.
                if (JniBridge.ji(fragment.isAdded() ? 1 : 0, 225894674, -832560556, -1805311396) != 0
                        && JniBridge.jo(fragment.panel, -2043582092, -439633561, 881406217) != null) {
                    // An empty selection, or one matching the current keyword, clears searchItem
                    // and hides the panel with animation instead of filling it.
                    if (JniBridge.ji(SearchResultsFragment.isEmptyItem(selection) ? 1 : 0, 1233758355, -497552626, -55723385) != 0
                            || JniBridge.ji(fragment.isSameKeyword(selection) ? 1 : 0, -1135394102, -999461077, 793627899) != 0) {
                        fragment.searchItem = null;
                        fragment.hidePanelAnimated();
                        break;
                    }
                    fragment.searchItem = selection;
                    if (JniBridge.jo(fragment.tip1, 1799866428, -1675591324, -1609258942) != null) {
                        // Surrounding whitespace is trimmed from the name before it is shown.
                        fragment.tip1.setText(selection.getVideoName().trim());
                    }
                    if (JniBridge.jo(fragment.tip2, 60051876, -57944487, -1469290777) != null) {
                        // Stays empty when realNumber is empty or does not match and episodeCount
                        // gives nothing. tip2 is then hidden.
                        String text = "";
                        Pattern pat = ChannelResolver2.numberPattern;
                        String realNum = selection.getRealNumber();
                        Matcher mat;
                        // realNum is tried against rangePattern first. On a match, the text is
                        // built from groups 1 and 2 joined by a fixed separator, so groups 3 and
                        // 10 give 3, the separator and 10, passed through appendAndBuild.
                        if (JniBridge.ji(TextUtils.isEmpty(realNum) ? 1 : 0, -266032138, -2144905562, 661658698) == 0
                                && JniBridge.ji((mat = ChannelResolver2.rangePattern.matcher(realNum)).find() ? 1 : 0, -646343051, 764557406, -1550299343) != 0) {
                            text = MessageBuilder.appendAndBuild(new int[]{51079}, 88264709, new StringBuilder().append(mat.group(1)).append(StringEncrypt.r(new int[]{20846}, 88264709)).append(mat.group(2)));
                        } else {
                            // Otherwise episodeCount supplies a count, and a null count leaves
                            // text empty.
                            Integer count = ChannelResolver2.episodeCount(selection);
                            if (JniBridge.jo(count, 843983728, -1538437402, -1049590644) != null) {
                                // When jgt on the count and a ConstEncrypt.a value is false, a
                                // fixed format string is used with Locale.US, so digits stay ASCII
                                // whatever the device locale; otherwise the count goes through
                                // appendAndBuild.
                                if (!JniBridge.jgt(count, ConstEncrypt.a(376857164, 1090880351), 1943736579, 1710992767, 1095982438)) {
                                    text = String.format(Locale.US, StringEncrypt.r(new int[]{20836, 59521, 8973, 29716, 9038}, 88264709), count);
                                } else {
                                    text = MessageBuilder.appendAndBuild(new int[]{51079}, 88264709, new StringBuilder().append(count));
                                }
                            }
                        }
                        // hasText is 1 when the ji check on TextUtils.isEmpty(text) returns 0; it
                        // decides both the visibility and whether the text is set.
                        int hasText = JniBridge.ji(TextUtils.isEmpty(text) ? 1 : 0, -361726135, -86609377, 1205201996) == 0 ? 1 : 0;
                        // Visibility 0 is View.VISIBLE.
                        fragment.tip2.setVisibility(JniBridge.ji(hasText, -862342745, 535000749, -2079775216) != 0 ? 0 : ConstEncrypt.a(-331761160, -1152755478));
                        if (JniBridge.ji(hasText, 156804626, -1075519799, -506488383) != 0) {
                            fragment.tip2.setText(StringEncrypt.r(new int[]{35073, 52792, 62286}, -1631933079) + text);
                        }
                    }
                    if (JniBridge.jo(fragment.panelIcon, 1916713098, 68091943, 557996471) != null) {
                        // getContext returns null once the fragment is detached, so the image load
                        // is skipped in that case.
                        if (JniBridge.jo(fragment.getContext(), -502842348, -794485460, 1708245026) != null) {
                            Context context = fragment.getContext();
                            // The corner radius converts the theme dimension from dp to pixels and
                            // rounds it, so 2.6 px becomes 3.
                            int dim = Math.round(ThemeManager.dpToPx(ResourceIds.ThemeDimens.imageCornerRadius, context));
                            // Glide.with(fragment) ties the request to the fragment's lifecycle,
                            // so the load is cleared when the fragment is destroyed.
                            Glide.with(fragment)
                                    .load(selection.getPicture())
                                    .apply(new RequestOptions().downsample(DownsampleStrategy.DEFAULT)
                                            .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(dim))))
                                    .into(fragment.panelIcon);
                        }
                    }
                    Pattern pat = ChannelResolver2.numberPattern;
                    // The aspect ratio is applied to the container and badge before the panel is
                    // shown or hidden.
                    AspectRatioLayouts.applyAspectRatio(fragment.container, fragment.panelBadge, selection);
                    // shouldHidePanel takes priority. When the ji check on the panel's visibility
                    // returns 0, the panel is snapped in place; any other result animates it in
                    // through showPanel.
                    if (JniBridge.ji(fragment.shouldHidePanel() ? 1 : 0, -11912888, 686224280, -2132857910) != 0) {
                        fragment.hidePanel();
                    } else if (JniBridge.ji(fragment.panel.getVisibility(), 1661093356, -1588995875, -1791460309) == 0) {
                        // Cancelling first stops a running animation from overwriting the
                        // translation and alpha set on the next lines.
                        fragment.panel.animate().cancel();
                        fragment.panel.setTranslationY(0.0f);
                        fragment.panel.setAlpha(1.0f);
                    } else {
                        fragment.showPanel();
                    }
                }
                break;
            }
        }
    }
}
