/*
 * Lets a host page cast its current video to a DLNA device and shows the on-screen controls for
 * that cast. startCast pauses the local player and resets progress state. It then picks a source
 * through setSource, which may start a local proxy, and hands the device launch to the
 * single-thread executor. Remote commands such as seek and the disconnect command go through that
 * executor with a device reference captured when the call is made. UI changes go to the main
 * thread through runOnUiThread or the main-looper handlers. The volatile flags and positions are
 * shared between those threads. disconnectCast, handleCastToggle and release undo a cast, and
 * bindViews must run first because most UI methods do nothing while the view fields are null.
 */
package android;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.media3.ui.TimeBar;

import com.fennovo.video.player.cast.DLNADevice;
import com.video.app.utils.ConstEncrypt;

import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicInteger;

import static com.video.app.utils.StringEncrypt.r;

/**
 * CastPlayerController - 视频播放投屏控制器
 * <p>
 *     负责与 DLNA 设备的投屏交互，管理投屏控制界面、本地代理源及远程控制指令，
 *     远程指令在单线程执行器中异步发送
 * </p>
 */
public final class CastPlayerController {
    /**
     * Supplies the activity, page adapter, editing flag, titles and next-item logic that every UI
     * and lifecycle step relies on.
     */
    public final PagerHost host;
    /**
     * Local player taken from the host's page adapter; paused when casting starts, then played or
     * seeked when casting is cancelled or ends.
     */
    public final PlaybackEngine player;
    /**
     * Device controller built on the host activity; its callback is installed in the constructor
     * and cleared in release.
     */
    public final DlnaController lifecycle;
    /**
     * Single thread, so remote commands run one at a time in the order they are submitted.
     */
    public final ExecutorService executor;
    public final ScheduledExecutorService scheduler;
    /**
     * Carries postIfAlive tasks and the delayed follow-up from disconnectCast; release removes
     * everything still queued on it.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public ActionDispatcher castListener;
    /**
     * The host's content view; showCastLayout raises it above the control panel and release drops
     * its elevation and reference.
     */
    public View miniControlView;

    /**
     * Volatile because the flags are written on the main thread and read from executor tasks;
     * isCastActive with isSourceLoading forms isBusy.
     */
    public volatile boolean isCastActive = false;
    public volatile boolean isSourceLoading = false;
    public volatile boolean isReady = false;
    public volatile boolean isBuffering = false;
    /**
     * Milliseconds; seekForward refuses to act while this is at or below its threshold, and
     * disconnectCast sets it back to its initial value.
     */
    public volatile long duration = ConstEncrypt.b(5062649363022641497L, -4806722645349263293L);
    /**
     * Last known remote position in milliseconds; disconnectCast reads it before the reset so the
     * local player can seek there.
     */
    public volatile long position = ConstEncrypt.b(2303626032380646110L, -1949728413445524540L);
    public volatile DLNADevice castDevice;
    public String sourceUrl;
    /**
     * Cancelled with interruption by cancelScheduledTask, which runs before every new cast, on
     * disconnect and when playback ends.
     */
    public ScheduledFuture scheduledTick;
    public final AtomicInteger requestCounter = new AtomicInteger(0);
    /**
     * Set back to -1 by disconnectCast.
     */
    public final AtomicInteger selectedIndex = new AtomicInteger(-1);
    /**
     * setSource releases both proxies before it creates one, so this field and httpSource are
     * never set together after a setSource call.
     */
    public LocalMediaProxy localSource;
    public volatile long bufferedPosition = ConstEncrypt.b(7577544118976063338L, -7916787426283436432L);
    /**
     * Set to true by startCast.
     */
    public volatile boolean isSourceOpening = false;
    /**
     * When true, disconnectCast skips the device command; handleCastToggle sets it either way
     * before it tears down.
     */
    public volatile boolean isStopped = false;
    /**
     * Second main-looper handler; the hide task is removed from it, and release clears all of its
     * callbacks.
     */
    public final android.os.Handler uiHandler = new Handler(Looper.getMainLooper());
    public ProgressTicker hideTask;
    /**
     * Cleared in release.
     */
    public final ConcurrentHashMap taskMap = new ConcurrentHashMap<>();
    public LocalProxyServer httpSource;
    public View controlsView;
    public View loadingView;
    public View headerView;
    public ImageView playPauseIcon;
    /**
     * Set by showCastLayout and cleared by hideCastLayout and release; handleBackPressed checks it
     * first.
     */
    public boolean isControlsShown = false;
    public volatile boolean isPlaying = false;
    /**
     * Set before the poster request starts, so there is one attempt per bind cycle; only release
     * clears it.
     */
    public boolean posterLoaded = false;
    /**
     * Filled from host.getDisplayTitle() in startCast and shown as the subtitle in showCastLayout.
     */
    public String deviceName;
    /**
     * Overwritten by every showStatusMessage call; showCastLayout uses it as the title label when
     * titleText is unbound.
     */
    public String defaultTitle = r(new int[]{}, 2061157762);
    /**
     * Seconds read by loadResumeOffset; maybeResumePlayback needs at least 3 here and
     * resumeApplied still false before it fires.
     */
    public int resumeOffset = 0;
    public boolean resumeApplied = false;
    public android.widget.ImageView posterImage;
    public View posterContainer;
    /**
     * The compact-panel views (titleSourceText, titleText, positionText, durationText, topTimeBar)
     * are copied into the cast-layout views (titleView, titleLabel, positionLabel, durationLabel,
     * bottomTimeBar) by showCastLayout.
     */
    public TextView titleSourceText;
    public android.widget.TextView titleText;
    public android.widget.TextView positionText;
    public android.widget.TextView durationText;
    public TimeBar topTimeBar;
    public android.widget.TextView titleView;
    public android.widget.TextView titleLabel;
    public android.widget.TextView subtitleText;
    public android.widget.TextView positionLabel;
    public android.widget.TextView durationLabel;
    public TimeBar bottomTimeBar;
    public ImageView muteIndicator;
    public ImageView unmuteIndicator;

    /**
     * 构造控制器实例
     * <p>
     *     初始化内部执行器与设备控制器，并注册设备回调
     * </p>
     * @param host 宿主组件
     */
    public CastPlayerController(PagerHost host) {
        this.host = host;
        // The local player comes from the host's adapter, so both share one playback instance.
        this.player = host.getPageAdapter();
        this.lifecycle = new DlnaController(host.getHostActivity());
        this.executor = Executors.newSingleThreadExecutor();
        this.scheduler = Executors.newSingleThreadScheduledExecutor();
        // Registered last, once both executors and all fields are set, so the controller is fully
        // built before the device controller can call back into it.
        lifecycle.setCallback(new TaskRunner(2, this, host));
    }

