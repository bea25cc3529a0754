package com.fennovo.video;

import android.AppConfig2;
import android.BackPressCallback;
import android.BannerCallback;
import android.BannerController;
import android.BannerRotator;
import android.ControlsHider;
import android.DanmakuController;
import android.DlnaDeviceManager;
import android.EpisodeSheet;
import android.FrameController;
import android.InsetsController;
import android.IntegralPanel;
import android.ItemList;
import android.ListPresenter;
import android.OverlayController;
import android.PlayerOverlayController;
import android.PipController;
import android.PlaybackEngine;
import android.PlaybackRetryState;
import android.PlaybackSelection;
import android.PlayerController;
import android.PlayerInfoController;
import android.PlayerIntentHandler;
import android.PlayerListener;
import android.PlayerOptions;
import android.PlayerOverlay;
import android.PlayerState;
import android.PlaylistController;
import android.PlaylistPanel;
import android.PopupController;
import android.ProgressController;
import android.SearchBar;
import android.SearchResultsController;
import android.SeekBarController;
import android.SiteConfig;
import android.SourceManager;
import android.SubtitleController;
import android.TabSlider;
import android.ViewHolder;
import android.WatchRecorder;
import android.WatchTimeLimiter;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.media3.common.util.Util;
import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.ui.DefaultTimeBar;
import androidx.media3.ui.PlayerView;

import com.fennovo.video.danmu.PlayerDanmakuView;
import com.fennovo.video.player.AudioPlaybackService;
import com.fennovo.video.player.PlayerSecondFloorPullLayout;
import com.fennovo.video.player.PlayerShiftAnimator;
import com.fennovo.video.player.watchtogether.WatchTogetherManager;
import com.video.app.R;
import com.video.app.utils.StringEncrypt;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The player screen. It owns one ExoPlayer (handed to {@link PlayerState}), the player view with
 * its danmaku layer, the episode list below it and the controllers that the other player classes
 * reach through its public fields. Playback itself is started from the launching intent by
 * {@link PlayerIntentHandler}.
 */
public class PlayerActivity extends AppCompatActivity {

    /** Screens created since the process started. */
    public static int instanceCount;
    /** Player screens alive right now. */
    public static int activeCount;
    /** Last playback state seen by any player screen (a Player.STATE_* value). */
    public static int playState = 1;
    /** 1 while the last player screen is being created, 2 once it is running, 0 after it finished. */
    public static int launchState;
    /** Last lifecycle step of the most recent player screen: 1 created, 2 resumed, 3 paused, 4 destroyed. */
    public static int staticState;
    /** Page shown by the most recent player screen. */
    public static int mode;
    /** Orientation of the most recent player screen (a Configuration.ORIENTATION_* value). */
    public static int state;
    /** Set to 1 once a player screen finished onCreate. */
    public static int initMarker;
    /** Set to 1 once a player screen was released. */
    public static int guardCode;

    /** How long a start may take before it counts as failed. */
    public static final long LOADING_TIMEOUT_MS = 20_000L;
    public static final String PREFS = "player_activity";

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Handler mainHandler = handler;

    // views
    public View controllerView;
    public PlayerView playerView;
    public PlayerView pipTarget;
    public PlayerDanmakuView danmakuView;
    public DefaultTimeBar timeBar;
    public ProgressBar loadingProgressBar;
    public TextView titleText;
    public TextView statusText;
    public View tipView;
    public View hintView;
    public View prevButton;
    public View nextButton;
    public View replayButton;
    public View episodesButton;
    public ViewGroup playlistContainer;
    public FrameLayout adContainer;
    public View adOverlay;
    public View overlayView;
    public View bannerView;
    public View bannerHandler;
    public FrameLayout bannerTask;
    public PlayerSecondFloorPullLayout secondFloorLayout;

