/*
 * Runs one of a dozen small tasks, chosen by an action code, on the object passed in with it. Most
 * branches are polling loops: each tick reads player, banner, dialog or timer state, updates views
 * or records data, and then posts this same instance back onto the target's handler with a delay,
 * so a loop stops on the first tick where its gating condition fails. The ten-valued action set by
 * the MediationBootstrap constructor, the ad-win branch and the default cache cleaner run once and
 * do not reschedule. Some branches share static state: AudioPlaybackService.player,
 * PlayerListener.sPlaybackPending and the twelve IdentifierStore counters.
 */
package android;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.TimeBar;
import androidx.viewpager2.widget.ViewPager2;

import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;
import com.fennovo.video.PlayerActivity;
import com.fennovo.video.danmu.PlayerDanmakuView;
import com.fennovo.video.player.AudioPlaybackService;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.utils.banner.CustomizedBanner;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

public final class ActionRunnable5 implements Runnable {

    /**
     * Selects the branch in run(); values above 11 fall through to the default stack-file cleaner.
     */
    public final int action;

    /**
     * Cast in each branch to the type that branch expects, so an action paired with the wrong
     * target fails with ClassCastException when run() executes, not at construction.
     */
    public final Object target;

    /**
     * The bootstrap argument is not kept; only the config is stored, and run() later hands it to
     * MediationBootstrap.initialize.
     */
    public ActionRunnable5(MediationBootstrap bootstrap, MediationInitConfig config) {
        this.action = 10;
        this.target = config;
    }

