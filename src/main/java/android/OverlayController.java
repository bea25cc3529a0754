/*
 * Drives the video player's overlay controls. The constructor finds the controller views, applies
 * saved danmaku settings and attaches click handlers. It then calls setControlsVisible for the
 * starting mode. getPlayerState turns isFullscreen and isPlayerPlaying into one of three display
 * states. refreshPlayerState is the main path after a mode change: it closes open popups, lays out
 * the screen for the current state through enterPortraitMode, setPortraitLayout or
 * setLandscapeOrientation, and finishes with setControlsVisible and updates on the activity.
 * Delayed work runs on one single-thread scheduler, and cancelScheduledTasks cancels it all at
 * once. Many methods first run a JniBridge guard call; any non-zero result goes to a handler class
 * and the normal work is skipped.
 */
package android;

import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.BatteryManager;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.DefaultTimeBar;
import androidx.media3.ui.PlayerView;
import androidx.media3.ui.TimeBar;

import com.fennovo.video.PlayerActivity;
import com.fennovo.video.danmu.PlayerDanmakuView;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Its Android views may only be changed on the main thread. Work handed to scheduler runs on that
 * executor's own background thread, while mainHandler and uiHandler post to the main looper.
 */
public final class OverlayController {
    public ScheduledFuture autoHideTask;
    public ActivityHolder loadingIndicator;
    public ActivityHolder progressTracker;
    /**
     * Set only by scheduleAutoHide. It is the task that runs PlayerRunnable with tag 2 once the
     * random delay has passed.
     */
    public ScheduledFuture progressUpdateTask;
    public ActivityHolder currentStateTracker;
    /**
     * Cleared at the start of every refreshPlayerState, so it is false once a mode switch has been
     * handled.
     */
    public boolean isSwitchingMode;
    public PopupDialog playerSettingsPopup;
    /**
     * Set by setupDanmaku to the delayed DelayedStartRunnable. cancelScheduledTasks cancels it
     * when it has not yet run.
     */
    public ScheduledFuture initDanmakuTask;
    public boolean isInitialized;
    public ActivityHolder orientationListener;
    /**
     * refreshPlayerState compares this with 2 and passes the result to setLandscapeOrientation. At
     * the starting value 2, SCREEN_ORIENTATION_LANDSCAPE is requested whenever the player state
     * allows choosing an orientation.
     */
    public int orientationMode = 2;
    /**
     * The main mode flag. While it is false, getPlayerState returns EMBEDDED, and updateTimeText
     * and updateBattery do nothing.
     */
    public boolean isFullscreen = false;
    /**
     * setControlsVisible only keeps this true while the controls are shown in fullscreen; any
     * other call resets it to false.
     */
    public boolean isControlsLocked = false;
    /**
     * Formats the wall-clock time that updateTimeText shows. SimpleDateFormat is not thread-safe,
     * so it must only be used from one thread, here the main thread.
     */
    public final SimpleDateFormat timeFormat = new SimpleDateFormat(StringEncrypt.r(new int[]{36766, 13934, 64914, 43658, 27506}, -2069325260), Locale.getDefault());
    /**
     * A single thread, so the scheduled tasks run one after another and never overlap. Once it is
     * shut down, scheduleAutoHide returns without scheduling, because schedule would reject the
     * task.
     */
    public final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Cleared by cancelScheduledTasks and read by scheduleAutoHide before it schedules the hide
     * task.
     */
    public boolean isHideScheduled = false;
    public boolean isTouching = false;
    /**
     * scheduleAutoHide sets it to the current time plus the chosen delay scaled by a constant.
     * resetAutoHide sets it back to a constant.
     */
    public long lastActionTime = ConstEncrypt.b(-4490605193444234956L, 4226374964209027118L);
    /**
     * Selects which random delay range the next scheduleAutoHide uses. It is true until the first
     * schedule, and resetAutoHide sets it true again.
     */
    public boolean isFirstShow = true;
    public final PlayerActivity activity;
    public final PlayerView playerView;
    public final ImageView lockButton;
    public final ImageView favoriteView;
    public final ImageView danmakuButton;
    public final ImageView speedButton;
    public final PlayerState playerState;
    public final View playerController;
    public final View topBar;
    public final View topBarBackground;
    public final View bottomBar;
    public final View danmakuView;
    public final View contentView;
    public final FrameController frameController;
    public final ImageView playPauseButton;
    public final TextView currentTimeText;
    public final TextView batteryText;
    public final ImageView nextEpisodeButton;
    public final ImageView previousEpisodeButton;
    public final View topControls;
    public final View bottomControls;
    public final View centerControls;
    public final View sideControls;
    public final View middleControls;
    public final View moreButtonView;
    public final View timeBarContainer;
    public final LinearLayout topSection;
    public final ImageView portraitIcon;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView durationText;
    public final View speedLabel;
    public final TextView volumeIndicator;
    public final TextView brightnessIndicator;
    /**
     * A main-looper handler used only for the repeated controlsRunnable. removeCallbacks on it
     * stops that loop without touching posts to mainHandler.
     */
    public final Handler uiHandler;
    /**
     * Posted with a delay each time the non-compact controls become visible, and removed when they
     * are hidden.
     */
    public final IdDispatch controlsRunnable;
    /**
     * The container that setupDanmaku passes to danmakuManager.show as the place to show the
     * banner.
     */
    public FrameLayout danmakuContainer;
    /**
     * Shows the banner in setupDanmaku; cancelScheduledTasks destroys it with destroy2.
     */
    public BannerController danmakuManager;
    /** While set, a loaded banner stays hidden. */
    public boolean isBannerSuppressed;