    // playback
    public PlayerState playerState;
    public PlayerState playerManager;
    public VideoPlayer player;
    public PlayerController playerController;
    public PlaylistController playlistController;
    public PlaylistPanel playlistPanel;
    public PlaylistPanel panel;
    public OverlayController playerUiController;
    public OverlayController playerUi;
    public OverlayController uiController;
    public OverlayController overlayController;
    /** Overlay mode's controls; its pipPending request is carried out by PlayerActionRunnable action 14. */
    public PlayerOverlayController pipOverlay;
    public OverlayController fullscreenController;
    public PlayerOverlay overlayHelper;
    public PlayerShiftAnimator gestureLayout;
    public WatchTimeLimiter playProgressListener;
    public PipController pipController;
    public PlayerListener playerListener;
    public PlayerIntentHandler intentHandler;
    public ActivityResultLauncher<Intent> loginLauncher;
    /** Picks a subtitle file for the subtitle panel. */
    public ActivityResultLauncher<String[]> subtitlePicker;

    // collaborators set by their own parts
    public DanmakuController danmakuController;
    public PlayerInfoController playerInfo;
    public SeekBarController seekBarController;
    public PlaybackRetryState retryState;
    public SourceManager sourceManager;
    public WatchRecorder watchRecorder;
    public InsetsController insetsController;
    public SubtitleController subtitleController;
    public FrameController frameController;
    public PlaybackSelection selection;
    public SearchResultsController searchResults;
    public FrameController searchPanelController;
    public SearchBar searchBar;
    public TabSlider tabSlider;
    public IntegralPanel integralPanel;
    public EpisodeSheet episodeSheet;
    public PopupController popupController;
    public ListPresenter listPresenter;
    public ListPresenter overlay;
    public ControlsHider controlsHider;
    public ViewHolder controlsHolder;
    public BannerRotator bannerRotator;
    public BannerController bannerController;
    public BannerCallback bannerCallback;
    public WatchTogetherManager watchTogetherManager;
    public DlnaDeviceManager deviceInfo;
    public PlaybackEngine engine;
    public ProgressController progressController;
    public ItemList.ItemEntry currentEntry;

    // small state holders of this screen
    public SortPrefs sortPrefs;
    public ScreenState screenState = new ScreenState();
    public UiState uiState = new UiState();
    public PageModeState pageModeState = new PageModeState();
    public AccessState accessState = new AccessState();
    public ControlsController controller;
    public SettingsPanel settingsView = new SettingsPanel();
    public EpisodePanel episodePanel;
    public SourceSwitcher sourceSwitcher;
    public Sniffer sniffer;
    public UrlReporter urlReporter = new UrlReporter();
    public SeekPreview seekPreview;
    public SourceView sourceView = new SourceView();
    public StatusView statusView;
    public StatusListener statusListener;
    public InputPanel inputPanel;
    public PlaybackEntry currentRecord;
    public SourceEntry source;
    public WatchSession session;

    // plain values
    public String currentUrl;
    public String resolvedUrl;
    public String sourceUrl;
    public String refererUrl;
    public String currentTitle;
    public String title;
    public String videoTitle;
    public String videoName;
    public String videoSource;
    public String currentSource;
    public String mediaKey;
    public String currentKey;
    public String contentId;
    public String searchText;
    public int hintSource;
    public int currentPage;
    public int controlsLocked;
    public boolean ready;
    public boolean released;
    public boolean switchingVideo;
    public boolean playlistExpanded;
    public boolean integralOpened;
    public boolean showsDuration = true;
    public boolean loading;
    public boolean fullscreen;
    public boolean overlayEnabled = true;
    public boolean closing;