    /**
     * 格式化时间数值为文本标签。
     * <p>
     *     视频总时长达到阈值时输出带小时位的格式，否则输出不带小时位的格式。
     *     时间基准跟随视频总时长自动切换
     * </p>
     * @param value 待格式化的毫秒数值
     * @param duration 视频总时长，用于判断是否需要显示小时位
     * @return 格式化后的时间字符串
     */
    public static String formatPlaybackTime(long value, long duration) {
        // The threshold is a minute count turned into milliseconds and compared with the total
        // duration, not with value. All times in one video therefore use the same format.
        boolean useLongFormat = duration >= java.util.concurrent.TimeUnit.MINUTES
                .toMillis(ConstEncrypt.b(2357478135886958083L, -2612578017612320987L));
        // Hours are not wrapped, so a value over a day keeps counting up; e.g. 3,725,000 ms gives
        // 3,725,000 / 3,600,000 = 1 hour.
        long hours = value / 3600000L;
        // Whole minutes come before the remainder; for 3,725,000 ms that is 62 before the modulus,
        // and 3,725 whole seconds feed the next line.
        long minutes = value / 60000L % ConstEncrypt.b(-1753264286286131662L, 2063234217759387412L);
        long seconds = value / 1000L % ConstEncrypt.b(558548529000105932L, -231531787771336982L);
        if (useLongFormat) {
            return String.format(Locale.US, r(new int[]{46333, 3352, 50836, 37261, 20523, 4, 65026, 46790, 31969, 7023, 56628, 38715, 8702, 25362}, 2061157762), hours, minutes, seconds);
        }
        // The short format drops the hours value and prints only the minutes and seconds fields.
        return String.format(Locale.US, r(new int[]{46333, 3352, 50836, 37261, 20523, 4, 65026, 46790, 31969}, 2061157762), minutes, seconds);
    }

    /**
     * 格式化毫秒数为时分秒文本。
     * <p>
     *     始终包含小时位
     * </p>
     * @param value 待格式化的毫秒数值
     * @return 格式化后的时间字符串
     */
    public static String formatDuration(long value) {
        // Always prints hours, and seekCastDevice uses it to build the target time string it sends
        // to the device. For 90,500 ms, hours is 0, whole minutes is 1 and whole seconds is 90
        // before each modulus.
        return String.format(Locale.US, r(new int[]{46333, 3352, 50836, 37261, 20523, 4, 65026, 46790, 31969, 7023, 56628, 38715, 8702, 25362}, 2061157762), value / 3600000L, value / 60000L % ConstEncrypt.b(379245567203287346L, -123169316199153644L), value / 1000L % ConstEncrypt.b(-4081199258220399935L, 4347549345858229223L));
    }

    /**
     * 解析格式化时间标签，还原为毫秒数值
     * <p>
     *     仅解析由时、分、秒三段组成的文本。
     *     解析失败时返回预设默认值，防止业务流程中断
     * </p>
     * @param timeText 格式化的时间文本
     * @return 解析后的毫秒数，失败时返回预设默认值
     */
    public static long parseTimeToMillis(String timeText) {
        // Any failure falls to the default: a null input (split throws), non-numeric fields or an
        // empty part.
        try {
            String[] parts = timeText.split(r(new int[]{46306}, 2061157762));
            // Text that does not split into exactly three fields skips parsing and also returns
            // the default.
            if (parts.length == 3) {
                int hours = Integer.parseInt(parts[0]);
                int minutes = Integer.parseInt(parts[1]);
                // The last field is split again and only its leading piece is parsed, so anything
                // after that second separator is ignored.
                int seconds = Integer.parseInt(parts[2].split(r(new int[]{46212, 3334}, 2061157762))[0]);
                // Units are added as longs, e.g. 1 h, 2 min, 5 s gives 3,600,000 + 120,000 + 5,000
                // = 3,725,000 ms.
                return java.util.concurrent.TimeUnit.HOURS.toMillis(hours)
                        + java.util.concurrent.TimeUnit.MINUTES.toMillis(minutes)
                        + java.util.concurrent.TimeUnit.SECONDS.toMillis(seconds);
            }
        } catch (Exception ignored) {
        }
        return ConstEncrypt.b(-7183093002836636509L, 7447182495908883897L);
    }

    /**
     * 处理投屏切换事件。
     * <p>
     *     active 为 true 时按正常流程断开当前设备；
     *     active 为 false 时不再通知设备，直接重置投屏状态与界面。
     *     两种分支完成后，若宿主不处于编辑模式则结束宿主 Activity
     * </p>
     * @param active 是否按正常流程断开
     */
    public static void handleCastToggle(CastPlayerController controller, boolean active) {
        // The inactive branch clears state directly and never queues a device command. It also
        // leaves duration, position and bufferedPosition as they are and skips the local-player
        // resume that disconnectCast does.
        if (!active) {
            // Stays true afterwards, so any later disconnectCast also skips the device command
            // until the active branch clears it.
            controller.isStopped = true;
            controller.isCastActive = false;
            controller.isSourceLoading = false;
            controller.castDevice = null;
            controller.cancelScheduledTask();
            controller.releaseSources();
            controller.cancelHideTask();
            controller.postUiReset();
            controller.host.reload();
        } else {
            // Cleared first so disconnectCast sends its device command when a device is still set.
            controller.isStopped = false;
            controller.disconnectCast();
        }
        // Runs after either branch; in editing mode the host activity stays open.
        if (!controller.host.isEditing()) {
            controller.host.getHostActivity().finish();
        }
    }

    /**
     * 取消定时任务并清空引用
     */
    public final void cancelScheduledTask() {
        if (scheduledTick != null) {
            // Interrupts the tick if it is running; the null reset makes repeated calls no-ops.
            scheduledTick.cancel(true);
            scheduledTick = null;
        }
    }

    /**
     * 判断当前是否已有本地源在加载
     */
    public final boolean isSourceLoading() {
        return isSourceLoading;
    }

    /**
     * 为按钮绑定支持长按和触摸的交互监听器
     * <p>
     *     封装 OnClickListener、LongClickListener 和 OnTouchListener
     * </p>
     * @param button 待绑定的 ImageView 按钮
     * @param forward 传给点击与长按监听器的方向标志
     */
    public final void bindHoldableButton(ImageView button, boolean forward) {
        // A null button is skipped, so missing layout views are tolerated.
        if (button != null) {
            button.setOnClickListener(new ChoiceClickListener(0, this, forward));
            button.setOnLongClickListener(new LongClickAction(this, forward));
            // The touch listener gets no direction flag; only click and long-click receive it.
            button.setOnTouchListener(new TouchAction(0, this));
        }
    }