    public OverlayController(
            PlayerActivity activity,
            PlayerView playerView,
            ImageView lockButton,
            ImageView environmentButton,
            ImageView remoteButton,
            ImageView localizationSwitch,
            ImageView favoriteButton,
            ImageView danmakuButton,
            ImageView speedButton,
            ImageView moreButton,
            PlayerState state,
            View rootView
    ) {
        this.activity = activity;
        this.playerView = playerView;
        this.lockButton = lockButton;
        this.favoriteView = favoriteButton;
        this.danmakuButton = danmakuButton;
        this.speedButton = speedButton;
        this.playerState = state;
        this.playerController = rootView;

        // Bar and control views come from the PlayerView. danmakuView, contentView, topSection and
        // the two containers are looked up on the whole activity, because they sit outside the
        // player's layout.
        topBar = playerView.findViewById(ResourceIds.ViewIds.lb);
        topBarBackground = playerView.findViewById(ResourceIds.ViewIds.ed);
        bottomBar = playerView.findViewById(ResourceIds.ViewIds.su);
        danmakuView = activity.findViewById(ResourceIds.ViewIds.t4);
        // Called as soon as danmakuView is assigned, so the view has its configured size before
        // anything else uses it. It reads the display metrics through the activity field set
        // above.
        resizeDanmakuView();

        contentView = activity.findViewById(ResourceIds.ViewIds.Cb);
        // frameController is borrowed from the activity only when the JniBridge type check on the
        // activity passes; otherwise it stays null, and resetAutoHide skips it.
        frameController = JniBridge.ji(JniBridge.i(activity, PlayerActivity.class) ? 1 : 0, 786252784, 1583770713, 667471539) != 0
                ? activity.frameController : null;

        playPauseButton = playerView.findViewById(ResourceIds.ViewIds.K3);
        currentTimeText = playerView.findViewById(ResourceIds.ViewIds.GD);
        batteryText = playerView.findViewById(ResourceIds.ViewIds.Iw);
        nextEpisodeButton = playerView.findViewById(ResourceIds.ViewIds.lo);
        previousEpisodeButton = playerView.findViewById(ResourceIds.ViewIds.m2);
        topControls = playerView.findViewById(ResourceIds.ViewIds.l);
        bottomControls = playerView.findViewById(ResourceIds.ViewIds.gr);
        centerControls = playerView.findViewById(ResourceIds.ViewIds.kd);
        sideControls = playerView.findViewById(ResourceIds.ViewIds.eH);
        middleControls = playerView.findViewById(ResourceIds.ViewIds.pC);
        moreButtonView = playerView.findViewById(ResourceIds.ViewIds.g3);
        timeBarContainer = playerView.findViewById(ResourceIds.ViewIds.sy);

        ImageView remoteControlButton = playerView.findViewById(ResourceIds.ViewIds.lu);
        ImageView danmakuToggleButton = playerView.findViewById(ResourceIds.ViewIds.pl);

        // The saved danmaku settings are applied only when both the state and its danmaku view
        // pass the null checks; without them the view keeps its own defaults.
        if (JniBridge.jo(state, 616752134, -1530469112, -680009708) != null
                && JniBridge.jo(state.danmakuView, -2101177750, -1144872634, 1853084214) != null) {
            PlayerDanmakuView danmaku = state.danmakuView;
            String[] regions = PopupContentView.regionNames;
            // Integrity check: any non-zero result goes to the matching handler.
            int guard = JniBridge.x1(1803021782);
            // Each non-zero branch ends in throw null, which raises a NullPointerException, so the
            // constructor never completes and no controller is returned.
            if (guard != 0) {
                if (guard == 1) {
                    TamperHandler.reportTamper();
                    throw null;
                }
                if (guard == 2) {
                    DebugHandler.reportDebugger();
                    throw null;
                }
                if (guard != 3) {
                    IntegrityHandler.fail();
                    throw null;
                }
                TamperHandler.terminate();
                throw null;
            }
            if (JniBridge.jo(danmaku, 2034453806, -1857466625, -1082531125) != null) {
                // The preferences are also stored in the static FrameUtils.sharedPrefs, so other
                // code reading that field sees the same store.
                SharedPreferences prefs = activity.getSharedPreferences(AppConfig2.prefsName, 0);
                FrameUtils.sharedPrefs = prefs;

                int region = prefs.getInt(StringEncrypt.r(new int[]{65150, 18315, 35850, 56134, 6822, 19132, 46210, 64595, 13856, 20990, 38844, 56743}, -70138738), 2);
                // Clamps the stored region into the valid index range of regionNames. For example,
                // with four names a stored 7 becomes 3 and a stored -1 becomes 0; the default of 2
                // is kept whenever at least three names exist.
                region = Math.max(0, Math.min(PopupContentView.regionNames.length - 1, region));

                // The saved opacity is raised to at least a constant floor, so a stored zero
                // cannot make the danmaku fully invisible.
                int opacity = Math.max(ConstEncrypt.a(1202414431, 282624631),
                        prefs.getInt(StringEncrypt.r(new int[]{65150, 18315, 35850, 56134, 6822, 19132, 46239, 64582, 13862, 20980, 38842, 56765, 27511}, -70138738), ConstEncrypt.a(-1222069835, -530886453)));

                // This value indexes speedValues directly below, so the stored number must lie
                // inside that array's bounds.
                int speedIndex = prefs.getInt(StringEncrypt.r(new int[]{65150, 18315, 35850, 56134, 6822, 19132, 46211, 64582, 13858, 20978, 38839, 56726, 27490, 10705, 64485, 42222, 28364}, -70138738), 2);

                int spacing = prefs.getInt(StringEncrypt.r(new int[]{65150, 18315, 35850, 56134, 6822, 19132, 46230, 64601, 13865, 20963, 38796, 56762, 27495, 10702, 64502}, -70138738), ConstEncrypt.a(1072981206, 1753712095));

                int colorMode = prefs.getInt(StringEncrypt.r(new int[]{65150, 18315, 35850, 56134, 6822, 19132, 46227, 64601, 13867, 20984, 38817, 56726, 27491, 10715, 64503, 42222}, -70138738), 0);

                danmaku.setDanmakuRegion(region);
                // Alpha is the saved opacity divided by a float constant, so the preference is
                // stored as a whole number on a scale and not as a fraction.
                danmaku.setAlpha(opacity / ConstEncrypt.c(1171803263, 1348709733));
                danmaku.setDanmakuSpeed(PopupContentView.speedValues[speedIndex]);
                danmaku.setColorMode(colorMode);

                // Both values are converted with the same display density, so density cancels in
                // the ratio. At density 3 both become three times larger, and the scale equals the
                // saved value divided by the base dp constant.
                float minSpacing = TypedValue.applyDimension(
                        1,
                        ConstEncrypt.c(-809594176, -648186918),
                        activity.getResources().getDisplayMetrics()
                );

                float adjustedTextSize = TypedValue.applyDimension(
                        1,
                        spacing,
                        activity.getResources().getDisplayMetrics()
                );

                danmaku.setScaleTextSize(adjustedTextSize / minSpacing);
            }
        }

        if (JniBridge.jo(moreButtonView, 1679647241, -1811422339, -1486266258) != null) {
            // The more-button view is optional in the layout, so its listener is only attached
            // when the view exists.
            moreButtonView.setOnClickListener(new ClickActionHandler(this, 8));
        }

        topSection = activity.findViewById(ResourceIds.ViewIds.ts);
        portraitIcon = playerView.findViewById(ResourceIds.ViewIds.dy);
        titleText = playerView.findViewById(ResourceIds.ViewIds.j);
        subtitleText = playerView.findViewById(ResourceIds.ViewIds.k);
        durationText = playerView.findViewById(ResourceIds.ViewIds.ja);
        speedLabel = playerView.findViewById(ResourceIds.ViewIds.GF);
        volumeIndicator = playerView.findViewById(ResourceIds.ViewIds.ah);
        brightnessIndicator = playerView.findViewById(ResourceIds.ViewIds.ow);
        uiHandler = new Handler(Looper.getMainLooper());
        // IdDispatch with tag 2 is the periodic work that setControlsVisible posts while the
        // controls are visible.
        controlsRunnable = new IdDispatch(this, activity, 2);

        // Unlike the guards inside methods, a non-zero result here throws, so construction stops
        // before any listener is attached.
        int guard = JniBridge.x2(1767562912);
        if (guard != 0) {
            if (guard == 1) {
                TamperHandler.reportTamper();
                throw null;
            }
            if (guard == 2) {
                DebugHandler.reportDebugger();
                throw null;
            }
            if (guard != 3) {
                IntegrityHandler.fail();
                throw null;
            }
            TamperHandler.terminate();
            throw null;
        }
        // One ClickActionHandler class serves every button; the integer tag tells it which action
        // to run. The buttons passed in as arguments must be non-null, since they are used here
        // without checks.
        lockButton.setOnClickListener(new ClickActionHandler(this, 10));
        environmentButton.setOnClickListener(new ClickActionHandler(this, 12));
        remoteButton.setOnClickListener(new ClickActionHandler(this, 0));
        localizationSwitch.setOnClickListener(new ClickActionHandler(this, 1));
        favoriteButton.setOnClickListener(new ClickActionHandler(this, 2));
        danmakuButton.setOnClickListener(new ClickActionHandler(this, 3));
        speedButton.setOnClickListener(new ClickActionHandler(this, 4));
        moreButton.setOnClickListener(new ClickActionHandler(this, 5));
        playPauseButton.setOnClickListener(new ClickActionHandler(this, 6));

        if (JniBridge.jo(remoteControlButton, 1038887833, -2141787654, -355916935) != null) {
            remoteControlButton.setOnClickListener(new ClickActionHandler(this, 7));
        }

        if (JniBridge.jo(danmakuToggleButton, 887611923, 1418908441, 923193360) != null) {
            danmakuToggleButton.setOnClickListener(new ClickActionHandler(this, 11));
        }

        // topSection and portraitIcon share one handler with tag 9, so both trigger the same
        // action; both are optional views.
        ClickActionHandler topSectionListener = new ClickActionHandler(this, 9);
        if (JniBridge.jo(topSection, -890794556, -693030890, 1260739784) != null) {
            topSection.setOnClickListener(topSectionListener);
        }
        if (JniBridge.jo(portraitIcon, 2029056955, -1887721574, -1594313413) != null) {
            portraitIcon.setOnClickListener(topSectionListener);
        }

        // isFullscreen is still false here, so the overlay starts in its embedded layout.
        setControlsVisible(isFullscreen);

        // These are set last, after every listener exists. Until now setupDanmaku would have
        // skipped its work, since it needs both to be non-null.
        danmakuContainer = activity.findViewById(ResourceIds.ViewIds.bs);
        danmakuManager = new BannerController();
    }

    /**
     * Real metrics include the system bars and do not depend on the current rotation. The shorter
     * side is therefore the screen's portrait width, which JniBridge.h and JniBridge.j then
     * combine with two constants. enterPortraitMode uses the result as the player height.
     */
    public static int getMinScreenSide(PlayerActivity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        return JniBridge.j(JniBridge.h(Math.min(metrics.widthPixels, metrics.heightPixels),
                ConstEncrypt.a(-1098000719, -369215582)), ConstEncrypt.a(-1830045916, -979872210));
    }