    public final Runnable loadingTimeout = () -> {
        if (loading && !ready && !released) {
            onPlaybackFailed();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instanceCount++;
        activeCount++;
        launchState = 1;
        staticState = 1;
        setContentView(R.layout.activity_player);

        controllerView = findViewById(R.id.player_root);
        playerView = findViewById(R.id.player_view);
        pipTarget = playerView;
        danmakuView = findViewById(R.id.danmaku_view);
        timeBar = findViewById(R.id.time_bar);
        loadingProgressBar = findViewById(R.id.loading_progress);
        titleText = findViewById(R.id.title_text);
        statusText = findViewById(R.id.status_text);
        tipView = findViewById(R.id.tip_view);
        hintView = findViewById(R.id.hint_view);
        prevButton = findViewById(R.id.prev_button);
        nextButton = findViewById(R.id.next_button);
        replayButton = findViewById(R.id.replay_button);
        episodesButton = findViewById(R.id.episodes_button);
        playlistContainer = findViewById(R.id.playlist_container);
        adContainer = findViewById(R.id.ad_container);
        adOverlay = findViewById(R.id.ad_overlay);
        overlayView = findViewById(R.id.overlay_view);
        bannerView = findViewById(R.id.banner_view);
        bannerHandler = bannerView;
        bannerTask = findViewById(R.id.banner_container);
        secondFloorLayout = findViewById(R.id.second_floor_layout);
        TextView sizeText = findViewById(R.id.size_text);
        TextView qualityText = findViewById(R.id.quality_text);

        sortPrefs = new SortPrefs(this);
        statusView = new StatusView(statusText, titleText);
        statusListener = new StatusListener(statusText);
        seekPreview = new SeekPreview(findViewById(R.id.seek_preview));
        episodePanel = new EpisodePanel(this);
        controller = new ControlsController(this);
        sourceSwitcher = new SourceSwitcher(this, new LoadingOverlay(loadingProgressBar));
        sniffer = new Sniffer();
        player = new VideoPlayer(this);
        EditText input = findViewById(R.id.input_text);
        inputPanel = new InputPanel(input, text -> {
            if (statusText != null) statusText.setText(text);
        });

        DefaultTrackSelector trackSelector = new DefaultTrackSelector(this);
        ExoPlayer exoPlayer = new ExoPlayer.Builder(this).setTrackSelector(trackSelector).build();
        playerState = new PlayerState(this, playerView, danmakuView, sizeText, titleText, qualityText, this);
        playerState.trackSelector = trackSelector;
        playerState.player = exoPlayer;
        playerManager = playerState;
        playerView.setPlayer(exoPlayer);
        playerListener = new PlayerListener(this);
        exoPlayer.addListener(playerListener);

        playlistController = new PlaylistController(this);
        playerController = playlistController.helper;
        playlistPanel = new PlaylistPanel(this);
        panel = playlistPanel;
        gestureLayout = new PlayerShiftAnimator(controllerView, playerView);
        playProgressListener = new WatchTimeLimiter(this);
        loginLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> refreshViews());
        subtitlePicker = registerForActivityResult(new ActivityResultContracts.OpenDocument(), uri -> {
            if (uri != null && playerState != null) playerState.subtitleController.loadSubtitleFile(uri);
        });
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(14, this));

        if (prevButton != null) prevButton.setOnClickListener(v -> playlistController.playNextAt(playlistController.getPlayIndex() - 1));
        if (nextButton != null) nextButton.setOnClickListener(v -> loadNextEpisode());
        if (replayButton != null) replayButton.setOnClickListener(v -> startPlayback());
        if (episodesButton != null) episodesButton.setOnClickListener(v -> {
            playlistExpanded = !playlistExpanded;
            episodePanel.update();
        });