    /**
     * 根据进度判断是否应触发一次动作。
     * <p>
     *     当尚未触发过、偏移量不小于 3、且当前进度达到由总时长与偏移量算出的位置时，
     *     执行动作并标记已触发，避免重复执行
     * </p>
     * @param value 当前播放位置
     * @param duration 视频总时长
     */
    public final void maybeResumePlayback(long value, long duration) {
        // Nothing happens once the action has fired, for offsets under 3, or while the duration is
        // unknown.
        if (resumeApplied || resumeOffset < 3
                || duration <= ConstEncrypt.b(265776051438658478L, -524376799375965516L)) {
            return;
        }
        // The value named totalSeconds is the duration divided by a fixed unit; the offsets below
        // are counted in that unit.
        long totalSeconds = duration / ConstEncrypt.b(5939838837209731953L, -6239816384175967869L);
        // The video must be long enough relative to the offset, otherwise it is too short for the
        // action.
        if (totalSeconds < ConstEncrypt.b(8145895220055484069L, -8501323341728692291L) * resumeOffset) {
            return;
        }
        // The trigger point counts back from the end, e.g. totalSeconds 600 with resumeOffset 30
        // gives resumeAt 570.
        long resumeAt = totalSeconds - resumeOffset;
        // The current position is compared with resumeAt scaled back to the position's unit, minus
        // a margin, so the action can fire slightly early.
        if (value < ConstEncrypt.b(5845786623826130811L, -6185320206482467447L) * resumeAt
                - ConstEncrypt.b(6741207660389029595L, -6447844753884922759L)) {
            return;
        }
        // Set before posting, so later progress calls stop at the first guard; only
        // loadResumeOffset clears it.
        resumeApplied = true;
        postIfAlive(new PlaybackTask2(this, 13));
    }

    /**
     * 绑定宿主布局中的所有视图引用与事件监听器。
     * <p>
     *     通过根视图 root 查找所需控件，并为非空的按钮绑定
     *     ControlClickListener 点击监听，为后续 UI 操作提供引用基础
     * </p>
     * @param root 控制面板根视图
     */
    public final void bindViews(View root) {
        // Stored even when null, so binding a null root leaves the guarded UI methods with nothing
        // to touch.
        this.controlsView = root;
        if (root == null) {
            return;
        }
        // The mini control view comes from the host, not from root.
        miniControlView = host.getContentView();
        loadingView = root.findViewById(ResourceIds.ViewIds.bl);
        titleSourceText = root.findViewById(ResourceIds.ViewIds.Zw);
        titleText = root.findViewById(ResourceIds.ViewIds.Cx);
        positionText = root.findViewById(ResourceIds.ViewIds.Ax);
        durationText = root.findViewById(ResourceIds.ViewIds.Bx);
        topTimeBar = root.findViewById(ResourceIds.ViewIds.Fp);
        ImageView speedClose = root.findViewById(ResourceIds.ViewIds.s2);
        TextView decrease = root.findViewById(ResourceIds.ViewIds.Gx);
        playPauseIcon = root.findViewById(ResourceIds.ViewIds.B2);
        View rewindButton = root.findViewById(ResourceIds.ViewIds.zw);
        View forwardButton = root.findViewById(ResourceIds.ViewIds.kv);
        ImageView rotationButton = root.findViewById(ResourceIds.ViewIds.z2);
        // Each ControlClickListener takes a numeric action code; the same codes are reused by
        // showCastLayout and hideCastLayout on the mini view.
        if (speedClose != null) {
            speedClose.setOnClickListener(new ControlClickListener(this, 0));
        }
        if (decrease != null) {
            decrease.setOnClickListener(new ControlClickListener(this, 10));
        }
        if (playPauseIcon != null) {
            playPauseIcon.setOnClickListener(new ControlClickListener(this, 11));
        }
        if (rewindButton != null) {
            rewindButton.setOnClickListener(new ControlClickListener(this, 12));
        }
        if (forwardButton != null) {
            forwardButton.setOnClickListener(new ControlClickListener(this, 13));
        }
        if (rotationButton != null) {
            rotationButton.setOnClickListener(new ControlClickListener(this, 14));
        }
        if (topTimeBar != null) {
            // The top bar gets TimeBarListener and the bottom bar (near the end of this method)
            // gets ProgressBarListener, so the two bars report scrubbing through different
            // handlers.
            topTimeBar.addListener(new TimeBarListener(this));
        }
        headerView = root.findViewById(ResourceIds.ViewIds.cc);
        posterImage = root.findViewById(ResourceIds.ViewIds.t2);
        posterContainer = root.findViewById(ResourceIds.ViewIds.wt);
        titleView = root.findViewById(ResourceIds.ViewIds.ex);
        titleLabel = root.findViewById(ResourceIds.ViewIds.jx);
        subtitleText = root.findViewById(ResourceIds.ViewIds.px);
        positionLabel = root.findViewById(ResourceIds.ViewIds.ax);
        durationLabel = root.findViewById(ResourceIds.ViewIds.rx);
        bottomTimeBar = root.findViewById(ResourceIds.ViewIds.Ep);
        muteIndicator = root.findViewById(ResourceIds.ViewIds.w2);
        unmuteIndicator = root.findViewById(ResourceIds.ViewIds.v2);
        ImageView forwardProgress = root.findViewById(ResourceIds.ViewIds.x2);
        ImageView rewindProgress = root.findViewById(ResourceIds.ViewIds.y2);
        ImageView brightnessControl = root.findViewById(ResourceIds.ViewIds.u2);
        TextView themeToggle = root.findViewById(ResourceIds.ViewIds.mx);
        TextView qualityToggle = root.findViewById(ResourceIds.ViewIds.gx);
        View speedToggle = root.findViewById(ResourceIds.ViewIds.bk);
        View speedIncrease = root.findViewById(ResourceIds.ViewIds.hx);
        if (brightnessControl != null) {
            brightnessControl.setOnClickListener(new ControlClickListener(this, 15));
        }
        // In editing mode the quality toggle gets a fixed visibility value and, by the check
        // below, no click listener.
        if (qualityToggle != null && host.isEditing()) {
            qualityToggle.setVisibility(ConstEncrypt.a(-534996999, -1217431829));
        }
        if (themeToggle != null) {
            themeToggle.setOnClickListener(new ControlClickListener(this, 1));
        }
        if (qualityToggle != null && !host.isEditing()) {
            qualityToggle.setOnClickListener(new ControlClickListener(this, 2));
        }
        if (muteIndicator != null) {
            muteIndicator.setOnClickListener(new ControlClickListener(this, 3));
        }
        if (unmuteIndicator != null) {
            unmuteIndicator.setOnClickListener(new ControlClickListener(this, 5));
        }
        if (speedToggle != null) {
            speedToggle.setOnClickListener(new ControlClickListener(this, 8));
        }
        if (speedIncrease != null) {
            speedIncrease.setOnClickListener(new ControlClickListener(this, 9));
        }
        // rewindProgress is bound with true and forwardProgress with false; the flag is passed on
        // to the click and long-click listeners.
        bindHoldableButton(rewindProgress, true);
        bindHoldableButton(forwardProgress, false);
        if (bottomTimeBar != null) {
            bottomTimeBar.addListener(new ProgressBarListener(this));
        }
    }