    /**
     * Sets a view's left and right margins to the same dp value. A null view is ignored, and a
     * non-zero guard sends control to a handler without changing any margin.
     */
    public final void setSideMargin(View view, float dp) {
        int guard = JniBridge.x2(821675758);
        if (guard == 0) {
            if (JniBridge.jo(view, -438023656, -1671013410, 787607772) == null) return;

            int pixels = (int) TypedValue.applyDimension(
                    1,
                    dp,
                    activity.getResources().getDisplayMetrics()
            );

            // The cast requires the view's layout params to be MarginLayoutParams; any other kind
            // throws ClassCastException.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            // Margins are written and a layout requested only when a side differs, so repeated
            // calls with the same value cause no extra layout pass.
            if (!JniBridge.jeq(params.leftMargin, pixels, -1932879942, -1251411500, 1859227508) || !JniBridge.jeq(params.rightMargin, pixels, -2040760798, -527554116, 832683652)) {
                params.rightMargin = pixels;
                params.leftMargin = pixels;
                view.requestLayout();
            }
        } else if (guard == 1) {
            TamperHandler.reportTamper();
        } else if (guard == 2) {
            DebugHandler.reportDebugger();
        } else if (guard == 3) {
            TamperHandler.terminate();
        } else {
            IntegrityHandler.fail();
        }
    }

    /**
     * Shows a banner through danmakuManager into danmakuContainer, then schedules
     * DelayedStartRunnable after RandomUtil.configSix. cancelScheduledTasks() undoes all
     * three: the banner, the listener and the scheduled task.
     */
    public final void setupDanmaku() {
        // All four must hold: the current state shows a banner, and the manager, container and
        // danmaku view exist. Otherwise nothing is shown or scheduled.
        if (JniBridge.ji(getPlayerState().showsBanner() ? 1 : 0, 1474817850, -1970109827, -1979282339) != 0
                && JniBridge.jo(danmakuManager, 921545624, 1253276590, 724381996) != null
                && JniBridge.jo(danmakuContainer, 822689489, 1462671794, 827606649) != null
                && JniBridge.jo(danmakuView, 23249076, -1270225701, -497498763) != null) {
            // Resizing first gives the danmaku view the same width that the banner's maximum width
            // is computed from below.
            resizeDanmakuView();

            DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
            int screenWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, RandomUtil.configSeven, metrics);
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ConstEncrypt.c(-1488782836, -1328473322), metrics);
            // The banner width is the configured dp width minus a dp padding, floored at 1 px so
            // show never gets zero or a negative width. For example, 300 px minus 320 px of
            // padding gives 1.
            int maxWidth = Math.max(1, screenWidth - padding);

            danmakuManager.show(
                    activity,
                    DanmakuConfig2.playBannerId,
                    StringEncrypt.r(new int[]{36774, 13898, 64969, 43678, 27485, 15182, 50514, 36244, 18414, 8233}, -2069325260),
                    danmakuContainer,
                    new BannerListener(this),
                    maxWidth
            );

            // Replaces any earlier controller visibility listener; cancelScheduledTasks sets it
            // back to null.
            playerView.setControllerVisibilityListener(new SelectionState(9, this));