        intentHandler = new PlayerIntentHandler(this, playerState, playlistController);
        handleIntent(getIntent());
        updateOrientation();
        initMarker = 1;
        launchState = 2;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    /** Hands the intent to PlayerIntentHandler; a plain data URI is played as it is. */
    public final void handleIntent(Intent intent) {
        if (intent == null) return;
        if (intent.getData() != null && TextUtils.isEmpty(currentUrl)) {
            currentUrl = intent.getData().toString();
            sourceUrl = currentUrl;
        }
        String action = intent.getStringExtra(StringEncrypt.r(new int[]{17342, 64067, 12740, 26270}, -1569349723));
        intentHandler.handleIntent(intent, action);
        if (!TextUtils.isEmpty(currentUrl) && playerState.player.getMediaItemCount() == 0) {
            startPlayback();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        staticState = 2;
        stopService(new Intent(this, AudioPlaybackService.class));
        if (fullscreen) enterImmersiveMode();
    }

    @Override
    public void onPause() {
        super.onPause();
        staticState = 3;
        saveProgress();
        if (isInPictureInPictureMode() || playerState == null) return;
        // The settings' background-play row (the one that needs notifications) keeps a playing video going as audio.
        if (playerState.player != null && playerState.player.isPlaying() && getSharedPreferences(AppConfig2.prefsName, MODE_PRIVATE)
                .getBoolean(StringEncrypt.decrypt(new int[]{5150, 44525, 26209, 12582, 61650, 41207, 24313, 5669, 56399, 48021, 32234, 14286, 33053, 50102, 4508, 20098}, -2055864025), false)) {
            AudioPlaybackService.start(this, playerState.player, !TextUtils.isEmpty(currentTitle) ? currentTitle : title, playlistController != null ? playlistController.getPlayIndex() : 0);
        } else playerState.pause();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        state = newConfig.orientation;
        refreshLayout();
    }

    @Override
    public void onDestroy() {
        releasePlayer();
        activeCount--;
        staticState = 4;
        launchState = 0;
        super.onDestroy();
    }

    // ---------------------------------------------------------------- playback

    /** Plays currentUrl (or the resolved URL) from the start of loading. */
    public void startPlayback() {
        String url = !TextUtils.isEmpty(resolvedUrl) ? resolvedUrl : currentUrl;
        if (TextUtils.isEmpty(url) || playerState == null) return;
        ready = false;
        setLoading(true);
        playerState.play(url, !TextUtils.isEmpty(currentTitle) ? currentTitle : title);
    }

    /** Resolves the page URL into a playable one through the player controller. */
    public void startSniff() {
        if (TextUtils.isEmpty(currentUrl)) return;
        setLoading(true);
        playerController.loadFromUrl(currentUrl);
    }

    public void stopPlayback() {
        cancelLoadingTimeout();
        if (playerState != null && playerState.player != null) playerState.player.stop();
        setPlaying(false);
    }

    public void resetPlayer() {
        stopPlayback();
        if (playerState != null && playerState.player != null) playerState.player.clearMediaItems();
        ready = false;
        resolvedUrl = null;
    }

    public void resetState() {
        ready = false;
        switchingVideo = false;
        loading = false;
        resolvedUrl = null;
        if (retryState != null) retryState.state = 0;
        if (uiState != null) uiState.pending = false;
        if (statusText != null) statusText.setText("");
    }

    public void loadNextEpisode() {
        if (playlistController != null) playlistController.playNext();
    }

    /** Leaves the screen after the progress is saved and the player is let go. */
    public void finishPlayback() {
        closing = true;
        saveProgress();
        releasePlayer();
        finish();
    }

    public final void releasePlayer() {
        if (released) return;
        released = true;
        guardCode = 1;
        cancelLoadingTimeout();
        handler.removeCallbacksAndMessages(null);
        if (danmakuController != null) danmakuController.pause();
        if (playerState != null) {
            if (playerState.player != null) playerState.player.removeListener(playerListener);
            playerState.release();
        }
        if (playerView != null) playerView.setPlayer(null);
    }

    /** Saves the position of the current item so it can be resumed later. */
    public void saveProgress() {
        if (playerState == null || playerState.player == null) return;
        String key = !TextUtils.isEmpty(mediaKey) ? mediaKey : currentUrl;
        if (TextUtils.isEmpty(key)) return;
        long position = playerState.getCurrentPosition();
        long duration = playerState.getDuration();
        SharedPreferences.Editor editor = getSharedPreferences(PREFS, MODE_PRIVATE).edit();
        if (duration > 0 && position >= duration - 1000) {
            editor.remove("pos:" + key);
        } else if (position > 0) {
            editor.putLong("pos:" + key, position);
        }
        editor.apply();
    }

    /** Position saved by saveProgress for key, 0 when there is none. */
    public final long savedPosition(String key) {
        return TextUtils.isEmpty(key) ? 0 : getSharedPreferences(PREFS, MODE_PRIVATE).getLong("pos:" + key, 0);
    }

    public boolean isVideoPlaying() {
        return playerState != null && playerState.player != null && playerState.player.isPlaying();
    }

    /** True when the screen was opened with a plain media URL rather than a catalogue item. */
    public boolean isDirectUrl() {
        return TextUtils.isEmpty(mediaKey) && !TextUtils.isEmpty(currentUrl);
    }

    /** A direct URL has no episode list: the list area is hidden and the URL is shown as title. */
    public void handleDirectUrl() {
        if (playlistContainer != null) playlistContainer.setVisibility(View.GONE);
        if (titleText != null && TextUtils.isEmpty(titleText.getText())) {
            titleText.setText(!TextUtils.isEmpty(title) ? title : currentUrl);
        }
    }

    public boolean isSwitchBlocked() {
        return switchingVideo || released;
    }

    public void onSwitchBlocked() {
        showTip(R.string.player_switch_busy);
    }

    public boolean isClosing() {
        return closing || isFinishing();
    }

    public boolean isControllerLocked() {
        return controlsLocked != 0 || (screenState != null && screenState.locked);
    }

    public boolean isOverlayEnabled() {
        return overlayEnabled && !released;
    }

    /** Options of the settings sheet as this screen sees them. */
    public PlayerOptions buildOptions() {
        return fullscreen ? PlayerOptions.FULLSCREEN : playerState.buildDefaultOptions();
    }

    // ---------------------------------------------------------------- player events

    public void onPlaybackStarted() {
        ready = true;
        switchingVideo = false;
        playState = 3;
        setLoading(false);
        setPlaying(true);
        if (retryState != null) retryState.state = 0;
    }

    public void onFirstFrameRendered() {
        ready = true;
        cancelLoadingTimeout();
        setLoading(false);
        String key = !TextUtils.isEmpty(mediaKey) ? mediaKey : currentUrl;
        long saved = savedPosition(key);
        if (saved > 0 && playerState.getCurrentPosition() < 1000) playerState.seekTo(saved);
        updateLayout();
    }

    public void onPlaybackEnded() {
        playState = 4;
        setPlaying(false);
        saveProgress();
        if (playlistController != null && playlistController.getPlayIndex() + 1 < playlistController.getItemCount()) {
            loadNextEpisode();
        } else if (replayButton != null) {
            replayButton.setVisibility(View.VISIBLE);
        }
    }

    public void onPlaybackFailed() {
        ready = false;
        switchingVideo = false;
        setLoading(false);
        setPlaying(false);
        if (replayButton != null) replayButton.setVisibility(View.VISIBLE);
    }

    public void onPausedInFullscreen() {
        if (playerView != null && !isControllerLocked()) playerView.showController();
    }

    public void onSpeedChanged() {
        if (danmakuView != null && playerState != null) danmakuView.setDanmakuSpeed(playerState.playbackSpeed);
    }

    /** A gesture (brightness, volume or seek) reports its value; it is shown in the tip view. */
    public void onGestureValue(float value) {
        if (tipView instanceof TextView) {
            ((TextView) tipView).setText(String.format(Locale.US, "%d%%", Math.round(value * 100)));
        }
        if (tipView != null) {
            tipView.setVisibility(View.VISIBLE);
            handler.removeCallbacks(hideTip);
            handler.postDelayed(hideTip, 1000);
        }
    }

    public final Runnable hideTip = () -> {
        if (tipView != null) tipView.setVisibility(View.GONE);
    };

    /** While a player dialog is open the video is dimmed to alpha; onDialogDismissed restores it. */
    public void dimPlayer(float alpha) {
        if (playerView != null) playerView.setAlpha(alpha);
    }

    public void onDialogDismissed() {
        if (playerView != null) playerView.setAlpha(1f);
        if (fullscreen) enterImmersiveMode();
    }

    public void onMenuDismissed() {
        if (settingsView != null) settingsView.open = false;
        onDialogDismissed();
    }

    public void onControlsReset() {
        controlsLocked = 0;
        if (screenState != null) screenState.locked = false;
        if (playerView != null) playerView.setUseController(true);
    }

    public void onDisplayModeChanged() {
        mode = currentPage;
        updateLayout();
    }

    public void onPageTwoSelected() {
        currentPage = 1;
        mode = 1;
        if (episodePanel != null) episodePanel.refresh();
    }

    // ---------------------------------------------------------------- loading and buffering

    public void setLoading(boolean loading) {
        this.loading = loading;
        if (loadingProgressBar != null) loadingProgressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        if (loading) {
            handler.removeCallbacks(loadingTimeout);
            handler.postDelayed(loadingTimeout, LOADING_TIMEOUT_MS);
        } else {
            cancelLoadingTimeout();
        }
    }

    public void showLoading(boolean show) {
        if (loadingProgressBar != null) loadingProgressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void cancelLoadingTimeout() {
        handler.removeCallbacks(loadingTimeout);
    }

    public void showBuffering() {
        showLoading(true);
    }

    public void hideBuffering() {
        showLoading(false);
    }

    public void setPlaying(boolean playing) {
        playState = playing ? 3 : 1;
        if (replayButton != null && playing) replayButton.setVisibility(View.GONE);
        if (danmakuController != null) {
            if (playing) danmakuController.resume(); else danmakuController.pause();
        }
    }

    // ---------------------------------------------------------------- views

    public void hideControls() {
        if (playerView != null) playerView.hideController();
    }

    public void selectTab(int index) {
        currentPage = index;
        mode = index;
        refreshPage();
    }

    public void refreshPage() {
        if (episodePanel != null) episodePanel.refresh();
        if (playlistPanel != null && currentPage == 1) playlistPanel.refresh();
    }

    public void refreshViews() {
        updateTitle();
        refreshPage();
        if (overlayHelper != null) overlayHelper.refreshUi();
    }

    public void updateTitle() {
        if (titleText == null) return;
        String text = !TextUtils.isEmpty(currentTitle) ? currentTitle : title;
        if (!TextUtils.isEmpty(text)) titleText.setText(text);
    }

    public void updateEpisodeTitle(int index, String title, String suffix) {
        currentTitle = suffix == null ? title : title + suffix;
        updateTitle();
    }

    public void updateEpisodeInfo(int index, String info, String suffix) {
        if (statusView != null) statusView.updateTitle(suffix == null ? info : info + suffix);
    }

    public void setEmbeddedViewsVisible(boolean visible) {
        int v = visible ? View.VISIBLE : View.GONE;
        if (secondFloorLayout != null) secondFloorLayout.setVisibility(v);
        if (timeBar != null) timeBar.setVisibility(v);
    }

    public void updateBannerLayout() {
        if (bannerView != null) bannerView.setVisibility(fullscreen ? View.GONE : bannerView.getVisibility());
        if (bannerTask != null) bannerTask.setVisibility(fullscreen ? View.GONE : View.VISIBLE);
    }

    public int currentOrientation() {
        return getResources().getConfiguration().orientation;
    }

    public void setFullscreen(boolean fullscreen) {
        this.fullscreen = fullscreen;
        if (fullscreen) enterFullscreenUi(); else exitFullscreenUi();
        updateOrientation();
    }

    public void enterFullscreenUi() {
        fullscreen = true;
        setEmbeddedViewsVisible(false);
        ViewGroup.LayoutParams lp = playerContainer().getLayoutParams();
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        playerContainer().setLayoutParams(lp);
        enterImmersiveMode();
        applyLandscapeInsets();
    }

    public final void exitFullscreenUi() {
        fullscreen = false;
        setEmbeddedViewsVisible(true);
        ViewGroup.LayoutParams lp = playerContainer().getLayoutParams();
        lp.height = getResources().getDimensionPixelSize(R.dimen.player_portrait_height);
        playerContainer().setLayoutParams(lp);
        WindowInsetsControllerCompat c = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        c.show(WindowInsetsCompat.Type.systemBars());
        playerContainer().setPadding(0, 0, 0, 0);
    }

    public final View playerContainer() {
        return findViewById(R.id.player_container);
    }

    public void enterImmersiveMode() {
        WindowInsetsControllerCompat c = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        c.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        c.hide(WindowInsetsCompat.Type.systemBars());
    }

    /** In landscape the player keeps clear of a display cutout at its sides. */
    public void applyLandscapeInsets() {
        View container = playerContainer();
        WindowInsetsCompat insets = androidx.core.view.ViewCompat.getRootWindowInsets(container);
        if (insets == null) return;
        androidx.core.graphics.Insets cut = insets.getInsets(WindowInsetsCompat.Type.displayCutout());
        container.setPadding(cut.left, 0, cut.right, 0);
    }

    /** Portrait for the embedded player; in fullscreen the video's own shape decides. */
    public void updateOrientation() {
        if (!fullscreen) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (player != null && player.isVerticalFullScreen()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
    }

    public void updateLayout() {
        state = currentOrientation();
        if (danmakuView != null) danmakuView.requestLayout();
        updateBannerLayout();
    }

    public void refreshLayout() {
        updateLayout();
        if (fullscreen) applyLandscapeInsets();
    }

    public void handleBackPress() {
        if (isControllerLocked()) {
            if (playerView != null) playerView.showController();
        } else if (fullscreen) {
            setFullscreen(false);
        } else {
            finishPlayback();
        }
    }

    public final void showTip(int textRes) {
        if (statusText != null) statusText.setText(textRes);
    }

    // ---------------------------------------------------------------- nested state holders

    /** Sort order of an item's episode list, kept per item. */
    public static final class SortPrefs {
        public final SharedPreferences prefs;

        public SortPrefs(Context context) {
            this.prefs = context.getSharedPreferences(PREFS, MODE_PRIVATE);
        }

        public void saveSortOrder(String id, String order) {
            prefs.edit().putString("sort:" + id, order).apply();
        }

        public String getSortOrder(String id, String fallback) {
            return prefs.getString("sort:" + id, fallback);
        }
    }

    /** Whether the screen is locked against touches. */
    public static final class ScreenState {
        public boolean locked;
    }

    /** A pending UI update waits for the current one to finish. */
    public static final class UiState {
        public boolean pending;
    }

    /** Whether the screen shows its paged mode. */
    public static final class PageModeState {
        public boolean active;

        public boolean isActive() {
            return active;
        }
    }

    /** What the viewer may see: whether playback is allowed and whether the hint stays hidden. */
    public static final class AccessState {
        public boolean granted = true;
        public boolean hideHint;

        public boolean hidesHint() {
            return hideHint;
        }

        public boolean isGranted() {
            return granted;
        }
    }

    /** Whether the settings panel is open. */
    public static final class SettingsPanel {
        public boolean open;

        public boolean isOpen() {
            return open;
        }
    }

    /** The player's own controls, plus the battery reading shown beside them. */
    public static final class ControlsController {
        public final PlayerActivity activity;

        public ControlsController(PlayerActivity activity) {
            this.activity = activity;
        }

        public void show() {
            if (activity.playerView != null) activity.playerView.showController();
        }

        public void hide() {
            if (activity.playerView != null) activity.playerView.hideController();
        }

        public void toggle() {
            if (activity.playerView == null) return;
            if (activity.playerView.isControllerFullyVisible()) hide(); else show();
        }

        /** True below 20 percent while not charging. */
        public boolean isBatteryLow() {
            BatteryManager bm = (BatteryManager) activity.getSystemService(Context.BATTERY_SERVICE);
            if (bm == null || bm.isCharging()) return false;
            int level = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
            return level > 0 && level < 20;
        }
    }

    /** The episode area below the player. */
    public static final class EpisodePanel {
        public final PlayerActivity activity;

        public EpisodePanel(PlayerActivity activity) {
            this.activity = activity;
        }

        public void hide() {
            activity.playlistExpanded = false;
            update();
        }

        public void refresh() {
            if (activity.playlistController != null && !activity.playlistController.isListEmpty()) {
                activity.playlistController.scrollToCurrent();
            }
            update();
        }

        public void update() {
            if (activity.playlistContainer == null) return;
            boolean show = !activity.fullscreen && activity.playlistController != null
                    && !activity.playlistController.isListEmpty();
            activity.playlistContainer.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /** The spinner shown while a source loads. */
    public static final class LoadingOverlay {
        public final View view;

        public LoadingOverlay(View view) {
            this.view = view;
        }

        public void hide() {
            if (view != null) view.setVisibility(View.GONE);
        }
    }

    /** Moves on to the next play source of the item when one fails. */
    public static final class SourceSwitcher {
        public final PlayerActivity activity;
        public final LoadingOverlay loadingOverlay;

        public SourceSwitcher(PlayerActivity activity, LoadingOverlay loadingOverlay) {
            this.activity = activity;
            this.loadingOverlay = loadingOverlay;
        }

        public boolean hasNext() {
            return activity.sourceView.index + 1 < activity.sourceView.sources.size();
        }

        public void switchToNext() {
            if (!hasNext()) return;
            activity.sourceView.setIndex(activity.sourceView.index + 1);
            activity.switchingVideo = true;
            activity.currentUrl = activity.sourceView.currentUrl();
            activity.resolvedUrl = null;
            activity.startPlayback();
        }
    }

    /** The play sources of the item: one name and URL each, from the item's JSON. */
    public static final class SourceView {
        public final ArrayList<String> sources = new ArrayList<>();
        public final ArrayList<String> urls = new ArrayList<>();
        public String displayName;
        public int index;

        public void setIndex(int index) {
            this.index = index;
        }

        /** json is an array of objects with name and url, or an object holding such an array. */
        public void loadSources(String json, String displayName) {
            this.displayName = displayName;
            sources.clear();
            urls.clear();
            try {
                JSONArray array;
                String trimmed = json == null ? "" : json.trim();
                if (trimmed.startsWith("[")) {
                    array = new JSONArray(trimmed);
                } else {
                    JSONObject root = new JSONObject(trimmed);
                    array = root.optJSONArray(root.keys().hasNext() ? root.keys().next() : "");
                }
                for (int i = 0; array != null && i < array.length(); i++) {
                    JSONObject o = array.optJSONObject(i);
                    if (o == null) continue;
                    sources.add(o.optString("name", String.valueOf(i + 1)));
                    urls.add(o.optString("url"));
                }
            } catch (Exception e) {
                // an unreadable list leaves no sources
            }
        }

        public String currentUrl() {
            return index >= 0 && index < urls.size() ? urls.get(index) : null;
        }
    }

    /** The script a page sniffer runs to find the media URL; empty until one is set. */
    public static final class Sniffer {
        public String script = "";

        public String getScript() {
            return script;
        }
    }

    /** Remembers the URLs that played, for the "copy link" and share features. */
    public static final class UrlReporter {
        public boolean enabled = true;
        public final ArrayList<String> reported = new ArrayList<>();

        public boolean isEnabled() {
            return enabled;
        }

        public void report(String url) {
            if (!TextUtils.isEmpty(url) && !reported.contains(url)) reported.add(url);
        }
    }

    /** Time label that follows the seek position. */
    public static final class SeekPreview {
        public final TextView view;

        public SeekPreview(TextView view) {
            this.view = view;
        }

        public void update(long positionMs) {
            if (view != null) view.setText(Util.getStringForTime(new StringBuilder(), new java.util.Formatter(), positionMs));
        }
    }

    /** Status line and title line of the info area. */
    public static final class StatusView {
        public final TextView status;
        public final TextView title;

        public StatusView(TextView status, TextView title) {
            this.status = status;
            this.title = title;
        }

        public void showStatus(String text) {
            if (status != null) status.setText(text);
        }

        public void updateTitle(String text) {
            if (title != null) title.setText(text);
        }
    }

    /** Shows state strings sent by a watch-together room. */
    public static final class StatusListener {
        public final TextView view;

        public StatusListener(TextView view) {
            this.view = view;
        }

        public void update(String state) {
            if (view != null) view.setText(state);
        }
    }

    /** The text input of the room chat: send passes the typed text on and clears the field. */
    public static final class InputPanel {
        public final EditText input;
        public final java.util.function.Consumer<String> sink;

        public InputPanel(EditText input, java.util.function.Consumer<String> sink) {
            this.input = input;
            this.sink = sink;
        }

        public void send() {
            if (input == null) return;
            String text = input.getText().toString().trim();
            if (text.isEmpty()) return;
            sink.accept(text);
            input.setText("");
        }
    }

    /** The played item as recorded in the history. */
    public static final class PlaybackEntry {
        public final String title;

        public PlaybackEntry(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }
    }

    /** The site the item comes from. */
    public static final class SourceEntry {
        public final SiteConfig siteConfig;

        public SourceEntry(SiteConfig siteConfig) {
            this.siteConfig = siteConfig;
        }
    }

    /** A watch-together session seen from the player: ready once the room is joined. */
    public static final class WatchSession {
        public final SessionState state = new SessionState();

        public SessionState getState() {
            return state;
        }
    }

    public static final class SessionState {
        public boolean ready;

        public boolean isReady() {
            return ready;
        }
    }

    /** The screen's view of its player: whether it plays and whether the video stands upright. */
    public static final class VideoPlayer {
        public final PlayerActivity activity;

        public VideoPlayer(PlayerActivity activity) {
            this.activity = activity;
        }

        public boolean isPlaying() {
            return activity.isVideoPlaying();
        }

        public boolean isVerticalFullScreen() {
            if (!activity.fullscreen || activity.playerState == null || activity.playerState.player == null) return false;
            VideoSize size = activity.playerState.player.getVideoSize();
            return size.height > size.width && size.width > 0;
        }
    }

    /** Opens the player screen on its own (no input yet). */
    public static void launch(android.content.Context context) {
        if (context != null) context.startActivity(new android.content.Intent(context, PlayerActivity.class));
    }
}