    /**
     * 检查当前是否处于投屏或加载状态
     * <p>
     *     综合判断 isCastActive 与 isSourceLoading 标志位
     * </p>
     * @return true 表示当前仍有投屏连接或正在加载本地源
     */
    public final boolean isBusy() {
        return isCastActive || isSourceLoading;
    }

    /**
     * 在 UI 线程上执行界面重置任务
     * <p>
     *     仅在控制面板视图已绑定时生效，否则直接忽略
     * </p>
     */
    public final void postUiReset() {
        if (controlsView != null) {
            // runOnUiThread runs the reset at once when already on the UI thread and posts it
            // otherwise.
            host.getHostActivity().runOnUiThread(new PlaybackTask2(this, 1));
        }
    }

    /**
     * 在当前位置基础上前进一段固定时长并发送到投屏设备
     * <p>
     *     目标位置不超过视频总时长；总时长未知时不执行任何操作
     * </p>
     */
    public final void seekForward() {
        // Without a known duration there is no upper bound to clamp to, so the seek is skipped.
        if (duration <= ConstEncrypt.b(3177650396047720861L, -2949721629829226361L)) {
            return;
        }
        // A fixed step is added to the last known position and clamped, e.g. duration 100,000 and
        // position 95,000 target 100,000 whenever the step is over 5,000.
        long targetTime = Math.min(duration, ConstEncrypt.b(6420577175321935863L, -6767983278428740491L) + position);
        seekCastDevice(targetTime);
    }