    public ActionRunnable5(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int action = this.action;
        Object obj = this.target;
        switch (action) {
            case 0:
                AudioPlaybackService service = (AudioPlaybackService) obj;
                ExoPlayer exoPlayer = AudioPlaybackService.player;
                // Playback state and the notification are refreshed on every tick, before and
                // whatever the outcome of the history check below.
                service.updatePlaybackState();
                AudioPlaybackService.refreshNotification(service);
                service.getClass();
                // History is written only when both JniBridge checks pass, one on the static
                // player and one on whether the service name is empty.
                if (JniBridge.jo(AudioPlaybackService.player, 2076795339, 1327342772, 1671898213) != null && JniBridge.ji(service.name.isEmpty() ? 1 : 0, 1847712267, -1011599497, -85586842) == 0) {
                    long position = AudioPlaybackService.player.getCurrentPosition();
                    // Positions at or below this threshold are not recorded, so a track that has
                    // barely started leaves no history entry.
                    if (position > ConstEncrypt.b(5455482882031280463L, -5711418392309586107L)) {
                        long now = System.currentTimeMillis();
                        // cachedDuration holds the wall-clock time of the last history write here,
                        // not a duration, which limits writes to one per interval however often
                        // the tick runs.
                        if (now - service.cachedDuration >= ConstEncrypt.b(6471341916578792169L, -6717153122714279909L)) {
                            service.cachedDuration = now;
                            long duration = AudioPlaybackService.player.getDuration();
                            // ExoPlayer reports C.TIME_UNSET, a negative value, while the duration
                            // is unknown; such values are replaced by a fixed fallback before
                            // recording.
                            if (duration <= ConstEncrypt.b(1989675170996955430L, -2263748224013318084L)) {
                                duration = ConstEncrypt.b(-4380155565744890050L, 4053165194289921572L);
                            }
                            PlaybackHistoryTracker.recordHistory(service.startPosition, position, duration, service.name);
                        }
                    }
                }
                // Rescheduled unconditionally, so this loop ends only if the runnable is removed
                // from service.handler or an exception escapes run().
                service.handler.postDelayed(this, ConstEncrypt.b(7868032555843436289L, -7621799137243931149L));
                return;
            case 1:
                PlaybackControls overlay = (PlaybackControls) obj;
                TimeBar timeBar = overlay.mainTimeBar;
                TextView textView = overlay.positionText;
                Player player = overlay.player;
                if (JniBridge.jo(timeBar, 1195160572, -48686357, -313112563) != null) {
                    // The time bar's enabled state follows the static
                    // PlayerListener.sPlaybackPending flag on every tick.
                    timeBar.setEnabled(PlayerListener.sPlaybackPending);
                }
                if (JniBridge.jo(player, -1176260760, -1529435438, 1246160032) != null) {
                    // Position, buffered position and duration are read once per tick, so the bar
                    // and the text show the same snapshot.
                    long position2 = player.getCurrentPosition();
                    long buffered = player.getBufferedPosition();
                    long duration2 = player.getDuration();
                    if (JniBridge.jo(player, -1775105159, 911300797, -149900578) != null) {
                        try {
                            // Below this duration threshold neither the bar nor the text changes,
                            // but the callback and the reschedule below still happen.
                            if (duration2 > ConstEncrypt.b(-5002786094110779851L, 4727578327629477679L)) {
                                // When previewShown passes the check, only the position and
                                // duration text are updated and the time bar is left where it is.
                                if (JniBridge.ji(overlay.previewShown ? 1 : 0, 2051476175, 1054514033, 334393508) != 0) {
                                    if (JniBridge.jo(textView, -523595328, 1714710606, -779282284) != null) {
                                        textView.setText(PlaybackControls.formatTime(position2));
                                    }
                                    overlay.updateDurationText(duration2);
                                } else if (JniBridge.jo(timeBar, 1289691184, -1364015836, -1256324082) != null) {
                                    timeBar.setDuration(duration2);
                                    timeBar.setPosition(position2);
                                    timeBar.setBufferedPosition(buffered);
                                    if (JniBridge.jo(textView, -523595328, 1714710606, -779282284) != null) {
                                        textView.setText(PlaybackControls.formatTime(position2));
                                    }
                                    overlay.updateDurationText(duration2);
                                }
                            }
                        } catch (Exception ignored) {
                        }
                    }
                    // The position is passed to controlsCallback only while the player reports it
                    // is playing.
                    if (JniBridge.jo(overlay.controlsCallback, 2089156642, 1049188728, 360495168) != null && JniBridge.ji(player.isPlaying() ? 1 : 0, -1615429180, -818832515, 133495715) != 0) {
                        overlay.controlsCallback.accept(position2);
                    }
                    // Reposted only inside the player check; once that check fails the method
                    // returns at the next step and the loop stops.
                    overlay.handler.postDelayed(this, ConstEncrypt.b(8011096288939420030L, -7772066870506764219L));
                    return;
                }
                return;
            case 2:
                CustomizedBanner banner = (CustomizedBanner) obj;
                // Advances only when all five checks pass: pager present, autoplay allowed and
                // running, banner loopable, and the scroll-state check. Failing any of them ends
                // the loop.
                if (JniBridge.jo(banner.viewPager, -378491292, -2085906141, 1034475101) != null && JniBridge.ji(banner.autoPlayAble ? 1 : 0, 973765301, 66805526, 1854063801) != 0 && JniBridge.ji(banner.autoPlayRunning ? 1 : 0, -636580443, 431109796, -1798350309) != 0 && JniBridge.ji(banner.isLoopable() ? 1 : 0, -572724399, 184098221, -2141841434) != 0 && JniBridge.ji(banner.viewPager.getScrollState(), 534161377, -1957678702, -1007323287) == 0) {
                    ViewPager2 viewPager2 = banner.viewPager;
                    // Moves to the item JniBridge.f computes from the current index and 1, with
                    // smooth scrolling enabled.
                    viewPager2.setCurrentItem(JniBridge.f(viewPager2.getCurrentItem(), 1), true);
                    // autoPlayRunning is read again after the page change, so the loop stops if it
                    // was cleared in the meantime.
                    if (JniBridge.ji(banner.autoPlayRunning ? 1 : 0, -1193789092, 943242937, -678205697) != 0) {
                        banner.handler.postDelayed(this, banner.autoPlayTime);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                ControlsHider hider = (ControlsHider) obj;
                if (JniBridge.ji(hider.enabled ? 1 : 0, 330465613, -165096031, -1293306378) != 0) {
                    PlayerDanmakuView danmaku = hider.danmakuView;
                    // Only branch 0 of this selector does the work and reaches the reschedule. The
                    // other branches go to ThrowUtils or the fallback handlers and end the loop.
                    switch (JniBridge.x2(582033306)) {
                        case 0:
                            if (JniBridge.jo(danmaku, 1503781238, -1790416958, -1684379730) != null) {
                                // The playback position is divided in long arithmetic, then cast,
                                // to get the bucket key. For example, a divisor of 5000 would put
                                // position 12000 in group 2.
                                int group = (int) (hider.getPosition() / ConstEncrypt.b(-8852047964912567646L, 9092212102161586256L));
                                List<PlaylistEntry> groupList = null;
                                if (JniBridge.jo(hider.resultMap, 81427781, 1755535385, 990561350) != null) {
                                    // groupList stays null when resultMap is absent or has no
                                    // entry for the group; the check further down then skips
                                    // adding anything.
                                    groupList = (List<PlaylistEntry>) hider.resultMap.get(group);
                                }
                                danmaku.getClass();
                                switch (JniBridge.x(454870935)) {
                                    case 0:
                                        // danmaku.defaultColor is used here as the last group
                                        // already emitted, so each group's entries are added once
                                        // rather than on every tick. The view must be shown and
                                        // the list non-empty.
                                        if (JniBridge.ji(danmaku.isShown() ? 1 : 0, -107464372, 1779445797, -990123917) != 0 && !JniBridge.jeq(group, danmaku.defaultColor, 1137632308, -2120082507, -1793122661) && JniBridge.jo(groupList, -810542209, -1749819545, 259007746) != null && JniBridge.ji(groupList.isEmpty() ? 1 : 0, 1835114499, 174275255, 812743598) == 0) {
                                            danmaku.defaultColor = group;
                                            int colorSize = groupList.size();
                                            long timestamp = danmaku.getCurrentTime();
                                            // Upper limit on how many entries one group may add at
                                            // once.
                                            int maxShow = ConstEncrypt.a(-1184227295, -300302033);
                                            // If the group fits within the limit, every entry is
                                            // added in list order.
                                            if (!JniBridge.jgt(colorSize, maxShow, 1878645939, -1101435890, -2032971353)) {
                                                int index = 0;
                                                while (!JniBridge.jge(index, colorSize, -1224731582, 1099217739, -1577628141)) {
                                                    danmaku.addDanmaku(timestamp, groupList.get(index));
                                                    index++;
                                                }
                                                break;
                                            } else {
                                                switch (JniBridge.x1(-645029474)) {
                                                    case 0:
                                                        // Pick maxShow random entries (reservoir sampling), then shuffle them
                                                        ThreadLocalRandom localRandom = ThreadLocalRandom.current();
                                                        // The sample starts as the first maxShow indices, 0
                                                        // to maxShow - 1.
                                                        int[] indices = new int[maxShow];
                                                        for (int j = 0; !JniBridge.jge(j, maxShow, -1675052387, 913572492, -47228661); j++) {
                                                            indices[j] = j;
                                                        }
                                                        for (int j = maxShow; !JniBridge.jge(j, colorSize, -356724069, 413356710, -1519623897); j++) {
                                                            // Each later index j takes a random slot k in 0..j
                                                            // and replaces that slot only when k < maxShow, so
                                                            // it is kept with probability maxShow/(j+1). For
                                                            // example, with maxShow 3 and colorSize 5, index 3
                                                            // is kept with chance 3/4 and index 4 with chance
                                                            // 3/5.
                                                            int k = localRandom.nextInt(j + 1);
                                                            if (!JniBridge.jge(k, maxShow, -22977190, -1860872532, 952619756)) {
                                                                indices[k] = j;
                                                            }
                                                        }
                                                        // Fisher–Yates pass: l walks down to 1, swapping
                                                        // slot l with a random slot in 0..l, so the kept
                                                        // entries appear in random order.
                                                        for (int l = JniBridge.g(maxShow, 1); l > 0; l--) {
                                                            int swap = localRandom.nextInt(l + 1);
                                                            int temp = indices[l];
                                                            indices[l] = indices[swap];
                                                            indices[swap] = temp;
                                                        }
                                                        int index = 0;
                                                        while (!JniBridge.jge(index, maxShow, -1869928432, 1577619514, -1712301776)) {
                                                            // All sampled entries get the same timestamp, the
                                                            // danmaku view's current time.
                                                            danmaku.addDanmaku(timestamp, groupList.get(indices[index]));
                                                            index++;
                                                        }
                                                        break;
                                                    case 1:
                                                        ThrowUtils.throwRuntimeDefault();
                                                        return;
                                                    case 2:
                                                        FallbackHandler.handle();
                                                        return;
                                                    case 3:
                                                        ThrowUtils.throwIllegalStateDefault();
                                                        return;
                                                    default:
                                                        FallbackHandler2.handle();
                                                        return;
                                                }
                                            }
                                        }
                                        break;
                                    case 1:
                                        ThrowUtils.throwRuntimeDefault();
                                        return;
                                    case 2:
                                        FallbackHandler.handle();
                                        return;
                                    case 3:
                                        ThrowUtils.throwIllegalStateDefault();
                                        return;
                                    default:
                                        FallbackHandler2.handle();
                                        return;
                                }
                            }
                            // Reached after the group work or when the danmaku view check fails,
                            // so the loop continues while hider.enabled holds. The other selector
                            // branches fall out to the return below.
                            hider.handler.postDelayed(this, ConstEncrypt.b(-8635174597858910700L, 8295772939133353190L));
                            return;
                        case 1:
                            ThrowUtils.throwRuntimeDefault();
                            break;
                        case 2:
                            FallbackHandler.handle();
                            break;
                        case 3:
                            ThrowUtils.throwIllegalStateDefault();
                            break;
                        default:
                            FallbackHandler2.handle();
                            break;
                    }
                }
                return;
            case 4:
                IdentifierStore store = (IdentifierStore) obj;
                // Nothing is reported unless the sum of all twelve static counters is positive.
                if (IdentifierStore.oaidSeen + IdentifierStore.oaidRetry + IdentifierStore.oaidError + IdentifierStore.oaidExtra + IdentifierStore.vaidSeen + IdentifierStore.vaidRetry + IdentifierStore.vaidError + IdentifierStore.vaidExtra + IdentifierStore.aaidSeen + IdentifierStore.aaidRetry + IdentifierStore.aaidError + IdentifierStore.aaidExtra > 0) {
                    ContentValues cv = new ContentValues();
                    // Each identifier's column is built by computeId from its own four counters.
                    cv.put("oaid", IdentifierStore.computeId(store, IdentifierStore.oaidSeen, IdentifierStore.oaidRetry, IdentifierStore.oaidError, IdentifierStore.oaidExtra));
                    cv.put("vaid", IdentifierStore.computeId(store, IdentifierStore.vaidSeen, IdentifierStore.vaidRetry, IdentifierStore.vaidError, IdentifierStore.vaidExtra));
                    cv.put("aaid", IdentifierStore.computeId(store, IdentifierStore.aaidSeen, IdentifierStore.aaidRetry, IdentifierStore.aaidError, IdentifierStore.aaidExtra));
                    ProviderClient providerClient = IdentifierStore.providerClient;
                    providerClient.getClass();
                    Uri uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/STATISTICS_vivo");
                    if (uri != null) {
                        try {
                            // Sent as a one-row bulkInsert to the fixed content URI parsed above.
                            // Any exception from the resolver is swallowed.
                            providerClient.context.getContentResolver().bulkInsert(uri, new ContentValues[]{cv});
                        } catch (Exception ignored2) {
                        }
                    }
                    // Counters are zeroed whether or not the insert succeeded, so counts from a
                    // failed report are not resent.
                    IdentifierStore.aaidRetry = 0;
                    IdentifierStore.aaidSeen = 0;
                    IdentifierStore.vaidRetry = 0;
                    IdentifierStore.vaidSeen = 0;
                    IdentifierStore.oaidRetry = 0;
                    IdentifierStore.oaidSeen = 0;
                    IdentifierStore.aaidExtra = 0;
                    IdentifierStore.aaidError = 0;
                    IdentifierStore.vaidExtra = 0;
                    IdentifierStore.vaidError = 0;
                    IdentifierStore.oaidExtra = 0;
                    IdentifierStore.oaidError = 0;
                    return;
                }
                return;
            case 5:
                PlayerActivity activity = (PlayerActivity) obj;
                // Requires player state, time bar and the ready flag; if any is missing, the loop
                // stops without rescheduling.
                if (JniBridge.jo(activity.playerState, 1203152006, 2008601844, 1736282472) != null && JniBridge.jo(activity.timeBar, 199457380, 872453026, 1754269916) != null && JniBridge.ji(activity.ready ? 1 : 0, 1591215122, -1978621475, -2084879147) != 0) {
                    long duration3 = activity.playerState.getDuration();
                    long position3 = activity.playerState.getCurrentPosition();
                    PlayerState playerState = activity.playerState;
                    // Falls back to a constant buffered position when the underlying player is
                    // absent.
                    long buffered2 = JniBridge.jo(playerState.player, -994242925, -476779498, 1884947359) != null ? playerState.player.getBufferedPosition() : ConstEncrypt.b(3673825890198531307L, -3894137222662107663L);
                    // The bar is only updated once the duration passes the threshold, but the tick
                    // is rescheduled either way while the gate holds.
                    if (duration3 > ConstEncrypt.b(-5075843458999044723L, 4794021025483117719L)) {
                        activity.timeBar.setPosition(position3);
                        activity.timeBar.setBufferedPosition(buffered2);
                        activity.timeBar.setDuration(duration3);
                    }
                    activity.handler.postDelayed(this, ConstEncrypt.b(-6878346322976709717L, 6593841098268345157L));
                    return;
                }
                return;
            case 6:
                PlayerDialogController controller = (PlayerDialogController) obj;
                if (JniBridge.jo(controller.dialog, 1112049757, -485027823, -164857514) != null && JniBridge.ji(controller.dialog.isShowing() ? 1 : 0, 1108037127, 378655317, 65633608) != 0 && JniBridge.jo(controller.subtitleSettings, -104341224, -332464558, 1117453904) != null && JniBridge.jo(controller.menuHelper, 67902017, -864135477, -1627279984) != null) {
                    // While the dialog is showing, each tick copies the sleep-timer minutes into
                    // the settings view.
                    controller.menuHelper.setSleepTimerStatus(controller.subtitleSettings.getSleepMinutes());
                    PlayerSettingsView menuHelper = controller.menuHelper;
                    boolean timerActive = false;
                    // subtitleSettings.enabled is passed to JniBridge.ji as is; timerActive is set
                    // only when that check returns nonzero.
                    if (JniBridge.ji(controller.subtitleSettings.enabled, 1206002394, -677561346, -955451330) != 0) {
                        timerActive = true;
                    }
                    menuHelper.setSleepTimerActive(timerActive);
                    controller.handler.postDelayed(this, ConstEncrypt.b(-5766679276624368791L, 6120831960513333659L));
                    return;
                }
                return;
            case 7:
                PopupController popup = (PopupController) obj;
                switch (JniBridge.x2(1116704727)) {
                    case 0:
                        // Active cues are refreshed every tick. The loop repeats through the
                        // holder view's own postDelayed, not a Handler, while the popup is enabled
                        // and cues remain.
                        popup.updateActiveCues();
                        if (JniBridge.ji(popup.enabled ? 1 : 0, 1797044523, 992906254, 121754687) != 0 && JniBridge.ji(popup.cueStore.cues.isEmpty() ? 1 : 0, -830345772, 32004246, -1743104936) == 0) {
                            popup.holder.getView().postDelayed(this, ConstEncrypt.b(7548327770040687357L, -7797912521841689809L));
                            return;
                        }
                        return;
                    case 1:
                        ThrowUtils.throwRuntimeDefault();
                        return;
                    case 2:
                        FallbackHandler.handle();
                        return;
                    case 3:
                        ThrowUtils.throwIllegalStateDefault();
                        return;
                    default:
                        FallbackHandler2.handle();
                        return;
                }
            case 8:
                ShakeDetector detector = (ShakeDetector) obj;
                if (JniBridge.ji(detector.stopped ? 1 : 0, -1779084864, -1262563341, 1983414057) == 0) {
                    long elapsed = System.currentTimeMillis() - detector.startTime;
                    // step = elapsed * scale / durationMs, clamped to the range 0 to cap and
                    // truncated to int. For example, a scale of 10 with durationMs 2000 and 500 ms
                    // elapsed gives 2.5, shown as 2. Negative elapsed time clamps to 0.
                    int step = (int) Math.min(ConstEncrypt.c(-1257183218, -1599403756), Math.max(0.0f, (elapsed * ConstEncrypt.c(-1774948592, -2087743990)) / ((float) detector.durationMs)));
                    if (JniBridge.jo(detector.callback, -605421288, -35435857, 1903864493) != null) {
                        // The count is still computed when no callback is set; only the display is
                        // skipped.
                        detector.callback.showCount(step);
                    }
                    detector.handler.postDelayed(this, ConstEncrypt.b(4932391262215597472L, -4649284621649179426L));
                    return;
                }
                return;
            case 9:
                PlaybackSync sync = (PlaybackSync) obj;
                DlnaDeviceManager controller2 = sync.controller;
                // Stats are reported only while the sync is active and the device manager is both
                // the host and available; the loop stops when any of these fails.
                if (JniBridge.ji(sync.active ? 1 : 0, -385419032, -1238106917, 138863913) != 0 && JniBridge.ji(controller2.isHost ? 1 : 0, -1246797523, -840537383, 792390382) != 0 && JniBridge.ji(controller2.isAvailable() ? 1 : 0, 888698991, 2134637028, 481321105) != 0) {
                    sync.reportStats();
                    sync.handler.postDelayed(this, ConstEncrypt.b(-7352502611217219019L, 7133589839004821655L));
                    return;
                }
                return;
            case 10:
                // One-shot: initialization runs on whatever thread executes this runnable, with no
                // reschedule.
                MediationBootstrap.initialize((MediationInitConfig) obj);
                return;
            case 11:
                AdWinHolder holder = (AdWinHolder) obj;
                // The CPM is narrowed to int by the cast before the win notification is sent.
                holder.adapter.sendWinNotification((int) holder.getCpm());
                return;
            default:
                AnrFileCleaner anrCleaner = (AnrFileCleaner) obj;
                try {
                    // stackDir is used when non-empty; otherwise the directory falls back to
                    // tktp_anr under the context's cache dir, if a context exists.
                    String cacheDir = (String) anrCleaner.stackDir;
                    if (TextUtils.isEmpty(cacheDir)) {
                        Context ctx = (Context) anrCleaner.context;
                        File cacheFolder = null;
                        if (ctx != null) {
                            cacheFolder = new File(ctx.getCacheDir(), "tktp_anr");
                        }
                        if (cacheFolder != null) {
                            cacheDir = cacheFolder.getAbsolutePath();
                        }
                    }
                    // 604800000 ms is 7 days (7 × 24 × 3600 × 1000), the age after which stack
                    // files are removed.
                    AppUtils.logInfo("handleStackFiles() >>> stackCacheDir: %s, stackValidTime: %s", cacheDir, 604800000L);
                    List<File> files = new ArrayList<>();
                    if (!TextUtils.isEmpty(cacheDir)) {
                        File f = new File(cacheDir);
                        // A path that is not a directory, or one with no entries, leaves the list
                        // empty, so the loop does nothing.
                        if (!f.isDirectory())
                            f = null;
                        File[] entries = f == null ? null : f.listFiles();
                        if (entries != null && entries.length > 0) {
                            files = new ArrayList<>(Arrays.asList(entries));
                        }
                    }
                    List<File> stackFiles = files;
                    for (File file : stackFiles) {
                        String name = file.getName();
                        String[] parts = name.split("\\.");
                        // The part of the file name before the first dot is parsed as epoch
                        // milliseconds, e.g. "123.trace" gives 123. A non-numeric prefix throws,
                        // lands in the catch below and ends the scan.
                        long timeStamp = Long.parseLong(parts[0]);
                        // A file counts as expired once its age is at least 7 days; newer files
                        // are kept.
                        boolean expired = System.currentTimeMillis() - timeStamp >= 604800000;
                        AppUtils.logInfo("handleStackFiles() >>> file name: %s, isExpired: %s, currentTimeStamp: %s", parts[0], Boolean.valueOf(expired), Long.valueOf(System.currentTimeMillis()));
                        if (expired) {
                            file.delete();
                        }
                    }
                    return;
                } catch (Throwable th) {
                    AppUtils.logDebug("handleStackFiles() >>> ");
                    return;
                }
        }
    }
}