            DelayedStartRunnable startTask = new DelayedStartRunnable(this, 0);
            int guard = JniBridge.x(-1196232786);
            // The start task is scheduled in seconds on the background scheduler. On a non-zero
            // guard the banner stays shown but no task is scheduled.
            if (guard == 0) {
                initDanmakuTask = scheduler.schedule(
                        startTask,
                        RandomUtil.configSix,
                        TimeUnit.SECONDS
                );
            } else if (guard == 1) {
                TamperHandler.reportTamper();
            } else if (guard == 2) {
                DebugHandler.reportDebugger();
            } else if (guard == 3) {
                TamperHandler.terminate();
            } else {
                IntegrityHandler.fail();
            }
        }
    }

    /**
     * Picks one of two background pairs for topBar and topBarBackground. topBar is required, while
     * topBarBackground is optional and skipped when absent.
     */
    public final void setIconBackground(boolean isVisible) {
        if (JniBridge.jo(topBar, -1923720169, -1753349882, 1297857547) == null) return;

        if (JniBridge.ji(isVisible ? 1 : 0, -1651254098, 1355246899, -1708699513) != 0) {
            topBar.setBackgroundResource(ConstEncrypt.a(-1691249241, -851151696));
            if (JniBridge.jo(topBarBackground, 588458477, -817660270, -1155287451) != null) {
                topBarBackground.setBackgroundResource(ConstEncrypt.a(669397016, 1905512719));
            }
        } else {
            topBar.setBackgroundResource(ResourceIds.Backgrounds.mg);
            if (JniBridge.jo(topBarBackground, -43877391, -1189462781, 319530984) != null) {
                topBarBackground.setBackgroundResource(ResourceIds.Backgrounds.fw);
            }
        }
    }

    /**
     * Requests portrait but lets the content fill the screen, unlike enterPortraitMode, which
     * gives it a fixed height. refreshPlayerState uses this for its second state.
     */
    public final void setPortraitLayout() {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        if (JniBridge.jo(contentView, -943827995, 1534092909, -876751726) != null) {
            ViewGroup.LayoutParams params = contentView.getLayoutParams();
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            contentView.setLayoutParams(params);
        }

        View parent = (View) playerView.getParent();
        if (JniBridge.jo(parent, 1829750762, -863801950, -151041198) != null) {
            ViewGroup.LayoutParams params = parent.getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;

            // Inside a LinearLayout the player's parent gets height 0 with weight 1, so it takes
            // the space left by its siblings; other parent types simply match the parent height.
            if (JniBridge.ji(JniBridge.i(params, LinearLayout.LayoutParams.class) ? 1 : 0, -433912070, 757010838, -1672481162) != 0) {
                ((LinearLayout.LayoutParams) params).height = 0;
                ((LinearLayout.LayoutParams) params).weight = 1.0f;
            } else {
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            parent.setLayoutParams(params);
        }
    }

    /**
     * The target is the current position combined with the offset through JniBridge.u. A backward
     * offset, compared with a constant, is clamped from below. A forward offset is clamped to
     * getDuration only when the duration is above a constant threshold.
     */
    public final void seekBy(long offsetMs) {
        PlayerState state = this.playerState;
        if (JniBridge.jo(state, -1795652033, -1752666973, 1409485702) == null) return;

        long targetPosition = JniBridge.u(state.getCurrentPosition(), offsetMs);

        if (offsetMs < ConstEncrypt.b(-5151369671808862850L, 4867154722448954468L)) {
            targetPosition = Math.max(ConstEncrypt.b(-3047004973497803906L, 3368673707615812196L), targetPosition);
        } else {
            long maxPosition = state.getDuration();
            if (maxPosition > ConstEncrypt.b(1374780855086753758L, -1721219370781784380L)) {
                targetPosition = Math.min(maxPosition, targetPosition);
            }
        }

        state.seekTo(targetPosition);
        // Showing the controller after the seek lets the user see the new position on the time
        // bar.
        playerView.showController();
    }

    /**
     * Sizes danmakuView from RandomUtil.configSeven, with the height derived from that width.
     * The height is floored at 1dp so the view never collapses to zero.
     */
    public final void resizeDanmakuView() {
        if (JniBridge.jo(danmakuView, -1113468279, 180792925, -535519794) == null) return;
        ViewGroup.LayoutParams params = danmakuView.getLayoutParams();
        if (JniBridge.jo(params, -185411991, -155769788, 1429607223) == null) return;

        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, RandomUtil.configSeven, metrics);
        int calculatedHeight = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                Math.max(1, JniBridge.h(RandomUtil.configSeven, ConstEncrypt.a(-2082713649, -726683929))
                        / ConstEncrypt.a(458887329, 1277817083)),
                metrics
        );

        if (!JniBridge.jeq(params.width, width, -334378503, 536486960, -1533539117)
                || !JniBridge.jeq(params.height, calculatedHeight, -1721420839, -53635975, 853231290)) {
            params.width = width;
            params.height = calculatedHeight;
            danmakuView.setLayoutParams(params);
        }
    }

    /**
     * True when the current display state keeps the controller visible. setControlsVisible then
     * turns off the controller timeout and hide-on-touch.
     */
    public final boolean isPlaybackActive() {
        return getPlayerState().keepsControllerVisible();
    }

    /**
     * The activity's own playing flag wins when the JniBridge type check passes; otherwise a
     * non-null playerState's isPlaying is used. A non-zero guard reports through a handler and
     * returns false.
     */
    public final boolean isPlayerPlaying() {
        int guard = JniBridge.x2(1293849578);
        if (guard == 0) {
            if (JniBridge.ji(JniBridge.i(activity, PlayerActivity.class) ? 1 : 0, -351887771, -395830704, 1411212591) != 0) {
                return activity.isVideoPlaying();
            }
            return JniBridge.jo(playerState, 1658503845, -1785957484, -1608167381) != null
                    && JniBridge.ji(playerState.isPlaying() ? 1 : 0, -1335059733, -1454465430, 1313990043) != 0;
        } else if (guard == 1) {
            TamperHandler.reportTamper();
        } else if (guard == 2) {
            DebugHandler.reportDebugger();
        } else if (guard == 3) {
            TamperHandler.terminate();
        } else {
            IntegrityHandler.fail();
        }
        return false;
    }

    /**
     * Applies the lock: while isControlsLocked is set, auto-show is off and most controls take a
     * ConstEncrypt visibility value. 0 is View.VISIBLE, so an unlocked overlay shows them. Without
     * a play/pause button it does nothing.
     */
    public final void updateControlsVisibility() {
        if (JniBridge.jo(playPauseButton, 1298790528, -442963095, -8195341) == null) return;

        playerView.setControllerAutoShow(JniBridge.ji(isControlsLocked ? 1 : 0, -1997399181, 1128435150, -1664911449) == 0);
        playPauseButton.setImageResource(JniBridge.ji(isControlsLocked ? 1 : 0, 691126774, 1931064109, 224105409) != 0
                ? ResourceIds.Drawable2.nw : ResourceIds.Drawable2.zg);
        bottomBar.setVisibility(JniBridge.ji(isControlsLocked ? 1 : 0, -986868898, -1909676946, 477287978) != 0
                ? ConstEncrypt.a(422013775, 1314163293) : 0);

        // When the state keeps the controller visible, the center controls take a constant
        // visibility whatever the lock state is.
        if (JniBridge.ji(getPlayerState().keepsControllerVisible() ? 1 : 0, -1543980302, 73894307, -252915125) != 0) {
            centerControls.setVisibility(ConstEncrypt.a(394576485, 1089938295));
        } else {
            centerControls.setVisibility(JniBridge.ji(isControlsLocked ? 1 : 0, 2140133229, -2002336390, -1604652275) != 0
                    ? ConstEncrypt.a(1256451509, 495979687) : 0);
        }

        // The danmaku and lock buttons follow isFullscreen rather than the lock, so locking never
        // hides the lock button needed to unlock.
        danmakuButton.setVisibility(JniBridge.ji(isFullscreen ? 1 : 0, -1889344032, -1316558749, 1771564185) != 0
                ? ConstEncrypt.a(-2142506715, -684191689) : 0);
        lockButton.setVisibility(JniBridge.ji(isFullscreen ? 1 : 0, 1494575858, -1151958078, -1255143382) != 0
                ? ConstEncrypt.a(2116614384, 693836258) : 0);

        volumeIndicator.setVisibility(JniBridge.ji(isControlsLocked ? 1 : 0, 401229697, -1674069086, -592569031) != 0
                ? ConstEncrypt.a(438545260, 1297107582) : 0);
        brightnessIndicator.setVisibility(JniBridge.ji(isControlsLocked ? 1 : 0, -1142313729, 2037959413, -1780316400) != 0
                ? ConstEncrypt.a(-1142764686, -326030752) : 0);

        // While locked, the bottom controls get a constant dp bottom margin, converted to pixels
        // below; unlocked, the margin is zero.
        float topMargin = JniBridge.ji(isControlsLocked ? 1 : 0, -1391330583, 1907381806, -1949151779) != 0
                ? ConstEncrypt.c(-674836354, 1115763044) : 0.0F;
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) bottomControls.getLayoutParams();
        params.bottomMargin = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                topMargin,
                activity.getResources().getDisplayMetrics()
        );
        bottomControls.setLayoutParams(params);

        PlaybackControls controls = playerState.getPlaybackControls();
        // As an Android colour int, -1 is opaque white and 0 is fully transparent. The scrubber
        // handle is therefore hidden while locked, and only DefaultTimeBar supports this setting.
        int showScrubber = JniBridge.ji(isControlsLocked ? 1 : 0, -41764885, 397511850, -1119823269) != 0 ? 0 : 1;
        TimeBar timeBar = controls.mainTimeBar;
        if (JniBridge.ji(JniBridge.i(timeBar, DefaultTimeBar.class) ? 1 : 0, -268397559, -792053257, 2008632548) != 0) {
            ((DefaultTimeBar) timeBar).setScrubberColor(JniBridge.ji(showScrubber, -158935112, 276309331, -1316154383) != 0 ? -1 : 0);
        }

        // topBar follows the lock only when JniBridge.jac does not match it with the play button's
        // parent.
        if (JniBridge.jo(topBar, -1363897252, 1380555214, -1416696696) != null
                && !JniBridge.jac(topBar, playPauseButton.getParent(), -1797931867, -138787305, 874257320)) {
            topBar.setVisibility(JniBridge.ji(isControlsLocked ? 1 : 0, -962370276, -488401189, 1932727005) != 0
                    ? ConstEncrypt.a(-100035692, -1384484218) : 0);
        }
    }

    /**
     * Stops all delayed work and removes what setupDanmaku added. cancel(false) does not interrupt
     * a task that is already running, and tasks that are null or done are skipped, so repeated
     * calls do no harm.
     */
    public final void cancelScheduledTasks() {
        isHideScheduled = false;

        if (JniBridge.jo(progressUpdateTask, -1732035043, 233131110, -1034579103) != null
                && JniBridge.ji(progressUpdateTask.isDone() ? 1 : 0, -426786526, 745041409, -1651225031) == 0) {
            progressUpdateTask.cancel(false);
        }

        if (JniBridge.jo(initDanmakuTask, -1079836130, 1919735711, -1698941797) != null
                && JniBridge.ji(initDanmakuTask.isDone() ? 1 : 0, 1945733441, 1859222641, 1247482922) == 0) {
            initDanmakuTask.cancel(false);
        }

        if (JniBridge.jo(autoHideTask, 261207486, 121937715, 1604766615) != null
                && JniBridge.ji(autoHideTask.isDone() ? 1 : 0, -565220683, 263191182, -2037157599) == 0) {
            autoHideTask.cancel(false);
        }

        if (JniBridge.jo(danmakuManager, -1594795682, 1290242109, -1150996359) != null) {
            danmakuManager.destroy2();
        }

        if (JniBridge.jo(danmakuView, 1923474099, -1277777675, -1778341028) != null) {
            // INVISIBLE hides the danmaku layer but keeps its place in the layout, so showing it
            // again causes no relayout.
            danmakuView.setVisibility(View.INVISIBLE);
        }

        playerView.setControllerVisibilityListener((PlayerView.ControllerVisibilityListener) null);
    }

    public final void enterPortraitMode() {
        PlayerActivity activity = this.activity;
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // The player height is derived from the shorter real screen side, so it is the same
        // whichever way the device was held when this ran.
        int maxSize = getMinScreenSide(activity);

        if (JniBridge.jo(contentView, 892479486, -1107572078, -541455242) != null) {
            ViewGroup.LayoutParams contentParams = contentView.getLayoutParams();
            contentParams.height = maxSize;
            contentParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            contentView.setLayoutParams(contentParams);
        }

        View parent = (View) playerView.getParent();
        if (JniBridge.jo(parent, -1383480703, 2093404421, -2042826082) != null) {
            ViewGroup.LayoutParams parentParams = parent.getLayoutParams();
            parentParams.width = ViewGroup.LayoutParams.MATCH_PARENT;

            // In a LinearLayout, weight 1 with height 0 lets the parent fill the remaining space;
            // other layouts get the fixed derived height.
            if (JniBridge.ji(JniBridge.i(parentParams, LinearLayout.LayoutParams.class) ? 1 : 0, 1001396685, 490363366, 1912185137) != 0) {
                ((LinearLayout.LayoutParams) parentParams).weight = 1.0f;
                ((LinearLayout.LayoutParams) parentParams).height = 0;
            } else {
                parentParams.height = maxSize;
            }
            parent.setLayoutParams(parentParams);
        }

        // Portrait margins come from constants; the landscape path derives them from a dimension
        // resource instead.
        applyControlMargins();

        // When the JniBridge check confirms a PlayerActivity, only its gesture layout is reset and
        // the method returns early. The system-bar reset below runs only in the other case.
        if (JniBridge.ji(JniBridge.i(activity, PlayerActivity.class) ? 1 : 0, -1007730470, 1548533749, -925884875) != 0) {
            if (JniBridge.jo(activity.gestureLayout, 131266176, -1953153125, -617338879) != null) {
                activity.gestureLayout.resetImmediate();
            }
            return;
        }
        SystemBarsController systemBars = SystemBarsController.fromActivity(activity);
        systemBars.reset();
        systemBars.fullscreen = false;
        systemBars.apply();
    }

    /**
     * Looks up the platform's status bar height resource by name. getIdentifier returns 0 when no
     * such resource exists, and the method then returns 0.
     */
    public final int getStatusBarHeight() {
        int resourceId = activity.getResources().getIdentifier(
                StringEncrypt.r(new int[]{36773, 13906, 64969, 43667, 27498, 15196, 50531, 36248, 18410, 8233, 58944, 44141, 6823, 22545, 35384, 54575, 7960}, -2069325260),
                StringEncrypt.r(new int[]{36786, 13903, 64965, 43650, 27505}, -2069325260),
                StringEncrypt.r(new int[]{36791, 13896, 64972, 43669, 27504, 15174, 50520}, -2069325260)
        );
        return resourceId > 0 ? activity.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    public final void refreshPlayerState() {
        // The settings popup is closed before any layout change. Otherwise it would stay anchored
        // to views that are about to move.
        if (JniBridge.jo(playerSettingsPopup, 550861802, 1001043107, 1275866707) != null
                && JniBridge.ji(playerSettingsPopup.isShowing() ? 1 : 0, 522853019, -1441063557, -498931974) != 0) {
            playerSettingsPopup.dismiss();
        }

        // The fullscreen panel is dismissed only when leaving fullscreen.
        if (JniBridge.ji(isFullscreen ? 1 : 0, 1996274136, -441322670, -1002525808) == 0
                && JniBridge.jo(playerState, -863556919, -2092471506, 414425341) != null
                && JniBridge.jo(playerState.fullscreenPanel, -520275457, -1966554166, 1028004655) != null) {
            playerState.fullscreenPanel.dismiss();
        }

        isSwitchingMode = false;
        NetworkState currentState = getPlayerState();
        PlayerActivity activity = this.activity;
        // If the JniBridge type check fails, activity becomes null, and every activity-specific
        // step below is skipped by its null check.
        if (JniBridge.ji(JniBridge.i(activity, PlayerActivity.class) ? 1 : 0, -70578464, 94512966, -1457862468) == 0) {
            activity = null;
        }

        // The switch uses the ordinal positions of NetworkState, so it depends on the order in
        // which that enum's constants are declared.
        switch (currentState.ordinal()) {
            case 0:
                enterPortraitMode();

                if (JniBridge.jo(activity, 1006444703, -46472385, -1850465606) != null) {
                    activity.setEmbeddedViewsVisible(true);
                }

                // Going back to the first state clears all delayed work and resets the first-show
                // flag through resetAutoHide.
                resetAutoHide();
                break;

            case 1:
                if (JniBridge.jo(activity, 218739114, 401528101, 1301579157) != null) {
                    activity.enterFullscreenUi();
                }
                setPortraitLayout();

                resetPlayerViews(activity);

                if (JniBridge.ji(getPlayerState().keepsControllerVisible() ? 1 : 0, -683563486, -63730945, 2080492999) != 0) {
                    // Posted to the main handler, so PlayerRunnable tag 6 runs after the current
                    // layout changes are applied.
                    mainHandler.post(new PlayerRunnable(this, 6));
                }
                break;

            case 2:
                if (JniBridge.jo(activity, 954414332, -139762413, -1740918539) != null) {
                    activity.enterFullscreenUi();
                }
                // orientationMode == 2 becomes the argument, which chooses between two landscape
                // orientation requests when the state allows a choice.
                setLandscapeOrientation(JniBridge.jeq(orientationMode, 2, 1828664687, 1563328154, 1721936623));

                resetPlayerViews(activity);
                // Only this state starts the auto-hide timer. scheduleAutoHide still returns early
                // unless the state shows a banner.
                scheduleAutoHide();
                break;
        }

        if (JniBridge.jo(playerState, 52475099, 1036718415, 1771586702) != null
                && JniBridge.ji(isPlayerPlaying() ? 1 : 0, -628861788, 358102007, -1733327287) != 0
                && JniBridge.ji(playerState.isPlaying() ? 1 : 0, -1400262917, -1642816100, 1710150269) != 0) {
            // ZOOM fills the view and crops the video, while FIT letterboxes it. The mode is
            // changed only while both playing checks agree.
            int resizeMode = JniBridge.ji(isFullscreen ? 1 : 0, -378865251, 586223537, -1662511306) != 0 ?
                    AspectRatioFrameLayout.RESIZE_MODE_ZOOM :
                    AspectRatioFrameLayout.RESIZE_MODE_FIT;
            PlayerView statePlayerView = playerState.playerView;
            if (JniBridge.jo(statePlayerView, -1861342212, -80965013, 1028741261) != null) {
                statePlayerView.setResizeMode(resizeMode);
            }
        }

        // Runs after the layout switch, so control visibility and the controller timeout match the
        // new state.
        setControlsVisible(isFullscreen);

        if (JniBridge.jo(playerState, -401662336, -1580690542, 515140616) != null) {
            // Posted to the player view so that PendingAction runs after the pending layout pass.
            playerView.post(new PendingAction(playerState, 1));
        }

        if (JniBridge.jo(activity, 552971227, -1847866095, -430078000) != null) {
            activity.onDisplayModeChanged();
            if (JniBridge.jo(activity.hintView, -445364249, 370968519, -1541725894) != null) {
                // The hint is hidden when accessState exists and says it hides the hint; otherwise
                // the hint shows with value 0, View.VISIBLE.
                int hideHint = JniBridge.jo(activity.accessState, -1162877311, -2120263288, 1816354323) != null
                        && JniBridge.ji(activity.accessState.hidesHint() ? 1 : 0, 1883517046, -1416240983, -1935527483) != 0 ? 1 : 0;

                activity.hintView.setVisibility(JniBridge.ji(hideHint, -1191001593, -864846530, 570580515) != 0
                        ? ConstEncrypt.a(1743123326, 815141484) : 0);
                if (JniBridge.jo(activity.episodePanel, -1171925137, 1246227901, -1492001848) != null) {
                    activity.episodePanel.refresh();
                }

                // Unless accessState exists and reports isGranted, the episode panel and the frame
                // controller are hidden.
                if (JniBridge.ji(JniBridge.jo(activity.accessState, -1390111008, -809304052, 898922486) != null
                        && JniBridge.ji(activity.accessState.isGranted() ? 1 : 0, 1756764436, -1856597894, -1366071180) != 0 ? 0 : 1,
                        -1013720328, -1075402902, 721853576) != 0) {
                    if (JniBridge.jo(activity.episodePanel, 222528433, -591230975, -2030900566) != null) {
                        activity.episodePanel.hide();
                    }
                    if (JniBridge.jo(activity.frameController, 855798363, 1599200969, 991972744) != null) {
                        activity.frameController.setVisible(false);
                    }
                }
            }

            activity.updateBannerLayout();

            View adContainer = activity.findViewById(ResourceIds.ViewIds.eb);
            if (JniBridge.jo(adContainer, -508018518, -1689566023, 763421961) != null) {
                // Asks the system to send window insets to this container again, so it can adjust
                // its padding for the new orientation and system bars.
                ViewCompat.requestApplyInsets(adContainer);
            }
        }
    }

    /**
     * cancelScheduledTasks also destroys the banner and clears the controller listener. Setting
     * isFirstShow again makes the next scheduleAutoHide use the first-show delay range.
     */
    public final void resetAutoHide() {
        cancelScheduledTasks();
        isFirstShow = true;
        lastActionTime = ConstEncrypt.b(-7960662192642152056L, 7678417550687684754L);
        if (JniBridge.jo(frameController, 1635622134, 1396385056, 1697994956) != null) {
            frameController.reset();
        }
    }

    /** The pager's fractional page position: the danmaku layer fades out as the first page scrolls away. */
    public final void onPageOffset(float offset) {
        if (danmakuView != null) danmakuView.setAlpha(offset < 1f ? 1f - offset : 0f);
    }

    /**
     * The top controls and the three other control groups each get a constant dp side margin;
     * setSideMargin skips any that already match.
     */
    public final void applyControlMargins() {
        float horizontalMargin = ConstEncrypt.c(1153552806, 1390555324);
        setSideMargin(topControls, horizontalMargin);
        setSideMargin(bottomControls, ConstEncrypt.c(595146548, 895145518));
        setSideMargin(centerControls, ConstEncrypt.c(-142358202, -509597604));
        setSideMargin(sideControls, ConstEncrypt.c(1807365990, 2107233916));
    }

    /**
     * Shows or hides the overlay's controls for the current display state. Compact states hide
     * most playback controls outright, and other states follow isVisible through
     * defaultVisibility. The state is read once at the start, so changes made during the call do
     * not switch branches.
     */
    public final void setControlsVisible(boolean isVisible) {
        NetworkState state = getPlayerState();

        if (JniBridge.jo(lockButton, 538813671, 782731442, 1506397519) != null) {
            lockButton.setVisibility(JniBridge.ji(isVisible ? 1 : 0, -1089417463, -696948494, 1041647329) != 0
                    ? ConstEncrypt.a(1191886615, 276389381) : 0);
            lockButton.setImageResource(JniBridge.ji(isVisible ? 1 : 0, -867651913, 2112998269, -422935344) != 0
                    ? ResourceIds.Drawable2.lo : ResourceIds.Drawable2.gk);
        }

        danmakuButton.setVisibility(JniBridge.ji(isVisible ? 1 : 0, -520758014, -729543798, 1661089682) != 0
                ? ConstEncrypt.a(-465251906, -1288228692) : 0);

        // 0 is View.VISIBLE, so visible controls use 0 and hidden ones use a ConstEncrypt
        // visibility value.
        int defaultVisibility = JniBridge.ji(isVisible ? 1 : 0, 327235279, -999907905, -2137765270) != 0
                ? 0 : ConstEncrypt.a(1784748595, 1024654113);

        // In the compact state the playback controls and clock are always hidden, and the title
        // moves to subtitleText.
        if (JniBridge.ji(state.isCompact() ? 1 : 0, 420875427, 1044236824, 1884825505) != 0) {
            playPauseButton.setVisibility(ConstEncrypt.a(-756561099, -2053887449));
            currentTimeText.setVisibility(ConstEncrypt.a(-732041152, -2094132910));
            batteryText.setVisibility(ConstEncrypt.a(-1201436497, -284137027));
            previousEpisodeButton.setVisibility(ConstEncrypt.a(-1372192955, -112845225));
            nextEpisodeButton.setVisibility(ConstEncrypt.a(531502592, 1222506258));
            timeBarContainer.setVisibility(ConstEncrypt.a(-707052419, -2102862481));
            durationText.setVisibility(ConstEncrypt.a(-98361151, -1387216429));
            titleText.setVisibility(View.INVISIBLE);

            // While visible, the title is copied into subtitleText, which is shown; topSection is
            // hidden and portraitIcon shown, the reverse of the hidden case.
            if (JniBridge.ji(isVisible ? 1 : 0, 1699381828, -1133342768, -1907626866) != 0) {
                if (JniBridge.jo(subtitleText, -1074927167, -1794523538, 2107094709) != null
                        && JniBridge.jo(titleText, -422435700, -150817580, 1185116482) != null) {
                    subtitleText.setText(titleText.getText());
                }
                if (JniBridge.jo(subtitleText, 1168697608, 91403904, 397000338) != null) {
                    subtitleText.setVisibility(View.VISIBLE);
                }
                if (JniBridge.jo(topSection, -1892881653, -1451080552, 1910328969) != null) {
                    topSection.setVisibility(ConstEncrypt.a(-849855480, -1708401382));
                }
                if (JniBridge.jo(portraitIcon, 837465063, 837441631, 1467157154) != null) {
                    portraitIcon.setVisibility(View.VISIBLE);
                }
            } else {
                if (JniBridge.jo(subtitleText, -430230776, -246272139, 1081802087) != null) {
                    subtitleText.setVisibility(ConstEncrypt.a(-2032137994, -778835484));
                }
                if (JniBridge.jo(topSection, -1270687951, 890517949, -702214250) != null) {
                    topSection.setVisibility(View.VISIBLE);
                }
                if (JniBridge.jo(portraitIcon, 830939439, 2130718912, 435482869) != null) {
                    portraitIcon.setVisibility(View.INVISIBLE);
                }
            }

            applyControlMargins();

            int guard = JniBridge.x(1588949676);
            if (guard != 0) {
                if (guard == 1) {
                    TamperHandler.reportTamper();
                } else if (guard == 2) {
                    DebugHandler.reportDebugger();
                } else if (guard == 3) {
                    TamperHandler.terminate();
                } else {
                    IntegrityHandler.fail();
                }
                // A non-zero guard returns from the whole method, so the shared steps after this
                // branch, such as controller timeout and lock handling, are skipped as well.
                return;
            }
            if (JniBridge.jo(topBar, -1674724864, 1725911195, -1384051839) != null
                    && JniBridge.ji(isPlayerPlaying() ? 1 : 0, 130664058, -1406531220, -57659892) != 0) {
                // While playing and visible, topBar gets top padding equal to the status bar
                // height so its content sits below the status bar; otherwise the padding is 0.
                int padding = JniBridge.ji(isVisible ? 1 : 0, -192093304, -232438100, 1373258814) != 0 ? getStatusBarHeight() : 0;
                topBar.setPadding(0, padding, 0, 0);
            }
            setIconBackground(isVisible);
        } else {
            int guard = JniBridge.x1(2110801558);
            if (guard != 0) {
                if (guard == 1) {
                    TamperHandler.reportTamper();
                } else if (guard == 2) {
                    DebugHandler.reportDebugger();
                } else if (guard == 3) {
                    TamperHandler.terminate();
                } else {
                    IntegrityHandler.fail();
                }
                return;
            }
            if (JniBridge.jo(topBar, 1186962557, 1032561558, 742907633) != null) {
                topBar.setPadding(0, 0, 0, 0);
            }
            if (JniBridge.jo(subtitleText, -430230776, -246272139, 1081802087) != null) {
                subtitleText.setVisibility(ConstEncrypt.a(-2032137994, -778835484));
            }
            middleControls.setVisibility(defaultVisibility);
            playPauseButton.setVisibility(defaultVisibility);
            timeBarContainer.setVisibility(defaultVisibility);
            currentTimeText.setVisibility(defaultVisibility);

            batteryText.setVisibility(defaultVisibility);
            nextEpisodeButton.setVisibility(defaultVisibility);
            previousEpisodeButton.setVisibility(defaultVisibility);

            if (JniBridge.jo(moreButtonView, 1621523274, -1767795458, -1586229586) != null) {
                moreButtonView.setVisibility(defaultVisibility);
            }

            // The speed label is hidden only while playerState exists and reports a modified
            // speed.
            speedLabel.setVisibility(JniBridge.ji(JniBridge.jo(playerState, -268007183, -1962086158, 746166553) != null
                    && JniBridge.ji(playerState.isSpeedModified() ? 1 : 0, 332220356, -1418055915, -272332341) != 0 ? 1 : 0,
                    431341781, 1913533831, 1019745352) != 0 ? ConstEncrypt.a(-1124535142, -343206520) : 0);
            titleText.setVisibility(JniBridge.ji(isVisible ? 1 : 0, 867268805, 529753598, 2068970529) != 0 ? View.VISIBLE : View.INVISIBLE);

            if (JniBridge.jo(topSection, 2127471071, -1776496774, -1079930945) != null) {
                topSection.setVisibility(JniBridge.ji(isVisible ? 1 : 0, -102557616, -2044662168, 682628898) != 0
                        ? ConstEncrypt.a(-1597944916, -139285826) : 0);
            }
            if (JniBridge.jo(portraitIcon, -1315915740, -1197720692, 1585406642) != null) {
                portraitIcon.setVisibility(JniBridge.ji(isVisible ? 1 : 0, 1170872361, 575959949, 820873918) != 0 ? View.VISIBLE : View.INVISIBLE);
            }

            int showDuration;
            // Duration shows only while visible, and then only when the activity is not confirmed
            // as a PlayerActivity or its showsDuration flag is set.
            if (JniBridge.ji(isVisible ? 1 : 0, -374049695, -1473715397, 384792128) != 0
                    && (JniBridge.ji(JniBridge.i(activity, PlayerActivity.class) ? 1 : 0, 1044824749, 1556813169, 905852614) == 0
                    || JniBridge.ji(activity.showsDuration ? 1 : 0, -586916085, -529891486, 1780334963) != 0)) {
                showDuration = 1;
            } else {
                showDuration = 0;
            }
            durationText.setVisibility(JniBridge.ji(showDuration, 1091763261, -1067344608, -704610297) != 0
                    ? View.VISIBLE : ConstEncrypt.a(174647236, 1562052310));

            if (JniBridge.ji(isVisible ? 1 : 0, 1711826581, 957625103, 141538432) != 0) {
                int visibleGuard = JniBridge.x1(-1083117325);
                if (visibleGuard != 0) {
                    if (visibleGuard == 1) {
                        TamperHandler.reportTamper();
                    } else if (visibleGuard == 2) {
                        DebugHandler.reportDebugger();
                    } else if (visibleGuard == 3) {
                        TamperHandler.terminate();
                    } else {
                        IntegrityHandler.fail();
                    }
                    return;
                }
                // The clock and battery are refreshed at once, and controlsRunnable is posted
                // after a constant delay. Hiding removes it, so this delayed work does not
                // continue while the controls are hidden.
                updateTimeText();
                updateBattery();
                uiHandler.postDelayed(controlsRunnable, ConstEncrypt.b(-7774847462464574528L, 8003743781734097082L));
            } else {
                uiHandler.removeCallbacks(controlsRunnable);
            }

            setIconBackground(false);
        }

        if (JniBridge.jo(playerState, 44858336, 630168411, 1884291489) != null) {
            // keepControllerVisible is written, and updateControllerMode called, only when the
            // state's value differs from the stored one.
            int shouldScale = state.keepsControllerVisible() ? 1 : 0;
            if (!JniBridge.jeq(playerState.keepControllerVisible ? 1 : 0, shouldScale, -168770022, -766837540, 1892277212)) {
                playerState.keepControllerVisible = shouldScale != 0;
                playerState.updateControllerMode();
            }
        }

        if (JniBridge.jo(favoriteView, 943309759, 1904753793, 516038180) != null) {
            // The favorite view is hidden whenever the current state shows a banner.
            favoriteView.setVisibility(JniBridge.ji(state.showsBanner() ? 1 : 0, -1882603259, 1690624524, -1132543469) != 0
                    ? ConstEncrypt.a(189130631, 1547044501) : 0);
        }

        int centerVisibility = JniBridge.ji(state.keepsControllerVisible() ? 1 : 0, 488953485, -1016536870, -1992304819) != 0
                ? ConstEncrypt.a(324250840, 1142967754) : defaultVisibility;
        centerControls.setVisibility(centerVisibility);

        if (JniBridge.ji(isPlaybackActive() ? 1 : 0, 2142126781, 634961280, 218439207) != 0) {
            // A timeout of 0 keeps the controller on screen until it is hidden in code; together
            // with disabling hide-on-touch, the controller stays visible in this state.
            playerView.setControllerShowTimeoutMs(0);
            playerView.setControllerHideOnTouch(false);
            playerView.showController();
        } else {
            playerView.setControllerShowTimeoutMs(ConstEncrypt.a(614483206, 1943251900));
            playerView.setControllerHideOnTouch(true);
        }

        // A lock only lasts while the controls are visible, so hiding or leaving fullscreen clears
        // isControlsLocked before the lock UI is applied.
        if (JniBridge.ji(isControlsLocked ? 1 : 0, -1053025655, 1654091563, -187132744) != 0
                && JniBridge.ji(isVisible ? 1 : 0, -2010770581, 1340301271, -1867076186) != 0) {
            updateControlsVisibility();
        } else {
            isControlsLocked = false;
        }

        if (JniBridge.ji(JniBridge.i(activity, PlayerActivity.class) ? 1 : 0, 1336266479, -1775615399, -1896059476) != 0
                && JniBridge.jo(activity.episodePanel, 452340770, -1501745681, -336011049) != null) {
            activity.episodePanel.update();
        }
    }

    /**
     * Shows the current wall-clock time in timeFormat, only in fullscreen and only when the text
     * view exists.
     */
    public final void updateTimeText() {
        if (JniBridge.jo(currentTimeText, 855646506, -1525442336, -1050650416) != null
                && JniBridge.ji(isFullscreen ? 1 : 0, -1734135850, 281467261, -552200271) != 0) {
            Date now = new Date();
            currentTimeText.setText(timeFormat.format(now));
        }
    }

    /**
     * The result depends on isFullscreen and isPlayerPlaying. For example, isFullscreen true with
     * isPlayerPlaying false gives FULLSCREEN_LANDSCAPE, and isFullscreen false gives EMBEDDED
     * whatever the playing state is.
     */
    public final NetworkState getPlayerState() {
        int fullscreen = isFullscreen ? 1 : 0;
        int playing = isPlayerPlaying() ? 1 : 0;
        if (JniBridge.ji(fullscreen, 1052360568, 1763531562, 14091592) == 0) {
            return NetworkState.EMBEDDED;
        }
        if (JniBridge.ji(playing, -1774439684, 1109656553, -2090086385) != 0) {
            return NetworkState.FULLSCREEN_PORTRAIT;
        }
        return NetworkState.FULLSCREEN_LANDSCAPE;
    }

    /**
     * Works only when danmakuView sits in a RelativeLayout. Two constant alignment rules are
     * added, and the bottom margin becomes the height of the view with id ed when requested and
     * visible; otherwise it is 0.
     */
    public final void setBottomMargin(boolean showMargin) {
        if (JniBridge.jo(danmakuView, 609592670, -1044381054, -1293531450) == null) return;

        ViewGroup.LayoutParams params = danmakuView.getLayoutParams();
        if (JniBridge.ji(JniBridge.i(params, RelativeLayout.LayoutParams.class) ? 1 : 0, 297008689, 1984588459, 814380416) == 0) return;

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) params;
        layoutParams.addRule(ConstEncrypt.a(2140292284, 685876650));
        layoutParams.addRule(ConstEncrypt.a(-378956879, -1105562946));

        int bottomControlsHeight = 0;
        if (JniBridge.ji(showMargin ? 1 : 0, 1662449809, -1041603537, -175145564) != 0) {
            View topControlsView = playerView.findViewById(ResourceIds.ViewIds.ed);
            if (JniBridge.jo(topControlsView, 1262333809, 1093412839, 1566730636) != null
                    && JniBridge.ji(topControlsView.getVisibility(), -2093799547, 1915624268, -1502683693) == 0) {
                // getHeight is 0 before the first layout pass, so the margin stays 0 until that
                // view has been measured.
                bottomControlsHeight = topControlsView.getHeight();
            }
        }

        layoutParams.bottomMargin = bottomControlsHeight;
        danmakuView.setLayoutParams(layoutParams);
    }

    public final void setLandscapeOrientation(boolean reverseLandscape) {
        PlayerState state = this.playerState;
        Object checkedState = JniBridge.jo(state, -361471014, -86455444, 1205815724);
        // Without a state that allows choosing an orientation, a single constant orientation is
        // requested.
        if (checkedState != null && JniBridge.ji(state.canChooseOrientation() ? 1 : 0, 96961900, -1225863321, -463820015) != 0) {
            activity.setRequestedOrientation(JniBridge.ji(reverseLandscape ? 1 : 0, -654318908, 40594836, -1914212790) != 0 ?
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE :
                    ConstEncrypt.a(252047796, 1484132518));
        } else {
            activity.setRequestedOrientation(ConstEncrypt.a(-1762964097, -1046959005));
        }

        if (JniBridge.jo(contentView, -757494899, 1269878674, -837114619) != null) {
            ViewGroup.LayoutParams contentParams = contentView.getLayoutParams();
            contentParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            contentParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            contentView.setLayoutParams(contentParams);
        }

        View parent = (View) playerView.getParent();
        if (JniBridge.jo(parent, 1574360026, -1900922777, -2078864729) != null) {
            ViewGroup.LayoutParams parentParams = parent.getLayoutParams();
            parentParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            parentParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            parent.setLayoutParams(parentParams);
        }

        int guard = JniBridge.x2(-1672638952);
        if (guard == 0) {
            float density = activity.getResources().getDisplayMetrics().density;
            // The pixel dimension is turned back into dp because setSideMargin expects dp. For
            // example, 48 px at density 3 gives 16 dp, which setSideMargin turns back into 48 px.
            float dimension = activity.getResources().getDimensionPixelSize(ResourceIds.ThemeDimens.U1) / density;

            setSideMargin(topControls, dimension);
            setSideMargin(bottomControls, dimension);
            setSideMargin(centerControls, dimension);
            setSideMargin(sideControls, dimension);

            if (JniBridge.ji(JniBridge.i(activity, PlayerActivity.class) ? 1 : 0, 424590083, 495821551, 1404106998) != 0) {
                // Only a confirmed PlayerActivity applies its landscape insets; system bar flag 2
                // is then set for any activity.
                activity.applyLandscapeInsets();
            }
            SystemBarsController systemBars = SystemBarsController.fromActivity(activity);
            systemBars.setBarFlags(2);
            systemBars.apply();
        } else if (guard == 1) {
            TamperHandler.reportTamper();
        } else if (guard == 2) {
            DebugHandler.reportDebugger();
        } else if (guard == 3) {
            TamperHandler.terminate();
        } else {
            IntegrityHandler.fail();
        }
    }

    /**
     * Hides the player controller and clears every banner surface on the activity. A null activity
     * stops after the controller is hidden.
     */
    public final void resetPlayerViews(PlayerActivity activity) {
        if (JniBridge.jo(playerController, 684820633, -1458332005, -692979944) != null) {
            playerController.setVisibility(ConstEncrypt.a(1257861053, 495619759));
        }

        if (JniBridge.jo(activity, 1868235243, 784308481, 379025904) == null) return;

        // With a rotator, its tasks are cancelled before the views are hidden, so a pending
        // rotation cannot show a banner again. Otherwise the banner controller is destroyed
        // directly.
        if (JniBridge.jo(activity.bannerRotator, -687230722, -1858281161, 289845459) != null) {
            BannerRotator rotator = activity.bannerRotator;
            BannerController banner = activity.bannerController;
            View bannerView = activity.bannerView;
            BannerCallback callback = activity.bannerCallback;
            rotator.cancelTasks();
            BannerRotator.hideViews(banner, bannerView, callback);
        } else if (JniBridge.jo(activity.bannerController, 1201123864, -1104235621, -1362435943) != null) {
            activity.bannerController.destroy2();
        }

        if (JniBridge.jo(activity.adOverlay, 875297894, 630037668, 1188397528) != null) {
            activity.adOverlay.setVisibility(ConstEncrypt.a(-3385851, -1463830761));
        }

        if (JniBridge.jo(activity.bannerView, 777146663, -1090826271, -941948964) != null) {
            activity.bannerView.setVisibility(ConstEncrypt.a(1851970650, 957429064));
        }

        BannerHelper.hideBanner(activity.bannerHandler, activity.bannerTask);
        activity.setEmbeddedViewsVisible(false);

        View loadingView = activity.findViewById(ResourceIds.ViewIds.r0);
        // The loading view is animated out only when its visibility is 0 (View.VISIBLE), so a view
        // that is already hidden is not animated again.
        if (JniBridge.jo(loadingView, 1889814788, -775948259, -160935933) != null
                && JniBridge.ji(loadingView.getVisibility(), -203882786, -1697959920, 1046491092) == 0) {
            ViewUtils.animateOut(loadingView);
        }
    }

    /**
     * Returns isFullscreen behind a guard; a non-zero guard calls a handler and returns false.
     */
    public final boolean isInFullscreen() {
        int guard = JniBridge.x(-2107647047);
        if (guard == 0) {
            return isFullscreen;
        } else if (guard == 1) {
            TamperHandler.reportTamper();
        } else if (guard == 2) {
            DebugHandler.reportDebugger();
        } else if (guard == 3) {
            TamperHandler.terminate();
        } else {
            IntegrityHandler.fail();
        }
        return false;
    }

    public final void updateLockIcons(boolean isLocked) {
        int guard = JniBridge.x1(779053412);
        if (guard == 0) {
            // The danmaku and speed buttons always show the same icon, chosen by isLocked. The
            // loop runs for indexes 0 and 1 and stops when JniBridge.jge reports the bound of 2.
            ImageView[] buttons = {danmakuButton, speedButton};
            for (int i = 0; !JniBridge.jge(i, 2, -344821340, -966905767, 2053087463); i++) {
                ImageView button = buttons[i];
                if (JniBridge.jo(button, 327811028, 906260841, 1929277351) != null) {
                    button.setImageResource(JniBridge.ji(isLocked ? 1 : 0, -1963931065, -1135915863, 1640523764) != 0
                            ? ResourceIds.Drawable2.di : ResourceIds.Drawable2.xt);
                }
            }
        } else if (guard == 1) {
            TamperHandler.reportTamper();
        } else if (guard == 2) {
            DebugHandler.reportDebugger();
        } else if (guard == 3) {
            TamperHandler.terminate();
        } else {
            IntegrityHandler.fail();
        }
    }

    public final void scheduleAutoHide() {
        int guard = JniBridge.x1(-1139708371);
        if (guard != 0) {
            if (guard == 1) {
                TamperHandler.reportTamper();
            } else if (guard == 2) {
                DebugHandler.reportDebugger();
            } else if (guard == 3) {
                TamperHandler.terminate();
            } else {
                IntegrityHandler.fail();
            }
            return;
        }

        // No task is scheduled when the executor can no longer accept work or the current state
        // shows no banner.
        if (JniBridge.ji(scheduler.isShutdown() ? 1 : 0, -1288138134, 492159165, -115428403) != 0
                || JniBridge.ji(scheduler.isTerminated() ? 1 : 0, 82687243, -1877297244, -1014701131) != 0
                || JniBridge.ji(getPlayerState().showsBanner() ? 1 : 0, -594240807, -49946089, 1994562004) == 0) {
            return;
        }

        // Clears any earlier timers, the banner and isHideScheduled before the new delay is
        // chosen, so at most one hide task from here is pending.
        cancelScheduledTasks();

        if (JniBridge.ji(isHideScheduled ? 1 : 0, 1975952212, -244205163, -742065189) == 0) {
            int randomDelay;
            // The first call after construction or resetAutoHide takes a delay from configOne to
            // configTwo and clears isFirstShow; later calls use configFour to configFive.
            if (JniBridge.ji(isFirstShow ? 1 : 0, 710377645, 2027451931, 100407212) != 0) {
                randomDelay = RandomUtil.randomBetween(RandomUtil.configOne, RandomUtil.configTwo);
                isFirstShow = false;
            } else {
                randomDelay = RandomUtil.randomBetween(RandomUtil.configFour, RandomUtil.configFive);
            }

            long delaySeconds = randomDelay;
            // lastActionTime is the current millisecond clock plus the delay in seconds, scaled by
            // a constant through JniBridge.w.
            lastActionTime = JniBridge.u(System.currentTimeMillis(),
                    JniBridge.w(delaySeconds, ConstEncrypt.b(7569097416414445947L, -7925238022964632695L)));

            progressUpdateTask = scheduler.schedule(
                    new PlayerRunnable(this, 2),
                    delaySeconds,
                    TimeUnit.SECONDS
            );
        }
    }

    public final void updateBattery() {
        if (JniBridge.jo(batteryText, 1165826530, 1755422641, 2058315593) != null
                && JniBridge.ji(isFullscreen ? 1 : 0, -462307580, 697992234, -1701258700) != 0) {
            String serviceName = StringEncrypt.r(new int[]{36788, 13895, 64988, 43667, 27514, 15197, 50501, 36247, 18410, 8245, 59006, 44130, 6823, 22538}, -2069325260);
            // The system service name is decoded at run time; a null result, such as when the
            // service is absent, leaves the text unchanged.
            BatteryManager batteryManager = (BatteryManager) activity.getSystemService(serviceName);

            if (JniBridge.jo(batteryManager, 1859822989, -713251723, -321527582) != null) {
                // BATTERY_PROPERTY_CAPACITY gives the remaining charge as a whole-number
                // percentage, which ToastHelper2 turns into the text shown in batteryText.
                int level = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
                StringBuilder sb = ToastHelper2.newBuilder(level);
                ToastHelper2.appendAndShow(new int[]{36851}, -2069325260, sb, batteryText);
            }
        }
    }

    /** The player's controls are on screen. */
    public final boolean isShowing() {
        return playerView != null && playerView.isControllerFullyVisible();
    }
}