    /**
     * 向主线程投递一次任务
     * <p>
     *     仅在宿主 Activity 未结束、未销毁时投递
     * </p>
     * @param task 待执行的 Runnable
     */
    public final void postIfAlive(Runnable task) {
        // Checked when the task is posted; the task goes out wrapped in TaskRunnable4 together
        // with the activity.
        Activity activity = host.getHostActivity();
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            mainHandler.post(new TaskRunnable4(12, activity, task));
        }
    }

    /**
     * 设置视频源并按地址类型选择本地代理。
     * <p>
     *     先释放已有代理，再根据地址启动对应的本地代理并记录对外播放地址，
     *     其余情况直接使用原地址。第一类代理启动失败时通知界面并返回 true，
     *     第二类代理启动失败时退回原地址
     * </p>
     * @return true 表示源设置失败
     */
    public final boolean setSource(String url) {
        // Any earlier proxy is closed first, so switching videos does not leave the previous
        // listener running.
        releaseSources();
        if (LocalMediaProxy.isRemoteSource(url)) {
            try {
                if (false) {
                    throw (IOException) null;
                }
                localSource = new LocalMediaProxy(url);
                // sourceUrl becomes the address the proxy reports from startServer, not the
                // original url.
                sourceUrl = localSource.startServer();
                return false;
            } catch (IOException ex) {
                r(new int[]{46235, 3401, 50901, 37277, 20572, 64, 65116, 46741, 31970, 6960, 56675}, 2061157762);
                r(new int[]{54260, 23064, 41761, 57119, 7922, 29735, 43549, 58460, 9652, 38512}, 2061157762);
                // This failure is fatal: a UI task is posted and true makes startCast stop
                // loading.
                postIfAlive(new PlaybackTask2(this, 7));
                return true;
            }
        }
        // Lower-casing with Locale.ROOT makes the match case-insensitive whatever the device
        // locale.
        if (url.toLowerCase(Locale.ROOT).contains(r(new int[]{46326, 3397, 50837, 37276, 20521}, 2061157762))) {
            try {
                httpSource = new LocalProxyServer(url);
                sourceUrl = httpSource.startServer();
                return false;
            } catch (IOException ex) {
                r(new int[]{46235, 3401, 50901, 37277, 20572, 64, 65116, 46741, 31970, 6960, 56675}, 2061157762);
                r(new int[]{46224, 3428, 50933, 37321, 7922, 29735, 43549, 58460, 9652, 38512}, 2061157762);
                // This proxy's failure is not fatal; the original url is used and casting goes on.
                sourceUrl = url;
                return false;
            }
        }
        // All other addresses go to the device unchanged.
        sourceUrl = url;
        return false;
    }

    /**
     * 向远程设备发送 seek 指令
     * <p>
     *     先将毫秒数格式化为时间字符串，然后在执行器中异步调用远程设备的 seek 方法。
     *     若设备未连接则直接忽略
     * </p>
     * @param targetTime 目标播放时间（毫秒）
     */
    public final void seekCastDevice(long targetTime) {
        // The volatile field is read once, so a disconnect that clears it mid-call cannot split
        // the check and the use; the task keeps the captured device.
        DLNADevice currentDevice = castDevice;
        if (currentDevice == null) {
            return;
        }
        String timeStr = formatDuration(targetTime);
        // The string from formatDuration always includes hours; CastLoadTask runs it on the serial
        // executor with code 0.
        runOnExecutor(new CastLoadTask(this, currentDevice, timeStr, 0));
    }

    /**
     * 在执行器中向当前设备发送控制指令，设备未连接时忽略
     */
    public final void sendDeviceCommand() {
        DLNADevice currentDevice = castDevice;
        if (currentDevice == null) {
            return;
        }
        // Code 2 here; disconnectCast uses the same DeviceTask with code 3.
        runOnExecutor(new DeviceTask(this, currentDevice, 2));
    }

    /**
     * 更新视图状态指示
     * <p>
     *     更新播放按钮图标，并切换两个状态指示器的可见性
     * </p>
     */
    public final void updatePlayingState(boolean playing) {
        // Stored so showCastLayout can re-apply the same state after rebinding.
        isPlaying = playing;
        if (muteIndicator != null) {
            // The two indicators are exclusive: whichever is not VISIBLE gets the alternate
            // visibility value.
            muteIndicator.setVisibility(playing ? ConstEncrypt.a(-931696575, -1627090605) : View.VISIBLE);
        }
        if (unmuteIndicator != null) {
            unmuteIndicator.setVisibility(playing ? View.VISIBLE : ConstEncrypt.a(-1847225546, -963218908));
        }
        if (playPauseIcon != null) {
            // Both bound icons switch together with the playing flag.
            playPauseIcon.setImageResource(playing ? ResourceIds.Drawable2.di : ResourceIds.Drawable2.xt);
        }
    }

    /**
     * 在播放或投屏状态变化时重置进度相关 UI 元素
     * <p>
     *     将播放进度条、时间文本及缓冲进度恢复到初始值，避免残留上一个视频的时间信息
     * </p>
     */
    public final void resetProgressViews() {
        // The top and bottom progress groups are both reset, so neither layout shows the previous
        // video's times.
        if (topTimeBar != null) {
            topTimeBar.setPosition(ConstEncrypt.b(8155257492222443703L, -8492530479240519251L));
            topTimeBar.setDuration(ConstEncrypt.b(-8365924515238661216L, 8137846227250467514L));
            topTimeBar.setBufferedPosition(ConstEncrypt.b(-1303000858744230291L, 1649439387323633527L));
        }
        if (positionText != null) {
            positionText.setText(r(new int[]{46312, 3352, 50844, 37337, 20513}, 2061157762));
        }
        if (durationText != null) {
            durationText.setText(r(new int[]{46312, 3352, 50844, 37337, 20513}, 2061157762));
        }
        if (bottomTimeBar != null) {
            bottomTimeBar.setPosition(ConstEncrypt.b(-1534060690544564293L, 1278133971779094177L));
            bottomTimeBar.setDuration(ConstEncrypt.b(2229357650833894604L, -1875336904045294122L));
            bottomTimeBar.setBufferedPosition(ConstEncrypt.b(8468135829288135260L, -8174614591783187642L));
        }
        if (positionLabel != null) {
            positionLabel.setText(r(new int[]{46312, 3352, 50844, 37337, 20513}, 2061157762));
        }
        if (durationLabel != null) {
            durationLabel.setText(r(new int[]{46312, 3352, 50844, 37337, 20513}, 2061157762));
        }
    }

    /**
     * 断开与当前 DLNA 投屏设备的连接并回收所有相关资源。
     * <p>
     *     若设备仍连接且未被标记为已停止，则先在执行器中向远程设备发送指令，随后：
     *     1. 重置所有状态变量（时长、位置、缓冲位置、设备引用等）；
     *     2. 取消定时任务；
     *     3. 释放本地代理；
     *     4. 重置界面并通知宿主重新加载；
     *     5. 若此前处于投屏且非编辑模式，本地播放器跳到原位置并延迟执行后续任务
     * </p>
     */
    public final void disconnectCast() {
        // The command is queued before castDevice is cleared, and the task keeps the captured
        // device.
        DLNADevice oldDevice = castDevice;
        if (oldDevice != null && !isStopped) {
            runOnExecutor(new DeviceTask(this, oldDevice, 3));
        }
        // The flag and position are read before the reset below overwrites them; this local
        // position shadows the field.
        boolean wasCasting = isCastActive;
        long position = this.position;
        isCastActive = false;
        isSourceLoading = false;
        isReady = false;
        castDevice = null;
        selectedIndex.set(-1);
        duration = ConstEncrypt.b(7889281455566247614L, -7605057694022912092L);
        this.position = ConstEncrypt.b(-1834218812401403673L, 2126464593869560317L);
        bufferedPosition = ConstEncrypt.b(-8605466036465456763L, 8329985607492847775L);
        // The ticker, proxies and hide task are stopped before the UI reset and reload, so no late
        // tick repaints old progress.
        cancelScheduledTask();
        releaseSources();
        cancelHideTask();
        postUiReset();
        host.reload();
        // The local player is restored only when a cast was actually running and the host is not
        // editing.
        if (wasCasting && !host.isEditing()) {
            // Positions at or below the threshold skip the seek and leave the local player where
            // it was.
            if (position > ConstEncrypt.b(-2240781133994710490L, 2012570904628480828L)) {
                player.seekTo(position);
            }
            // The delayed follow-up goes on mainHandler, so release, which calls this method and
            // then clears that handler, also drops it.
            mainHandler.postDelayed(new PlaybackTask2(this, 2),
                    ConstEncrypt.b(5687645397613880268L, -5339122191514811840L));
        }
    }

    /**
     * 当前是否处于已连接远程播放设备的状态
     * <p>
     *     该方法仅供外部查询，内部逻辑请直接检查 isCastActive 字段
     * </p>
     */
    public final boolean isCastActiveState() {
        return isCastActive;
    }

    /**
     * 在后台执行器中提交任务
     * <p>
     *     检查执行器关闭状态，未关闭时提交任务
     * </p>
     */
    public final void runOnExecutor(Runnable task) {
        // After shutdown the task is dropped quietly instead of raising
        // RejectedExecutionException.
        if (!executor.isShutdown()) {
            executor.execute(task);
        }
    }

    /**
     * 取消自动隐藏任务，重置隐藏定时器引用
     * <p>
     *     从主线程 Handler 移除隐藏 Runnable，并将 hideTask 置为 null，
     *     防止重复触发
     * </p>
     */
    public final void cancelHideTask() {
        if (hideTask != null) {
            // Only this handler is cleared, so the task must have been posted on uiHandler.
            uiHandler.removeCallbacks(hideTask);
            hideTask = null;
        }
    }

    /**
     * 显示投屏模式下的控制界面。
     * <p>
     *     设置 isControlsShown 为 true，将控制面板提至最前层 Z 轴，
     *     显示头部及各元数据标签，并按播放状态更新按钮图标。
     *     若当前非编辑模式，则将控制面板高度切换为 MATCH_PARENT
     * </p>
     */
    public final void showCastLayout() {
        // With no bound panel the method returns before setting isControlsShown, so back handling
        // stays unchanged.
        if (controlsView == null) {
            return;
        }
        isControlsShown = true;
        // The panel is raised, then the mini view, so the mini view ends up above the panel.
        controlsView.bringToFront();
        controlsView.setTranslationZ(ConstEncrypt.c(-1195515804, -1392115330));
        if (miniControlView != null) {
            miniControlView.bringToFront();
            miniControlView.setTranslationZ(ConstEncrypt.c(-322582946, -109303996));
            // Editing mode wires the mini view with code 6 and normal mode with code 7;
            // hideCastLayout later switches it to code 4.
            if (host.isEditing()) {
                miniControlView.setOnClickListener(new ControlClickListener(this, 6));
            } else {
                miniControlView.setOnClickListener(new ControlClickListener(this, 7));
            }
        }
        // Only the non-editing layout is stretched, and only when the panel sits in a
        // RelativeLayout; resetLayoutParams makes the opposite rule changes.
        if (!host.isEditing()) {
            ViewGroup.LayoutParams lp = controlsView.getLayoutParams();
            if (lp instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) lp;
                rlp.removeRule(ConstEncrypt.a(-513519774, -1239961986));
                rlp.removeRule(ConstEncrypt.a(1926387447, 631355365));
                rlp.removeRule(ConstEncrypt.a(-562987329, -1996316745));
                rlp.removeRule(ConstEncrypt.a(-1344312578, -122909705));
                rlp.addRule(ConstEncrypt.a(-1747544463, -1062897823));
                rlp.addRule(ConstEncrypt.a(-1058452815, -1751471193));
                rlp.addRule(ConstEncrypt.a(125904144, 1358087198));
                rlp.addRule(ConstEncrypt.a(1011494037, 1798950298));
                // Applying the changed params through setLayoutParams makes the panel lay out
                // again.
                rlp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                controlsView.setLayoutParams(rlp);
            }
        }
        if (headerView != null) {
            Activity act = host.getHostActivity();
            // Resolves a dimension resource by name at runtime; an id of 0 means not found, and
            // the padding then falls back to 0.
            int id = act.getResources().getIdentifier(r(new int[]{46251, 3420, 50887, 37277, 20580, 82, 65133, 46742, 31972, 6951, 56654, 38755, 8617, 25375, 45366, 60961, 9238}, 2061157762), r(new int[]{46268, 3393, 50891, 37260, 20607}, 2061157762), r(new int[]{46265, 3398, 50882, 37275, 20606, 72, 65110}, 2061157762));
            int statusH = id > 0 ? act.getResources().getDimensionPixelSize(id) : 0;
            headerView.setPadding(0, statusH, 0, 0);
        }
        if (posterImage != null) {
            posterImage.setVisibility(View.VISIBLE);
        }
        if (posterContainer != null) {
            posterContainer.setVisibility(View.VISIBLE);
        }
        // One attempt per bind cycle: the flag is set before the request, so an empty host tag
        // leaves it open while a failed load is not retried.
        if (!posterLoaded) {
            String posterUrl = host.getCurrentTag();
            if (posterImage != null && posterUrl != null && !posterUrl.isEmpty()) {
                posterLoaded = true;
                try {
                    FragmentActivity act = host.getHostActivity();
                    // Glide is tied to the host activity, so the request follows that activity's
                    // lifecycle.
                    com.bumptech.glide.Glide.with(act).load(posterUrl)
                            .transform(new ImageTransformation(ConstEncrypt.a(376756020, 1090991656),
                                    ConstEncrypt.c(-1210699526, -1586638368)))
                            .into(posterImage);
                } catch (Exception ex) {
                    r(new int[]{46235, 3401, 50901, 37277, 20572, 64, 65116, 46741, 31970, 6960, 56675}, 2061157762);
                    r(new int[]{46260, 3399, 50887, 37261, 20563, 77, 65095, 46726, 31991, 6960, 56693, 38729, 8621, 25365, 45370, 60974, 9232, 27817, 59945, 11842, 26395}, 2061157762);
                }
            }
        }
        if (loadingView != null) {
            loadingView.setVisibility(ConstEncrypt.a(1491612144, 261869794));
        }
        if (headerView != null) {
            headerView.setVisibility(View.VISIBLE);
        }
        // Texts are copied from the compact-panel views, so both layouts show the same title and
        // times.
        if (titleView != null && titleSourceText != null) {
            titleView.setText(titleSourceText.getText());
        }
        if (titleLabel != null) {
            // With no bound title view the latest status message shows instead.
            titleLabel.setText(titleText != null ? titleText.getText() : defaultTitle);
        }
        if (subtitleText != null) {
            subtitleText.setText(deviceName != null ? deviceName : r(new int[]{}, 2061157762));
        }
        if (positionLabel != null && positionText != null) {
            positionLabel.setText(positionText.getText());
        }
        if (durationLabel != null && durationText != null) {
            durationLabel.setText(durationText.getText());
        }
        // The buffered position is set to the current position, not to the bufferedPosition field.
        if (bottomTimeBar != null) {
            bottomTimeBar.setDuration(duration);
            bottomTimeBar.setPosition(position);
            bottomTimeBar.setBufferedPosition(position);
        }
        updatePlayingState(isPlaying);
        // The toolbar state is set after the panel is shown; hideCastLayout passes false as the
        // second argument.
        host.setToolbarState(true, true);
        host.reload();
    }

    /**
     * 退出投屏控制界面，恢复为非全屏布局。
     * <p>
     *     仅在视图已绑定且非编辑模式时生效
     * </p>
     */
    public final void hideCastLayout() {
        // In editing mode the cast layout is never closed here, matching showCastLayout, which
        // keeps the layout params unchanged when editing.
        if (controlsView == null || host.isEditing()) {
            return;
        }
        isControlsShown = false;
        // The original layout params come back before the elevation is dropped.
        resetLayoutParams();
        controlsView.setTranslationZ(0.0F);
        if (miniControlView != null) {
            miniControlView.setTranslationZ(0.0F);
            miniControlView.setOnClickListener(new ControlClickListener(this, 4));
        }
        if (posterImage != null) {
            posterImage.setVisibility(ConstEncrypt.a(190590351, 1546636445));
        }
        if (posterContainer != null) {
            posterContainer.setVisibility(ConstEncrypt.a(-849410126, -1708333408));
        }
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
        }
        if (headerView != null) {
            headerView.setVisibility(ConstEncrypt.a(-1845179567, -982046141));
        }
        // The host is told the new toolbar state and reloaded, as after showing the layout.
        host.setToolbarState(true, false);
        host.reload();
    }

    /**
     * 释放控制器持有的资源，包括设备连接、回调、任务队列及视图引用
     */
    public final void release() {
        // Runs while the views are still bound, so disconnectCast's postUiReset still fires and
        // the device command is queued first.
        disconnectCast();
        // Clearing the callback stops the device controller from reaching this controller after
        // release.
        lifecycle.setCallback(null);
        castListener = null;
        taskMap.clear();
        // Also removes the delayed follow-up that disconnectCast just posted.
        mainHandler.removeCallbacksAndMessages(null);
        uiHandler.removeCallbacksAndMessages(null);
        if (miniControlView != null) {
            miniControlView.setTranslationZ(0f);
            miniControlView = null;
        }
        // Glide.with rejects a destroyed activity, so the clear is skipped then; any other failure
        // is ignored.
        if (posterImage != null && !host.getHostActivity().isDestroyed()) {
            try {
                FragmentActivity act = host.getHostActivity();
                com.bumptech.glide.Glide.with(act).clear(posterImage);
            } catch (Exception ignored) {
            }
        }
        // View references are dropped so the controller keeps no layout alive, and later UI calls
        // take their null-guard paths.
        controlsView = null;
        loadingView = null;
        headerView = null;
        playPauseIcon = null;
        posterImage = null;
        posterContainer = null;
        titleSourceText = null;
        titleText = null;
        positionText = null;
        durationText = null;
        topTimeBar = null;
        titleView = null;
        titleLabel = null;
        subtitleText = null;
        positionLabel = null;
        durationLabel = null;
        bottomTimeBar = null;
        muteIndicator = null;
        unmuteIndicator = null;
        isControlsShown = false;
        // Cleared so the next showCastLayout after a rebind loads the poster again.
        posterLoaded = false;
        // The final task is handed to TaskExecutor instead of this controller's executor.
        TaskExecutor.execute(new PlaybackTask2(this, 0));
    }

    /**
     * 处理返回键事件。
     * <p>
     *     若控制界面已显示且当前非编辑模式，则退出控制界面并返回 true；
     *     若正在加载源，则取消加载、重置界面并恢复本地播放，返回 true；
     *     若处于投屏连接状态，则弹出确认对话框阻止退出；
     *     其他情况返回 false，由系统或宿主决定后续行为
     * </p>
     * @return true 表示本控制器已消费该事件，false 表示交给系统处理
     */
    public final boolean handleBackPressed() {
        // Checked in order: open controls, then a loading source, then an active cast; the first
        // match consumes the event.
        if (isControlsShown && !host.isEditing()) {
            hideCastLayout();
            return true;
        }
        if (isSourceLoading) {
            // Cancelling a load frees the proxy, resets the UI and resumes the local player;
            // castDevice is left unchanged.
            isSourceLoading = false;
            releaseSources();
            postUiReset();
            player.play();
            host.reload();
            return true;
        }
        if (isCastActive) {
            DialogBuilder dialog = new DialogBuilder();
            dialog.setTitle(r(new int[]{57275, 23040, 42035, 52646}, 2061157762));
            dialog.message = r(new int[]{60299, 24421, 44485, 50881, 12932, 23662, 39583, 54218, 33673, 32122, 35127, 51031, 19118, 40041}, 2061157762);
            dialog.confirmText = r(new int[]{58500, 26186, 22182, 49171}, 2061157762);
            dialog.cancelText = r(new int[]{64261, 28201, 22182, 49171}, 2061157762);
            // The dialog result goes to ActionDispatcher; true is returned even when
            // showPopupDialog skips the dialog.
            dialog.setListener(new ActionDispatcher(this));
            showPopupDialog(dialog);
            return true;
        }
        return false;
    }

    /**
     * 播放结束后的处理
     * <p>
     *     有下一项时显示提示，并在允许时切换到下一项；
     *     否则结束投屏状态并通知宿主重新加载
     * </p>
     */
    public final void handlePlaybackEnded() {
        // Progress ticks stop first so they cannot overwrite the end-of-playback state.
        cancelScheduledTask();
        if (host.hasNext()) {
            // A blocked next item shows a message and returns with the cast still active.
            if (host.isNextBlocked()) {
                showStatusMessage(r(new int[]{54232, 22822, 34982, 1839}, 2061157762), true);
                return;
            }
            showStatusMessage(r(new int[]{57275, 23040, 37894, 7828}, 2061157762), true);
            host.playNext();
            return;
        }
        // Only the flag is cleared; the device reference and proxies stay until disconnectCast or
        // handleCastToggle.
        isCastActive = false;
        showStatusMessage(r(new int[]{53365, 26646, 40234, 62457}, 2061157762), true);
        // In editing mode the controls keep their current values; the host is still reloaded.
        if (!host.isEditing()) {
            postUiReset();
        }
        host.reload();
    }

    /**
     * 开始向设备投屏指定地址的视频
     * <p>
     *     暂停本地播放并重置进度状态，设置视频源；源设置失败时显示提示并结束加载，
     *     否则更新设备名显示并在执行器中异步发起投屏
     * </p>
     * @param url 视频地址
     */
    public final void startCast(String url) {
        // The local player pauses before loading starts, so the two do not play at once.
        isSourceOpening = true;
        player.pause();
        isSourceLoading = true;
        isReady = false;
        position = ConstEncrypt.b(-6921238393958211737L, 7276657719805787773L);
        bufferedPosition = ConstEncrypt.b(8149576990336895517L, -8498240933655368953L);
        // The offset is read before the source is set, so maybeResumePlayback works from this
        // video's values.
        loadResumeOffset();
        cancelScheduledTask();
        // Only the first proxy's failure gives true; loading then stops and the cast is never
        // launched.
        if (setSource(url)) {
            isSourceLoading = false;
            showStatusMessage(r(new int[]{59103, 28234, 40855, 7372}, 2061157762), true);
            return;
        }
        String name = host.getDisplayTitle();
        // The display title is kept for showCastLayout and shown right away as the subtitle.
        deviceName = name;
        updateSubtitle(name);
        showStatusMessage(r(new int[]{57275, 23040, 38049, 62091}, 2061157762), true);
        // The launch runs on the serial executor, after any commands already queued.
        runOnExecutor(new DeviceNameTask(this, name, 0));
    }

    /**
     * 读取当前视频保存的偏移秒数，并清除已触发标记
     */
    public final void loadResumeOffset() {
        // Both are reset first, so an empty key leaves the offset at 0, which maybeResumePlayback
        // ignores since it needs at least 3.
        resumeApplied = false;
        resumeOffset = 0;
        String key = host.getCategory();
        if (!TextUtils.isEmpty(key)) {
            FragmentActivity activity = host.getHostActivity();
            resumeOffset = PlaybackPrefs.readSeconds(activity, key, false);
        }
    }

    /**
     * 在 UI 线程上更新副标题文本，视图未绑定时忽略
     */
    public final void updateSubtitle(String text) {
        if (subtitleText != null) {
            // The null check is made on the calling thread; the text is applied by DeviceNameTask
            // with code 2 on the UI thread.
            host.getHostActivity().runOnUiThread(new DeviceNameTask(this, text, 2));
        }
    }

    /**
     * 记录状态文本并在 UI 线程上显示
     * @param message 要显示的状态文本
     * @param autoHide 传给显示任务的标志
     */
    public final void showStatusMessage(String message, boolean autoHide) {
        // Stored at once, before the UI task runs, so the fallback title always matches the last
        // message requested.
        defaultTitle = message;
        host.getHostActivity().runOnUiThread(new DispatchTask(1, this, message, autoHide));
    }

    /**
     * 显示选项弹窗
     * @param fm 用于显示弹窗的 FragmentManager
     */
    public final void showOptionsDialog(FragmentManager fm) {
        DownloadSheetFragment dialog = new DownloadSheetFragment();
        // The presenter is set before show so the sheet can reach this controller once it is
        // attached.
        dialog.presenter = this;
        dialog.show(fm, r(new int[]{46235, 3401, 50901, 37277, 20565, 68, 65092, 46749, 31974, 6960, 56661, 38754, 8621, 25370, 45374, 60974}, 2061157762));
    }

    /**
     * 将控制面板布局参数从全屏布局恢复
     * <p>
     *     移除若干相对布局规则，改为相对指定控件定位，并重设高度
     * </p>
     */
    public final void resetLayoutParams() {
        // Makes the opposite rule changes to showCastLayout: the full-size rules are removed and
        // the panel is anchored to two layout ids.
        if (controlsView != null) {
            android.view.ViewGroup.LayoutParams lp = controlsView.getLayoutParams();
            if (lp instanceof android.widget.RelativeLayout.LayoutParams) {
                android.widget.RelativeLayout.LayoutParams rlp = (android.widget.RelativeLayout.LayoutParams) lp;
                rlp.removeRule(ConstEncrypt.a(-1003615724, -1822561528));
                rlp.removeRule(ConstEncrypt.a(1460850794, 6369656));
                rlp.removeRule(ConstEncrypt.a(1412085777, 56187161));
                rlp.removeRule(ConstEncrypt.a(2095001724, 732746101));
                rlp.removeRule(ConstEncrypt.a(349496123, 1135018539));
                rlp.removeRule(ConstEncrypt.a(1030297023, 1780151465));
                rlp.removeRule(ConstEncrypt.a(-197558702, -1555390628));
                rlp.removeRule(ConstEncrypt.a(-823195238, -1717770091));
                rlp.addRule(ConstEncrypt.a(-1273118993, -479305741), ResourceIds.ViewIds.ts);
                rlp.addRule(ConstEncrypt.a(-1279372082, -456280612), ResourceIds.ViewIds.Ab);
                rlp.addRule(ConstEncrypt.a(-178570072, -1574380128), ResourceIds.ViewIds.Ab);
                rlp.addRule(ConstEncrypt.a(-199784204, -1553700355), ResourceIds.ViewIds.Ab);
                // The fixed height replaces the MATCH_PARENT that showCastLayout set.
                rlp.height = ConstEncrypt.a(207679297, -1527975515);
                controlsView.setLayoutParams(rlp);
            }
        }
    }

    /**
     * 释放并关闭所有活跃的本地代理
     * <p>
     *     停止 LocalProxyServer 和 LocalMediaProxy 的监听套接字、线程池，并将引用置为空
     * </p>
     */
    public final void releaseSources() {
        if (httpSource != null) {
            // The flag is cleared before the socket closes; closing a ServerSocket makes a thread
            // blocked in accept throw SocketException.
            httpSource.running = false;
            // A failed close is ignored so the executor shutdown and reference reset still happen.
            try {
                if (httpSource.serverSocket != null) {
                    httpSource.serverSocket.close();
                }
            } catch (java.io.IOException ignored) {
            }
            if (httpSource.executor != null) {
                // shutdownNow interrupts running connection tasks and drops queued ones.
                httpSource.executor.shutdownNow();
                httpSource.executor = null;
            }
            r(new int[]{22456, 61036, 9725, 29329, 45899, 58214, 7522, 21925, 40958, 63512, 15947, 29781, 49793, 32812}, -1107436920);
            r(new int[]{22456, 61004, 9693, 29409, 45897, 58235, 7541, 21924, 40916, 63581, 15946, 29783, 49803, 32814, 21001, 3332, 50990}, -1107436920);
            // Nulling the reference makes repeated release calls no-ops.
            httpSource = null;
        }
        // The second proxy is torn down the same way, independently, so either, both or neither
        // may be set.
        if (localSource != null) {
            localSource.running = false;
            try {
                if (localSource.serverSocket != null) {
                    localSource.serverSocket.close();
                }
            } catch (java.io.IOException ignored) {
            }
            if (localSource.executor != null) {
                localSource.executor.shutdownNow();
                localSource.executor = null;
            }
            r(new int[]{62777, 19690, 34664, 53285, 4560, 16833, 49146, 63293, 15681, 23193, 40172, 54996, 24590, 8867, 61573}, -929493151);
            r(new int[]{62777, 19690, 34664, 53285, 4560, 16812, 49138, 63292, 15692, 23185, 40157, 54918, 24593, 8873, 61587, 44956, 26038, 11595, 43906, 28661, 9917, 61797, 45611, 25629, 57079}, -929493151);
            localSource = null;
        }
    }

    /**
     * 显示 DialogBuilder 弹窗，防止在 Activity 已销毁后调用
     * <p>
     *     检查 Activity 是否 finishing 或 destroyed，若正常则显示弹窗，异常时忽略
     * </p>
     * @param builder 预构建的弹窗构建器
     */
    public final void showPopupDialog(DialogBuilder builder) {
        // A finishing or destroyed activity gets no dialog, and a failure in show is caught so
        // back handling does not crash.
        Activity activity = host.getHostActivity();
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            try {
                builder.show(host.getHostFragmentManager());
            } catch (Exception ex) {
                r(new int[]{46235, 3401, 50901, 37277, 20572, 64, 65116, 46741, 31970, 6960, 56675}, 2061157762);
                r(new int[]{46251, 3392, 50889, 37278, 20565, 72, 65107, 46744, 31978, 6962, 56642, 38762, 8618, 25363}, 2061157762);
            }
        }
    }
}
