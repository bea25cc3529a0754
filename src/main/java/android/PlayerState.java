/*
 * Runs one ExoPlayer-backed video screen: it turns a URL into a media source, prepares and starts
 * playback, and keeps the title, size, quality, speed and danmaku views in step with the player.
 * play() either calls startPlayback() at once or hands the URL to a PlayTask on the single resolve
 * thread together with a freshly bumped requestId. startPlayback() resets the per-item track
 * state, picks a source type in applyMediaSource() and prepares the player. When tracks change,
 * processTrackSelection() rebuilds videoTracks and pins one video track through the
 * DefaultTrackSelector, and the quality text is later read back from whichever entry the player
 * reports as selected. release() tears down the controls, pop-ups and player, after which the
 * methods that test player for null do nothing.
 */
package android;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.media3.common.Format;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.datasource.ResolvingDataSource;
import androidx.media3.datasource.okhttp.OkHttpDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.dash.DashMediaSource;
import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.media3.exoplayer.smoothstreaming.SsMediaSource;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.ui.PlayerView;

import com.fennovo.video.PlayerActivity;
import com.fennovo.video.danmu.PlayerDanmakuView;
import com.video.app.YcApp;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class PlayerState {
    /**
     * A single-thread executor created once per class load and shared by every instance.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor(new NamedThreadFactory(5));
    /**
     * Built once in the static block below; every OkHttp data source factory made in
     * applyMediaSource wraps this client, so its timeouts and logging interceptor apply to all
     * network loads.
     */
    public static final HttpClientConfig httpClient;
    /**
     * A single thread, so PlayTasks submitted by play() run one after another in the order they
     * were submitted, never in parallel.
     */
    public static final ExecutorService resolveExecutor;
    /**
     * Only written here, through setCurrentIndex.
     */
    public int currentIndex;
    /**
     * Hidden by setSpeed after a speed change; stopped, emptied of pending callbacks and cleared
     * to null by release.
     */
    public PlayerControlsController controlsController;
    /**
     * When set and its delegate reports blocking, startPlayback prepares the item without starting
     * it and resume() does nothing.
     */
    public MediaSourceHolder autoplayGate;
    /**
     * The last non-zero video size seen by isPortrait; it is used while the player reports a zero
     * size, for example between items or before the first frame.
     */
    public VideoSize lastVideoSize;
    /**
     * Marks local playback: play() skips resolving, no quality menu is built, preferredQuality and
     * the saved key and title are dropped, and applyMediaSource uses the local data source factory
     * for most URLs.
     */
    public boolean offline;
    public PlaybackControls playbackControls;
    /**
     * Set by setQualityLabel for two fixed labels; cleared by startPlayback and by
     * clearLabelOverride, which seekTo calls after each seek.
     */
    public boolean labelOverridden;
    public String savedTitle;
    /**
     * May be null; every track override in this class is then skipped and the player keeps its own
     * choice.
     */
    public DefaultTrackSelector trackSelector;
    /**
     * Reset for each item in startPlayback and set once preferredQuality has matched a track, so
     * the preferred quality is applied at most once per item.
     */
    public boolean preferredApplied;
    /**
     * A label compared with trackLabel() of each candidate; startPlayback clears it for offline
     * items and for items that are not HLS.
     */
    public String preferredQuality;
    /**
     * Each play() that needs resolving adds a stored constant to it and gives the new value to the
     * PlayTask it starts.
     */
    public long requestId;
    /**
     * Its delegate is marked prepared right after player.prepare() in startPlayback.
     */
    public MediaSourceHolder prepareHolder;
    /**
     * A non-empty map becomes the default request properties of the HTTP factory built in
     * applyMediaSource, so the headers go with every network request of the item.
     */
    public HashMap requestHeaders;
    /**
     * While true, play() leaves the controller hidden and updateDanmakuVisibility keeps danmaku
     * hidden.
     */
    public boolean suppressController;
    /**
     * Recomputed by startPlayback: true only for an online item whose resolved URL StreamUrls
     * treats as HLS; it gates the quality list and its text color.
     */
    public boolean isHls;
    /**
     * While true, danmaku stays hidden whatever danmakuEnabled says.
     */
    public boolean danmakuBlocked;
    public ExoPlayer player;
    /**
     * The URL after resolveInlineUrl, which can be the file URI of a cache file rather than the
     * address passed to play().
     */
    public String currentUrl;
    /**
     * Cleared, together with savedTitle, when startPlayback runs for an offline item.
     */
    public String savedKey;
    /**
     * Holds the last speed chosen by setSpeed, which is always one of its option table entries.
     */
    public float playbackSpeed = 1.0F;
    /** Subtitle language to pick first among embedded tracks; none when empty. */
    public String languageTag;
    /** Lifts subtitles above the shown controls. */
    public boolean paddingEnabled;
    /** Audio track label to pick first; none when empty. */
    public String query;
    /** Set once the user picked an audio track; automatic picks then wait unless forced. */
    public boolean manualSelection;
    /**
     * No read or write of this flag appears in this class.
     */
    public boolean forced;
    /**
     * Starts true; toggleDanmaku flips it and writes the new value to shared preferences.
     */
    public boolean danmakuEnabled = true;
    /**
     * TrackKey entries rebuilt by buildTrackOptions; getSelectedTrackIndex returns indices into
     * this list and currentQualityLabel reads entries by those indices.
     */
    public final ArrayList videoTracks = new ArrayList<>();
    /**
     * Bound to the main looper, so posted work runs on the UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * The application context of the host activity; used when playerView is null and for
     * preferences.
     */
    public final Context appContext;
    public final PlayerView playerView;
    public final PlayerDanmakuView danmakuView;
    /**
     * Receives the "size, label" text from updateResolutionLabel.
     */
    public final TextView sizeView;
    public final TextView titleView;
    /**
     * Shows the current quality label; its color reflects whether a quality choice is offered.
     */
    public final TextView qualityView;
    /**
     * Used by syncDanmakuState and canChooseOrientation; both handle a null value.
     */
    public final PlayerActivity controllerActivity;
    /**
     * The two helpers get PlayerContextHolder instances that differ only in their int tag, 1 here
     * and 0 for the track helper.
     */
    public final PopupController subtitleController;
    public final TrackSelectionHelper trackHelper;

    static {
        // Builds the shared HTTP client once per class load, with connect, read and write timeouts
        // in seconds taken from stored constants, plus one logging interceptor.
        HttpClientConfig.Builder httpBuilder = new HttpClientConfig.Builder();
        long connectTimeout = ConstEncrypt.b(1200288597682119569L, -1467755786179935595L);
        TimeUnit unit = TimeUnit.SECONDS;
        httpBuilder.connectTimeout(connectTimeout, unit);
        // The read and write timeouts go through ImmutableLists.checkDuration before they are
        // stored on the builder.
        httpBuilder.readTimeout = ImmutableLists.checkDuration(ConstEncrypt.b(-5647117947625657935L, 5379650738709973173L), unit);
        httpBuilder.writeTimeout = ImmutableLists.checkDuration(ConstEncrypt.b(-3498072068272348518L, 3782295817215984542L), unit);
        LoggingInterceptor logInter = new LoggingInterceptor(1);
        httpBuilder.interceptors.add(logInter);
        httpClient = new HttpClientConfig(httpBuilder);
        // Created after the client so the static fields are ready before any instance exists.
        resolveExecutor = Executors.newSingleThreadExecutor(new NamedThreadFactory(6));
    }

    /**
     * hostActivity is used only for its application context; the views are stored as given, and
     * each may be null where the methods below test for it.
     */
    public PlayerState(PlayerActivity hostActivity, PlayerView playerView, PlayerDanmakuView danmakuView, TextView sizeView,
            TextView titleView, TextView qualityView, PlayerActivity controllerActivity) {
        this.appContext = hostActivity.getApplicationContext();
        this.playerView = playerView;
        this.danmakuView = danmakuView;
        // The danmaku view is stored twice: as danmakuView and as config, the object the danmaku
        // settings pop-up edits.
        this.config = danmakuView;
        this.sizeView = sizeView;
        this.titleView = titleView;
        this.qualityView = qualityView;
        this.controllerActivity = controllerActivity;
        // Both helpers receive a holder pointing back at this state, so they read the player and
        // views through it.
        this.subtitleController = new PopupController(new PlayerContextHolder(this, 1));
        this.trackHelper = new TrackSelectionHelper(new PlayerContextHolder(this, 0));
    }

    /**
     * Locale.US keeps the decimal point a dot whatever the device language; when the text ends
     * with a certain one-character suffix it goes through ErrorLogger2.dropLast with count 1
     * before it is returned.
     */
    public static String formatSpeed(double playSpeed) {
        String formatStr = String.format(Locale.US, StringEncrypt.r(new int[]{14616, 32995, 19313, 7274}, -1001084605),
                Double.valueOf(playSpeed));
        return JniBridge.ji(formatStr.endsWith(StringEncrypt.r(new int[]{14605}, -1001084605)) ? 1 : 0, 968293822,
                117284526, 1748533770) != 0 ? ErrorLogger2.dropLast(1, 0, formatStr) : formatStr;
    }

    /**
     * Forwards a gesture value to the hosting PlayerActivity; when findActivity returns null, for
     * example while the activity is finishing, the value is dropped.
     */
    public static void dispatchGestureValue(PlayerState state, float value) {
        // getClass() throws NullPointerException at once for a null state, before any other work.
        state.getClass();
        // Only a zero code lets the method go on; codes 1, 2 and 3 and any other value each end it
        // through a different failure helper without touching the player.
        int guard = JniBridge.x(307446198);
        if (guard != 0) {
            if (guard != 1) {
                if (guard != 2) {
                    if (guard != 3) {
                        FallbackHandler2.fail();
                        return;
                    }
                    ThrowUtils.throwIllegalStateDefault();
                    return;
                }
                FallbackHandler.fail();
                return;
            }
            ThrowUtils.throwRuntimeDefault();
            return;
        }
        // findActivity walks the context chain of the player view, so a wrapped activity context
        // still reaches the activity.
        Activity activity = state.findActivity();
        if (JniBridge.ji(JniBridge.i(activity, PlayerActivity.class) ? 1 : 0, 934443476, -1297524787, -764883197) != 0) {
            ((PlayerActivity) activity).onGestureValue(value);
        }
    }

    /**
     * Returns the layout for the current screen; the fallback is ScreenLayout.NORMAL whenever
     * there is no PlayerActivity or no fullscreen controller.
     */
    public static ScreenLayout resolveLayout(PlayerState state) {
        state.getClass();
        int guard = JniBridge.x1(-1989411497);
        if (guard != 0) {
            if (guard != 1) {
                if (guard != 2) {
                    if (guard != 3) {
                        FallbackHandler2.fail();
                        return null;
                    }
                    ThrowUtils.throwIllegalStateDefault();
                    return null;
                }
                FallbackHandler.fail();
                return null;
            }
            ThrowUtils.throwRuntimeDefault();
            return null;
        }
        Activity activity = state.findActivity();
        if (JniBridge.ji(JniBridge.i(activity, PlayerActivity.class) ? 1 : 0, 219345322, -401534365, -1301282093) != 0) {
            PlayerActivity playerActivity = (PlayerActivity) activity;
            if (JniBridge.jo(playerActivity.fullscreenController, 225066776, -1258327831, -286871829) != null) {
                // ScreenLayouts.forState combines the fullscreen flag with the current
                // orientation, so the same fullscreen state can map to different layouts.
                return ScreenLayouts.forState(playerActivity.fullscreenController.isFullscreen,
                        playerActivity.currentOrientation());
            }
        }
        return ScreenLayout.NORMAL;
    }

    /**
     * Builds the menu text of a video track: a resolution label first, a bitrate label when no
     * resolution label exists and the bitrate is positive, and a fixed fallback text otherwise.
     */
    public static String trackLabel(TrackKey trackKey) {
        int guard = JniBridge.x(-1838579451);
        if (guard != 0) {
            if (guard != 1) {
                if (guard != 2) {
                    if (guard != 3) {
                        FallbackHandler2.fail();
                        return null;
                    }
                    ThrowUtils.throwIllegalStateDefault();
                    return null;
                }
                FallbackHandler.fail();
                return null;
            }
            ThrowUtils.throwRuntimeDefault();
            return null;
        }
        // The fields are read before the second check, and this method does not null-check the key
        // itself.
        int width = trackKey.width;
        int height = trackKey.height;
        int bitrate = trackKey.bitrate;
        int nextGuard = JniBridge.x2(-2095412580);
        if (nextGuard != 0) {
            if (nextGuard != 1) {
                if (nextGuard != 2) {
                    if (nextGuard != 3) {
                        FallbackHandler2.fail();
                        return null;
                    }
                    ThrowUtils.throwIllegalStateDefault();
                    return null;
                }
                FallbackHandler.fail();
                return null;
            }
            ThrowUtils.throwRuntimeDefault();
            return null;
        }
        // Example: a track stored by collectValidVideoTracks with unknown bitrate carries -1, so
        // if resolutionLabel gives null it skips the bitrate label and gets the fixed text.
        String label = Utils.resolutionLabel(width, height);
        if (JniBridge.jo(label, -1407939077, 302540732, -378598563) != null) {
            return label;
        }
        if (bitrate > 0) {
            return Utils.bitrateLabel(bitrate);
        }
        return StringEncrypt.r(new int[]{22328, 59069, 5605}, -1001084605);
    }

    /**
     * Prefers YcApp.appContext and only asks YcApp.getCurrentContext when that is null; a throw
     * from it is swallowed and leads to the fixed fallback text.
     */
    public static String userAgent() {
        Context context = YcApp.appContext;
        if (JniBridge.jo(context, -2021259224, 1120030168, -1841847062) == null) {
            try {
                context = YcApp.getCurrentContext();
            } catch (Throwable e) {
                // falls back to the empty user agent below
            }
        }
        if (JniBridge.jo(context, -1884304852, 1710297120, -1121109226) != null) {
            // An empty agent from UserAgentProvider counts as missing, so the fixed fallback text
            // is returned instead of an empty header value.
            String agent = UserAgentProvider.userAgent(context);
            if (JniBridge.ji(TextUtils.isEmpty(agent) ? 1 : 0, -1094509828, 1375940344, -1145842402) == 0) {
                return agent;
            }
        }
        return StringEncrypt.r(new int[0], -1001084605);
    }

    // Inline playlists are Base64-decoded and written to a cache file so the player can load them by URI.
    public static String resolveInlineUrl(Context context, String sourceUrl) {
        // A non-zero code ends the method with null, so callers such as startPlayback then work
        // with a null URL.
        int guard = JniBridge.x2(-584236178);
        if (guard != 0) {
            if (guard != 1) {
                if (guard != 2) {
                    if (guard != 3) {
                        FallbackHandler2.fail();
                        return null;
                    }
                    ThrowUtils.throwIllegalStateDefault();
                    return null;
                }
                FallbackHandler.fail();
                return null;
            }
            ThrowUtils.throwRuntimeDefault();
            return null;
        }
        // Only non-empty URLs with a certain prefix are rewritten; any other URL, including null,
        // is returned unchanged by the last line of the method.
        if (JniBridge.ji(TextUtils.isEmpty(sourceUrl) ? 1 : 0, -1017102318, 1436577521, -1045180423) == 0
                && JniBridge.ji(sourceUrl.startsWith(StringEncrypt.r(new int[]{14681, 32940, 19255, 7277, 56782}, -1001084605))
                ? 1 : 0, 1909894436, 1903124659, 1472867469) != 0) {
            try {
                // The payload starts after a fixed marker; the stored length constant added to
                // markerPos skips the marker itself.
                int markerPos = sourceUrl.indexOf(StringEncrypt.r(new int[]{14598, 32943, 19234, 7295, 56721, 36338, 29667,
                        15165}, -1001084605));
                if (!JniBridge.jeq(markerPos, -1, 1835590031, 864467607, 161331714)) {
                    // Flag 0 is Base64.DEFAULT, and trim() removes spaces or line breaks around
                    // the encoded text before decoding.
                    byte[] encryptedSource = Base64.decode(
                            sourceUrl.substring(markerPos + ConstEncrypt.a(-688571217, -2121867843)).trim(), 0);
                    Charset charset;
                    // The decoded playlist is read as UTF-8 and rewritten against the original
                    // URL, so addresses inside it can refer back to the source.
                    String playlist = AppUtils.rewriteSourceUrls(new String(encryptedSource, charset = StandardCharsets.UTF_8),
                            sourceUrl);
                    File cacheDir = context.getCacheDir();
                    // The file name joins a fixed prefix, the current time in milliseconds and a
                    // fixed suffix, so two calls a millisecond or more apart write different
                    // files.
                    File file = new File(cacheDir,
                            StringEncrypt.r(new int[]{14669, 32929, 19234, 7285, 56728, 36269, 29604, 15205, 61759},
                            -1001084605) + System.currentTimeMillis()
                            + StringEncrypt.r(new int[]{14611, 32928, 19312, 7289, 56780}, -1001084605));
                    // The stream is closed by try-with-resources even when write throws; the throw
                    // then reaches the catch below and the original URL is returned.
                    try (FileOutputStream stream = new FileOutputStream(file)) {
                        stream.write(playlist.getBytes(charset));
                    }
                    // The player receives a file URI, so the rewritten playlist is loaded from
                    // local storage instead of the network.
                    String fileUri = Uri.fromFile(file).toString();
                    StringEncrypt.r(new int[]{14713, 32940, 19255, 7277, 56737, 36246, 29598, 15182, 61732, 38613,
                            20630, 6811, 44110}, -1001084605);
                    StringEncrypt.r(new int[]{14713, 32940, 19255, 7277, 56788, 36241, 29573, 15192, 61760, 52034,
                            13028, 18545, 64944, 49142, 23448, 13468, 43431, 57710, 26506, 41884, 60066, 15741, 7060,
                            59078, 4833, 55765}, -1001084605);
                    return fileUri;
                }
                StringEncrypt.r(new int[]{14713, 32940, 19255, 7277, 56737, 36246, 29598, 15182, 61732, 38613, 20630,
                        6811, 44110}, -1001084605);
                StringEncrypt.r(new int[]{14669, 32959, 19244, 7279, 56721, 36279, 29604, 15189, 61697, 38596, 20629,
                        6843, 44123, 61178, 15613, 25546, 43465, 57670, 26588, 41901, 60159, 15673, 32297, 43024, 30193,
                        48011, 50283, 30547, 13013, 64924, 36271, 20358, 6189, 49581, 34986, 18092, 33824, 43708, 34797},
                        -1001084605);
                // With no marker in the URL, the text is left for the player as it is.
                return sourceUrl;
            } catch (Exception e) {
                StringEncrypt.r(new int[]{14713, 32940, 19255, 7277, 56737, 36246, 29598, 15182, 61732, 38613, 20630,
                        6811, 44110}, -1001084605);
                StringEncrypt.r(new int[]{14713, 32940, 19255, 7277, 56788, 36241, 29573, 15192, 61760, 53172, 9458,
                        17900, 61969, 61097, 15508}, -1001084605);
                StringEncrypt.r(new int[]{14621, 32992, 19299}, -1001084605);
                e.getMessage();
                return sourceUrl;
            }
        }
        return sourceUrl;
    }

    /**
     * Takes a DataSpec on its way to the network and, in the case that returns at the end, hands
     * it back unchanged.
     */
    public static DataSpec resolveDataSpec(PlayerState state, DataSpec dataSpec) {
        int guard = JniBridge.x2(-1111137780);
        if (guard != 0) {
            if (guard != 1) {
                if (guard != 2) {
                    if (guard != 3) {
                        FallbackHandler2.fail();
                        return null;
                    }
                    ThrowUtils.throwIllegalStateDefault();
                    return null;
                }
                FallbackHandler.fail();
                return null;
            }
            ThrowUtils.throwRuntimeDefault();
            return null;
        }
        int nextGuard = JniBridge.x2(1844762827);
        if (nextGuard != 0) {
            if (nextGuard != 1) {
                if (nextGuard != 2) {
                    if (nextGuard != 3) {
                        FallbackHandler2.fail();
                        return null;
                    }
                    ThrowUtils.throwIllegalStateDefault();
                    return null;
                }
                FallbackHandler.fail();
                return null;
            }
            ThrowUtils.throwRuntimeDefault();
            return null;
        }
        // The outcome of this test depends on isHls and on constant arguments to JniBridge.
        if (JniBridge.ji(state.isHls ? 1 : 0, 40996089, 1649577451, 928047112) == 0
                && JniBridge.ji(0, 815819899, 140240796, 1871211261) != 0
                && JniBridge.jo(null, -1903775734, -591678471, 89055977) != null) {
            throw null;
        }
        if (JniBridge.ji(0, -32877832, 1818474257, -988150541) != 0) {
            StringEncrypt.r(new int[]{30274, 62949, 55950, 18326, 35301, 36241, 29573, 15197, 38349, 62350, 20686, 6862},
                    -1001084605);
            AppUtils2.logIfDebug();
            return dataSpec.buildUpon().setUri(Uri.parse(null)).build();
        }
        // The usual result: the spec is passed on as given.
        return dataSpec;
    }

    /**
     * Stream type 3 is AudioManager.STREAM_MUSIC; the result is the current media volume as a
     * fraction of its maximum, e.g. level 7 of 15 gives about 0.467.
     */
    public static float currentVolume() {
        AudioManager am = (AudioManager) YcApp.getCurrentContext()
                .getSystemService(StringEncrypt.r(new int[]{14684, 32952, 19239, 7269, 56731}, -1001084605));
        int maxV = am.getStreamMaxVolume(3);
        return (float) am.getStreamVolume(3) / maxV;
    }

    /**
     * Turns a bitrate into text; zero or negative values give null so callers can skip the label.
     */
    public static String formatBitrate(int value) {
        if (value <= 0) {
            return null;
        }
        // Values past a stored threshold are shown with decimals after division by one constant;
        // smaller ones are rounded after division by another constant and joined with a fixed
        // suffix.
        if (!JniBridge.jlt(value, ConstEncrypt.a(-805875629, -1735658743), -1337595727, 182517400, -304679117)) {
            return String.format(Locale.US,
                    StringEncrypt.r(new int[]{14616, 32995, 19314, 7274, 56761, 36262, 29607, 15202}, -1001084605),
                    Float.valueOf(value / ConstEncrypt.c(-321679380, -220968202)));
        }
        StringBuilder sb = new StringBuilder().append(Math.round(value / ConstEncrypt.c(2130499571, 1844786921)));
        return MessageBuilder.build(new int[]{14678, 32943, 19251, 7295}, -1001084605, sb);
    }

    /**
     * Gives a size measure for ranking tracks: the pixel count when both sides are known, a value
     * from the larger side when only one is, and the bitrate floored at 0 otherwise.
     */
    public static long pixelCount(TrackKey trackKey) {
        int width = trackKey.width;
        int height = trackKey.height;
        if (width > 0 && height > 0) {
            // The cast to long comes before the multiply, so large sides cannot overflow int; e.g.
            // 1280 by 720 gives 921600.
            return (long) width * height;
        }
        int m = Math.max(width, height);
        if (m > 0) {
            long l = m;
            return JniBridge.w(l, l);
        }
        // collectValidVideoTracks stores -1 for an unknown bitrate, so such a track with no size
        // yields 0 here.
        return Math.max(trackKey.bitrate, 0);
    }

    /**
     * Appends one TrackKey per video track of the given Tracks to list, without clearing it first;
     * with supportedOnly set, tracks the device cannot play are left out.
     */
    public static void collectValidVideoTracks(Tracks tracks, boolean supportedOnly, ArrayList list) {
        int guard = JniBridge.x2(-1046474647);
        if (guard != 0) {
            if (guard != 1) {
                if (guard != 2) {
                    if (guard != 3) {
                        FallbackHandler2.fail();
                        return;
                    }
                    ThrowUtils.throwIllegalStateDefault();
                    return;
                }
                FallbackHandler.fail();
                return;
            }
            ThrowUtils.throwRuntimeDefault();
            return;
        }
        java.util.ListIterator iterator = tracks.getGroups().listIterator(0);
        while (JniBridge.ji(iterator.hasNext() ? 1 : 0, 546470952, 1536819742, 746299180) != 0) {
            Tracks.Group group = (Tracks.Group) iterator.next();
            // Type 2 is the video track type in Media3, so audio, text and other groups are
            // skipped.
            if (!JniBridge.jeq(group.getType(), 2, -863272149, -309010101, 1986823034)) {
                continue;
            }
            for (int i = 0; !JniBridge.jge(i, group.length, 1921056427, 790829535, 181405294); i++) {
                if (JniBridge.ji(supportedOnly ? 1 : 0, -3980337, -2038849863, 784940140) == 0
                        || JniBridge.ji(group.isTrackSupported(i) ? 1 : 0, 902663676, 521200531, 2108591989) != 0) {
                    Format trackFormat = group.getTrackFormat(i);
                    int bitrate = trackFormat.bitrate;
                    // A missing bitrate (Format.NO_VALUE is -1) and a zero bitrate are both stored
                    // as -1, so later code has a single marker for unknown.
                    if (bitrate <= 0) {
                        bitrate = -1;
                    }
                    // Width and height are floored at 0, so an unknown side is stored as 0 rather
                    // than -1.
                    list.add(new TrackKey(group, i, Math.max(trackFormat.width, 0), Math.max(trackFormat.height, 0),
                            bitrate));
                }
            }
        }
    }

    /**
     * Flips between playing and paused and tells the hosting PlayerActivity, if any, which way it
     * went.
     */
    public final void togglePlayPause() {
        if (JniBridge.jo(this.player, -2075659128, 1885995166, -1554115316) != null) {
            int playing = JniBridge.ji(this.player.isPlaying() ? 1 : 0, 199111703, 63436915, 1600793982);
            Player player = this.player;
            View view = this.playerView;
            if (playing != 0) {
                player.pause();
                // The context is taken straight from the view, without the unwrapping done by
                // findActivity.
                Context context = view.getContext();
                if (JniBridge.ji(JniBridge.i(context, PlayerActivity.class) ? 1 : 0, 677014191, 1230925500, 913827081)
                        != 0) {
                    PlayerActivity activity = (PlayerActivity) context;
                    if (JniBridge.jo(activity.fullscreenController, -16472476, -871678333, 1685879293) != null
                            && JniBridge.ji(activity.fullscreenController.isFullscreen ? 1 : 0, -1740609936,
                            -485941894, 742038032) != 0) {
                        // In fullscreen the pause is reported through onPausedInFullscreen and the
                        // method ends there; outside fullscreen nothing further happens after
                        // pausing.
                        activity.onPausedInFullscreen();
                        return;
                    }
                }
            } else {
                player.play();
                Context context = view.getContext();
                if (JniBridge.ji(JniBridge.i(context, PlayerActivity.class) ? 1 : 0, 1861438532, -1753858235,
                        -1359572453) != 0) {
                    ((PlayerActivity) context).onPlaybackStarted();
                }
            }
        }
    }

    /**
     * Refreshes the quality text from currentQualityLabel, using a fixed placeholder when no label
     * can be worked out, then recolors it.
     */
    public final void updateTrackLabel() {
        if (JniBridge.jo(player, 1095254189, 487682858, 187355805) != null) {
            TextView qualityView = this.qualityView;
            if (JniBridge.jo(qualityView, -2043573986, 199322066, -626851370) != null) {
                String label = currentQualityLabel();
                qualityView.setText(JniBridge.jo(label, 1642464169, 1230292525, 2143364254) == null
                        ? StringEncrypt.r(new int[]{19462, 3557}, -1001084605) : label);
                updateQualityTextColor();
            }
        }
    }

    /**
     * With no player, a stored constant is returned in place of the duration.
     */
    public final long getDuration() {
        if (JniBridge.jo(player, -241907803, 1035783105, -1688474242) != null) {
            return player.getDuration();
        }
        return ConstEncrypt.b(-4335501029736082032L, 4097157689380861066L);
    }

    /**
     * Resets the per-item state and starts one item; every step sits in one try block, so a
     * failure part-way leaves the steps before it done and the rest skipped.
     */
    public final void startPlayback(String url, String title) {
        TextView qualityView = this.qualityView;
        TextView titleView = this.titleView;
        PlayerView playerView = this.playerView;
        try {
            // The URL is resolved first, so the HLS test and the media source below see the
            // cache-file URI for inline playlists.
            currentUrl = resolveInlineUrl(JniBridge.jo(playerView, -768647417, -1010564824, 1184415541) != null
                    ? playerView.getContext() : appContext, url);
            Object view = JniBridge.jo(playerView, 753771852, -1486109543, -587890481);
            boolean autoplay = true;
            if (view != null) {
                // Keeping content on reset lets the last frame stay on screen while the new item
                // loads, instead of a blank view.
                playerView.setKeepContentOnPlayerReset(true);
            }
            // The shared SourceCache is emptied for each new item, for all instances at once since
            // entries is static.
            SourceCache.entries.clear();
            if (JniBridge.jo(titleView, 2042035727, 1741332485, 1225768720) != null
                    && JniBridge.ji(TextUtils.isEmpty(title) ? 1 : 0, -461727342, 1444306706, -450943078) == 0) {
                titleView.setText(title);
            }
            // The track state of the previous item is dropped here, so its tracks and its
            // preferred-quality match cannot leak into the new item.
            preferredApplied = false;
            videoTracks.clear();
            subtitleController.resetState();
            TrackSelectionHelper trackHelper = this.trackHelper;
            trackHelper.selectionMade = false;
            trackHelper.selectedIndex = -1;
            trackHelper.candidates.clear();
            trackHelper.updateLabel(null);
            labelOverridden = false;
            if (JniBridge.jo(this.trackSelector, -1191477487, -307309894, 36064433) != null) {
                DefaultTrackSelector trackSelector = this.trackSelector;
                // Overrides of type 2 (video) and type 1 (audio) are cleared, so tracks pinned for
                // the last item do not block selection for this one.
                trackSelector.setParameters(trackSelector.getParameters().buildUpon().clearOverridesOfType(2)
                        .clearOverridesOfType(1).build());
            }
            if (JniBridge.jo(qualityView, -375395535, -1095277413, 5992112) != null) {
                // A placeholder text stands in until processTrackSelection sets the real label.
                qualityView.setText(StringEncrypt.r(new int[]{26875, 55754, 12270, 31026}, -1001084605));
                updateQualityTextColor();
            }
            // isHls is true only for an online item whose URL StreamUrls treats as HLS; offline
            // items are never treated as HLS here.
            isHls = JniBridge.ji(offline ? 1 : 0, 188034471, 1073061420, 1672696465) == 0
                    && JniBridge.ji(StreamUrls.isHls(currentUrl) ? 1 : 0, -1025600503, 473601592, -1986534613) != 0;
            if (JniBridge.ji(offline ? 1 : 0, 1456937919, 821163320, 827658141) != 0
                    || JniBridge.ji(isHls ? 1 : 0, 154010061, 1878464632, 833288367) == 0) {
                // A preferred quality only makes sense with an HLS track list, so it is dropped
                // for offline and non-HLS items.
                preferredQuality = null;
            }
            if (JniBridge.ji(offline ? 1 : 0, 9547576, 1655992058, 894836952) != 0) {
                savedKey = null;
                savedTitle = null;
            }
            // The media source must be set before prepare(); a null player throws here and ends in
            // the catch below.
            applyMediaSource(player, currentUrl);
            player.prepare();
            if (JniBridge.jo(prepareHolder, -291198370, -769876712, 1808520796) != null) {
                prepareHolder.delegate.setPrepared(true);
            }
            // Playback starts by itself unless the autoplay gate exists and reports blocking; the
            // item is prepared either way.
            player.setPlayWhenReady(JniBridge.jo(autoplayGate, 354118361, -1790361139, -685651442) != null
                    && JniBridge.ji(autoplayGate.delegate.isBlocking() ? 1 : 0, -1463624924, -904600654, 900061580) != 0
                    ? false : autoplay);
        } catch (Exception e) {
            // setup failures leave the player untouched
        }
    }

    /**
     * Returns the shown title trimmed and with a certain substring removed, or null when there is
     * no view, no text or nothing left.
     */
    public final String getTitle() {
        int guard = JniBridge.x1(716197929);
        if (guard != 0) {
            if (guard != 1) {
                if (guard != 2) {
                    if (guard != 3) {
                        FallbackHandler2.fail();
                    } else {
                        ThrowUtils.throwIllegalStateDefault();
                    }
                } else {
                    FallbackHandler.fail();
                }
            } else {
                ThrowUtils.throwRuntimeDefault();
            }
            return null;
        }
        TextView titleView = this.titleView;
        if (JniBridge.jo(titleView, 1853598845, 722101331, 302131508) == null) {
            return null;
        }
        CharSequence titleText = titleView.getText();
        if (JniBridge.jo(titleText, -1652048553, -1890372892, 1168600745) == null) {
            return null;
        }
        String titleStr = titleText.toString().trim()
                .replace(StringEncrypt.r(new int[]{6454}, -1001084605), StringEncrypt.r(new int[0], -1001084605));
        if (JniBridge.ji(TextUtils.isEmpty(titleStr) ? 1 : 0, 1934031189, -563910975, -94994802) != 0) {
            return null;
        }
        return titleStr;
    }

    /**
     * Shows and scrolls danmaku only when it is enabled, not suppressed, not blocked and the
     * player is playing; otherwise it stops scrolling and hides the view.
     */
    public final void updateDanmakuVisibility() {
        PlayerDanmakuView danmakuView = this.danmakuView;
        if (JniBridge.jo(danmakuView, -1155593610, 1866666837, -2094008263) == null) {
            return;
        }
        if (JniBridge.ji(JniBridge.ji(danmakuEnabled ? 1 : 0, 992964668, -1482332805, -872811427) != 0
                && JniBridge.ji(suppressController ? 1 : 0, 1411167169, 58035179, 1759536) == 0
                && JniBridge.ji(danmakuBlocked ? 1 : 0, 1018642434, -82277020, -1864618884) == 0
                && JniBridge.ji(isPlaying() ? 1 : 0, 1620917511, -914966053, -23566906) != 0 ? 1 : 0, 1493316713,
                656344512, 695128243) != 0) {
            // 0 is View.VISIBLE.
            danmakuView.setVisibility(0);
            if (JniBridge.ji(1, -255977994, 1509874494, -30199854) != 0) {
                // scrolling is kept in step with resumeScroll and pauseScroll by hand, so code
                // that reads the flag matches the view.
                danmakuView.resumeScroll();
                danmakuView.scrolling = true;
                return;
            }
            danmakuView.pauseScroll();
            danmakuView.scrolling = false;
            danmakuView.invalidate();
            // Stopping the tick after invalidating freezes the current frame instead of clearing
            // it.
            danmakuView.setTicking(false);
            return;
        }
        danmakuView.pauseScroll();
        danmakuView.scrolling = false;
        danmakuView.invalidate();
        danmakuView.setTicking(false);
        // 4 is View.INVISIBLE, which hides danmaku but keeps its layout space, so the player
        // layout does not shift.
        danmakuView.setVisibility(4);
    }

    /**
     * Walks from the player view's context, or the application context, down the ContextWrapper
     * chain until it reaches an activity.
     */
    public final Activity findActivity() {
        View view = this.playerView;
        Context context;
        if (JniBridge.jo(view, 1364862852, -956474964, -1059807438) != null) {
            context = view.getContext();
        } else {
            context = appContext;
        }
        for (; JniBridge.jo(context, -1782235304, 2116588365, -1130476273) != null; context = ((ContextWrapper) context)
                .getBaseContext()) {
            if (JniBridge.ji(JniBridge.i(context, Activity.class) ? 1 : 0, -75504664, -1145218417, 397498493) != 0) {
                Activity act = (Activity) context;
                // A finishing or destroyed activity counts as none, so callers never drive a
                // screen that is going away.
                if (JniBridge.ji(act.isFinishing() ? 1 : 0, 1700351683, -663334238, -363004549) != 0) {
                    return null;
                }
                if (JniBridge.ji(act.isDestroyed() ? 1 : 0, -634202340, 883984122, -1175342852) != 0) {
                    return null;
                }
                return act;
            }
            if (JniBridge.ji(JniBridge.i(context, ContextWrapper.class) ? 1 : 0, -657570794, 743130601, -1544101659)
                    == 0) {
                // A context that is neither an activity nor a wrapper ends the walk, and null is
                // returned.
                break;
            }
        }
        return null;
    }

    public final long getCurrentPosition() {
        if (JniBridge.jo(player, 1566532952, 1046900352, 877324994) != null) {
            return player.getCurrentPosition();
        }
        // With no player, a stored constant is returned in place of the position.
        return ConstEncrypt.b(-7608876917131862569L, 7885492046417132749L);
    }

    /**
     * Writes the same text into two header views found by id inside the player view; an empty text
     * leaves both unchanged.
     */
    public final void setHeaderText(String text) {
        View view = this.playerView;
        try {
            StringEncrypt.r(new int[]{14667, 32932, 19239, 7273, 56731, 36234, 29622, 15228, 61701, 38541}, -1001084605);
            AppUtils2.logIfDebug();
            // A missing view id gives null and that view is skipped, but a view of another type
            // fails the cast and lands in the catch.
            TextView first = (TextView) view.findViewById(ResourceIds.ViewIds.j);
            if (JniBridge.jo(first, -349165904, 863892625, -1891749061) != null
                    && JniBridge.ji(TextUtils.isEmpty(text) ? 1 : 0, -686285309, -1351394592, 790144505) == 0) {
                first.setText(text);
            }
            TextView second = (TextView) view.findViewById(ResourceIds.ViewIds.k);
            if (JniBridge.jo(second, -1651586850, 1186796865, -1941947259) != null
                    && JniBridge.ji(TextUtils.isEmpty(text) ? 1 : 0, 1228857838, 1412118758, 1248213010) == 0) {
                second.setText(text);
            }
            return;
        } catch (Exception e) {
            // Any failure, including a null playerView, is shown as a short toast (length 0 is
            // Toast.LENGTH_SHORT) instead of throwing.
            String message = StringEncrypt.r(new int[]{45699, 65443, 49797, 33949, 35321, 62516, 10982, 46644, 61786,
                    38544}, -1001084605) + e.getMessage();
            Toast.makeText(appContext, message, 0).show();
            return;
        }
    }

    /**
     * Entry point for a new item: needs both a player view and a player, and returns early while
     * the hosting activity is finishing or destroyed.
     */
    public final void play(String url, String title) {
        PlayerView playerView = this.playerView;
        if (JniBridge.jo(playerView, 1537189359, -900949546, -962536157) != null
                && JniBridge.jo(player, 883726076, -51500941, -1624154219) != null) {
            Context context = playerView.getContext();
            if (JniBridge.ji(JniBridge.i(context, Activity.class) ? 1 : 0, 2136784121, -190577353, -594847532) != 0) {
                Activity activity = (Activity) context;
                if (JniBridge.ji(activity.isFinishing() ? 1 : 0, 620633312, -2072510146, -134873916) != 0
                        || JniBridge.ji(activity.isDestroyed() ? 1 : 0, 164148553, 711238759, 1960833076) != 0) {
                    return;
                }
            }
            // The controller is shown unless suppressed; when the found activity is a
            // PlayerActivity whose controller is locked, it stays as it is.
            if (JniBridge.ji(suppressController ? 1 : 0, -1734170941, -920745978, 114282463) == 0) {
                // This local shadows the appContext field and holds the activity found by
                // findActivity, which may be null.
                Context appContext = findActivity();
                if (JniBridge.ji(JniBridge.i(appContext, PlayerActivity.class) ? 1 : 0, 286096036, -1206761248,
                        -26422434) == 0
                        || JniBridge.ji(((PlayerActivity) appContext).isControllerLocked() ? 1 : 0, -1827747357,
                        1768412767, -1390739802) == 0) {
                    playerView.showController();
                }
            }
            // Offline items never need resolving and go straight to startPlayback.
            if (JniBridge.ji(offline ? 1 : 0, 948995655, -116117071, -1762175252) == 0) {
                int guard = JniBridge.x(2112323388);
                int needsResolve = 1;
                if (guard != 0) {
                    if (guard != 1) {
                        if (guard != 2) {
                            if (guard != 3) {
                                FallbackHandler2.fail();
                                return;
                            }
                            ThrowUtils.throwIllegalStateDefault();
                            return;
                        }
                        FallbackHandler.fail();
                        return;
                    }
                    ThrowUtils.throwRuntimeDefault();
                    return;
                }
                // An empty URL goes straight to startPlayback.
                if (JniBridge.ji(TextUtils.isEmpty(url) ? 1 : 0, -840867587, -1924980643, 399614394) == 0) {
                    String lowerUrl = url.toLowerCase(Locale.ROOT);
                    // Only URLs starting with one of two fixed prefixes are resolved, and
                    // StreamUrls.isDirectMedia exempts addresses that already point at media; all
                    // others play as they are.
                    if (JniBridge.ji(lowerUrl.startsWith(StringEncrypt.r(new int[]{14677, 32953, 19255, 7292, 56782,
                            36331, 29688}, -1001084605)) ? 1 : 0, -906187359, 1596765150, -1046216859) == 0
                            && JniBridge.ji(lowerUrl.startsWith(StringEncrypt.r(new int[]{14677, 32953, 19255, 7292,
                            56711, 36350, 29688, 15166}, -1001084605)) ? 1 : 0, -574352030, 1697269270, -274877842) == 0
                            || JniBridge.ji(StreamUrls.isDirectMedia(url) ? 1 : 0, -689439660, 1199051691, -957608219)
                            != 0) {
                        needsResolve = 0;
                    }
                } else {
                    needsResolve = 0;
                }
                if (JniBridge.ji(needsResolve, 1398220530, 364480358, 295518350) != 0) {
                    long previousId = this.requestId;
                    // The request id moves forward by a stored constant for each resolve, and the
                    // task carries the new value with it.
                    long currentRequestId = this.requestId = ConstEncrypt.b(2867130597961136723L, -2539137473245373624L)
                            + previousId;
                    PlayTask task = new PlayTask(this, url, currentRequestId, title);
                    // The resolve runs on the single resolve thread and this method returns at
                    // once; startPlayback is not called here in this case.
                    resolveExecutor.execute(task);
                    return;
                }
            }
            startPlayback(url, title);
        }
    }

    /**
     * Decides portrait from the current video size when both sides are non-zero, which also stores
     * that size in lastVideoSize; otherwise from lastVideoSize; with no size known at all it
     * returns false.
     */
    public final boolean isPortrait() {
        if (JniBridge.jo(player, -1576989906, -862198945, 971573611) != null) {
            VideoSize videoSize = player.getVideoSize();
            if (JniBridge.ji(videoSize.width, -1940230481, 1886734271, -1419982838) != 0
                    && JniBridge.ji(videoSize.height, -942581756, -683576421, 1206110853) != 0) {
                this.lastVideoSize = videoSize;
                return !JniBridge.jle(videoSize.height, videoSize.width, 1321725062, -1867187083, -1996426775);
            }
            // While the player reports a zero size, for example during a reload, the last known
            // size keeps the answer stable.
            if (JniBridge.jo(this.lastVideoSize, -2099745547, 333809546, -967964059) != null) {
                VideoSize lastSize = this.lastVideoSize;
                if (!JniBridge.jle(lastSize.height, lastSize.width, 1537604318, -910337281, -982826693)) {
                    return true;
                }
            }
            return false;
        }
        // Without a player, only the saved size can answer.
        if (JniBridge.jo(this.lastVideoSize, 1467546074, 1028427894, 1028098230) != null) {
            VideoSize lastSize = this.lastVideoSize;
            if (!JniBridge.jle(lastSize.height, lastSize.width, 318208678, 845053959, 2010782651)) {
                return true;
            }
        }
        return false;
    }

    // Snaps the requested speed to the nearest supported step.
    public final void setSpeed(float requestedSpeed) {
        if (JniBridge.jo(player, 1607483156, 1082157149, 1210299987) != null) {
            // The table size comes from a stored constant; slots 1 and 4 hold 1.0 and 2.0, and the
            // other slots hold stored values.
            int count = ConstEncrypt.a(1579651613, 156529423);
            float[] speedOptions = new float[count];
            speedOptions[0] = ConstEncrypt.c(1104291883, 702662961);
            int index = 1;
            speedOptions[1] = 1.0F;
            speedOptions[2] = ConstEncrypt.c(-1344818687, -956017893);
            speedOptions[3] = ConstEncrypt.c(-2052754999, -317288237);
            speedOptions[4] = 2.0F;
            speedOptions[5] = ConstEncrypt.c(-194016487, -480482813);
            speedOptions[ConstEncrypt.a(2093381921, 733321277)] = ConstEncrypt.c(-1216692739, -1601610521);
            speedOptions[ConstEncrypt.a(-1227066579, -508587472)] = ConstEncrypt.c(1384585525, 1163196463);
            float nearestSpeed = speedOptions[0];
            // A linear search for the closest option; the strict less-than keeps the earlier slot
            // on a tie.
            float diff = Math.abs(requestedSpeed - nearestSpeed);
            for (; !JniBridge.jge(index, count, 338609611, -1479577364, -460172227); index++) {
                // Example: a request of 1.9 is 0.1 from the 2.0 in slot 4, so 2.0 wins unless a
                // stored option lies closer still.
                float curDiff = Math.abs(requestedSpeed - speedOptions[index]);
                if (curDiff < diff) {
                    nearestSpeed = speedOptions[index];
                    diff = curDiff;
                }
            }
            // The snapped value, not the requested one, is stored, so isSpeedModified can compare
            // it exactly with 1.0.
            playbackSpeed = nearestSpeed;
            if (JniBridge.jo(controlsController, 137914642, 608109546, 2071235554) != null) {
                // The controls are hidden after each speed change.
                controlsController.setShowing(false);
            }
            if (JniBridge.jo(player, -1999384700, -1778093544, 1235508358) != null) {
                player.setPlaybackSpeed(nearestSpeed);
            }
            View view = this.playerView;
            TextView display;
            if (JniBridge.jo(view, -858691144, -990662378, 1599158708) != null) {
                display = (TextView) view.findViewById(ResourceIds.ViewIds.yB);
            } else {
                display = null;
            }
            if (JniBridge.jo(display, -1454567548, -1347621093, 1368523141) != null) {
                // A three-way comparison of the speed with 1.0 chooses between a fixed text and
                // the formatSpeed text.
                display.setText(JniBridge.ji(nearestSpeed > 1.0F ? 1 : nearestSpeed == 1.0F ? 0 : -1, -1985656884,
                        -1978674107, 1423536787) == 0 ? StringEncrypt.r(new int[]{26928, 4306}, -1001084605)
                        : formatSpeed(nearestSpeed));
            }
            // The activity is told last, after the player and the label already show the new
            // speed.
            Activity targetActivity = findActivity();
            if (JniBridge.ji(JniBridge.i(targetActivity, PlayerActivity.class) ? 1 : 0, -621296399, 2036230543,
                    -187020188) != 0) {
                ((PlayerActivity) targetActivity).onSpeedChanged();
            }
        }
    }

    public final PlaybackControls getPlaybackControls() {
        int guard = JniBridge.x2(342055144);
        if (guard != 0) {
            if (guard != 1) {
                if (guard != 2) {
                    if (guard != 3) {
                        FallbackHandler2.fail();
                    } else {
                        ThrowUtils.throwIllegalStateDefault();
                    }
                } else {
                    FallbackHandler.fail();
                }
            } else {
                ThrowUtils.throwRuntimeDefault();
            }
            return null;
        }
        return playbackControls;
    }

    /**
     * Returns the index in videoTracks of the first track the player reports as selected, or -1
     * when none is or when the item is not online HLS.
     */
    public final int getSelectedTrackIndex() {
        if (JniBridge.ji(isHls ? 1 : 0, 112698897, 1588793556, 259479519) != 0
                && JniBridge.ji(offline ? 1 : 0, 1217577564, -598200142, -1011280908) == 0) {
            int idx = 0;
            while (true) {
                ArrayList videoTracks = this.videoTracks;
                if (JniBridge.jge(idx, videoTracks.size(), -2060332154, 1257467012, -1733206504)) {
                    return -1;
                }
                TrackKey trackKey = (TrackKey) videoTracks.get(idx);
                try {
                    // A group from an older Tracks object may throw; the throw is swallowed and
                    // the search moves to the next entry.
                    if (JniBridge.ji(trackKey.group.isTrackSelected(trackKey.trackIndex) ? 1 : 0, -1741604030,
                            1817536741, -1558728003) != 0) {
                        return idx;
                    }
                } catch (Throwable ignored) {
                    // a stale group is skipped
                }
                idx++;
            }
        }
        return -1;
    }

    public final boolean isDanmakuEnabled() {
        int guard = JniBridge.x2(1970635097);
        if (guard != 0) {
            if (guard != 1) {
                if (guard != 2) {
                    if (guard != 3) {
                        FallbackHandler2.fail();
                    } else {
                        ThrowUtils.throwIllegalStateDefault();
                    }
                } else {
                    FallbackHandler.fail();
                }
            } else {
                ThrowUtils.throwRuntimeDefault();
            }
            return false;
        }
        return danmakuEnabled;
    }

    /**
     * Does nothing unless an override label is shown; otherwise it drops the override and shows
     * the computed label again.
     */
    public final void clearLabelOverride() {
        if (JniBridge.ji(labelOverridden ? 1 : 0, -454537374, 1938141161, -1071775343) == 0) {
            return;
        }
        labelOverridden = false;
        updateTrackLabel();
    }

    /**
     * Gives the quality text one color when a quality choice is offered, meaning online HLS with
     * more than one track, and another color otherwise.
     */
    public final void updateQualityTextColor() {
        int guard = JniBridge.x2(-1626595620);
        int selectable = 1;
        if (guard != 0) {
            if (guard != 1) {
                if (guard != 2) {
                    if (guard != 3) {
                        FallbackHandler2.fail();
                        return;
                    }
                    ThrowUtils.throwIllegalStateDefault();
                    return;
                }
                FallbackHandler.fail();
                return;
            }
            ThrowUtils.throwRuntimeDefault();
            return;
        }
        TextView qualityView = this.qualityView;
        if (JniBridge.jo(qualityView, 1198912936, -1708878302, -1977449840) == null) {
            return;
        }
        // -1 as an ARGB int is opaque white; the other color comes from a stored constant.
        qualityView.setTextColor(JniBridge.ji(JniBridge.ji(isHls ? 1 : 0, 1235799342, 539265707, 1056941727) == 0
                || JniBridge.ji(offline ? 1 : 0, -1565429383, -1460711544, 1563287531) != 0
                || JniBridge.jle(videoTracks.size(), 1, 1535757763, 830251642, 1032228515) ? 0 : selectable, 482661663,
                1393548972, 414771881) != 0 ? -1 : ConstEncrypt.a(-1170623417, 1404414626));
    }

    /**
     * Restarts playback and progress updates, unless the autoplay gate exists and reports
     * blocking.
     */
    public final void resume() {
        int guard = JniBridge.x(-1108915717);
        if (guard != 0) {
            if (guard != 1) {
                if (guard != 2) {
                    if (guard != 3) {
                        FallbackHandler2.fail();
                        return;
                    }
                    ThrowUtils.throwIllegalStateDefault();
                    return;
                }
                FallbackHandler.fail();
                return;
            }
            ThrowUtils.throwRuntimeDefault();
            return;
        }
        if (JniBridge.jo(autoplayGate, -1611846284, -991889947, 209598859) == null
                || JniBridge.ji(autoplayGate.delegate.isBlocking() ? 1 : 0, 1777847367, -1493479594, -1736482293) == 0) {
            if (JniBridge.jo(player, 1849926984, -2043774276, -1088536850) != null) {
                player.play();
            }
            if (JniBridge.jo(playbackControls, 1794041307, -1249391727, -2011508912) != null) {
                // Progress updates are rescheduled here because pause() removes them.
                playbackControls.scheduleProgressUpdate();
            }
        }
    }

    /**
     * Pins one video track: all video overrides are replaced by a single override that selects
     * trackIndex in the key's group, and audio overrides stay as they are.
     */
    public final void resolveTrack(TrackKey trackKey) {
        int guard = JniBridge.x1(1113900094);
        if (guard != 0) {
            if (guard != 1) {
                if (guard != 2) {
                    if (guard != 3) {
                        FallbackHandler2.fail();
                        return;
                    }
                    ThrowUtils.throwIllegalStateDefault();
                    return;
                }
                FallbackHandler.fail();
                return;
            }
            ThrowUtils.throwRuntimeDefault();
            return;
        }
        if (JniBridge.jo(this.trackSelector, -1529349774, 1900991252, -2098541700) == null) {
            return;
        }
        // A singleton list limits the override to exactly one track of the group, so adaptive
        // switching within it stops.
        TrackSelectionOverride overrideObj = new TrackSelectionOverride(trackKey.group.getMediaTrackGroup(),
                Collections.singletonList(Integer.valueOf(trackKey.trackIndex)));
        DefaultTrackSelector selector = this.trackSelector;
        selector.setParameters(selector.getParameters().buildUpon().clearOverridesOfType(2).setOverrideForType(overrideObj)
                .build());
    }

    /**
     * Writes the "label size" text into sizeView from the player's video size, or from the video
     * format when the size is still zero; with neither known, the old text stays.
     */
    public final void updateResolutionLabel() {
        int guard = JniBridge.x1(-2096949777);
        if (guard != 0) {
            if (guard != 1) {
                if (guard != 2) {
                    if (guard != 3) {
                        FallbackHandler2.fail();
                        return;
                    }
                    ThrowUtils.throwIllegalStateDefault();
                    return;
                }
                FallbackHandler.fail();
                return;
            }
            ThrowUtils.throwRuntimeDefault();
            return;
        }
        TextView sizeView = this.sizeView;
        if (JniBridge.jo(sizeView, -860871387, 417658865, -2094582834) != null
                && JniBridge.jo(player, -648832732, -743357867, 1569798763) != null) {
            VideoSize videoSize = player.getVideoSize();
            if (JniBridge.ji(videoSize.width, -2094384878, -681385460, 54213124) != 0
                    && JniBridge.ji(videoSize.height, 1261054389, 618704008, 951673895) != 0) {
                sizeView.setText(formatResolution(videoSize.width, videoSize.height));
                return;
            }
            // The format can carry a size before the first frame is rendered, while getVideoSize
            // still reports zero.
            Format vFormat = player.getVideoFormat();
            if (JniBridge.jo(vFormat, 612939020, 501035271, 1848010001) != null) {
                int vWidth = vFormat.width;
                if (vWidth > 0) {
                    int vHeight = vFormat.height;
                    if (vHeight > 0) {
                        sizeView.setText(formatResolution(vWidth, vHeight));
                    }
                }
            }
        }
    }

    /**
     * Pauses the player and stops the progress updater, so no progress callbacks run while paused.
     */
    public final void pause() {
        if (JniBridge.jo(player, -1791468626, -1889160317, 1294862647) != null) {
            player.pause();
        }
        if (JniBridge.jo(this.playbackControls, 969769986, -172643197, -1693726309) != null) {
            PlaybackControls controls = this.playbackControls;
            // Only the progress callback is removed; other pending messages of the controls
            // handler stay.
            controls.handler.removeCallbacks(controls.progressUpdater);
        }
    }

    /**
     * Rebuilds the video track list, clearing it for every item so non-HLS and offline items end
     * with an empty list.
     */
    public final void buildTrackOptions(Tracks tracks) {
        ArrayList videoTracks = this.videoTracks;
        videoTracks.clear();
        if (JniBridge.ji(isHls ? 1 : 0, 973721264, -1003558266, -1454062292) != 0
                && JniBridge.ji(offline ? 1 : 0, 129932154, 1817816680, 1016386568) == 0) {
            // Supported tracks come first; when none are supported all video tracks are taken, so
            // the menu is not empty on devices that report no support.
            collectValidVideoTracks(tracks, true, videoTracks);
            if (JniBridge.ji(videoTracks.isEmpty() ? 1 : 0, -1139718288, -1443207537, 1117307109) != 0) {
                collectValidVideoTracks(tracks, false, videoTracks);
            }
            if (JniBridge.jgt(videoTracks.size(), 1, -1299818127, 1716055740, -2084743465)) {
                // The sort puts tracks that TaskMatcher treats as duplicates in its order, the
                // filter drops duplicates through the shared set, and the list is then reversed;
                // this only happens when there is more than one track.
                videoTracks.sort(new ItemComparator2(22));
                HashSet uniqueSet = new HashSet<>();
                videoTracks.removeIf(new TaskMatcher(2, uniqueSet));
                Collections.reverse(videoTracks);
            }
        }
    }

    /**
     * Called with new Tracks: rebuilds the list, may pin a track once, then refreshes the quality
     * label in every case that gets past the check.
     */
    public final void processTrackSelection(Tracks tracks) {
        buildTrackOptions(tracks);
        int guard = JniBridge.x1(-1932042835);
        if (guard != 0) {
            if (guard != 1) {
                if (guard != 2) {
                    if (guard != 3) {
                        FallbackHandler2.fail();
                        return;
                    }
                    ThrowUtils.throwIllegalStateDefault();
                    return;
                }
                FallbackHandler.fail();
                return;
            }
            ThrowUtils.throwRuntimeDefault();
            return;
        }
        if (JniBridge.jo(trackSelector, 877481111, 1194485463, 604818266) != null) {
            ArrayList videoTracks = this.videoTracks;
            // A choice is only made when there is more than one track and no preferred quality has
            // been applied for this item yet.
            if (!JniBridge.jle(videoTracks.size(), 1, -285945668, -3868595, 1178847723)
                    && JniBridge.ji(this.preferredApplied ? 1 : 0, -1069615801, 33016227, -1766138370) == 0) {
                String targetLabel = this.preferredQuality;
                int labelEmpty = JniBridge.ji(TextUtils.isEmpty(targetLabel) ? 1 : 0, 965300478, -561576573,
                        -1333939097);
                TrackKey fallbackKey = null;
                TrackKey bestMatch;
                if (labelEmpty != 0) {
                    bestMatch = null;
                } else {
                    // The preferred label is trimmed before it is compared with the exact text of
                    // trackLabel for each candidate.
                    String cleaned = targetLabel.trim();
                    Iterator iterator = videoTracks.iterator();
                    bestMatch = null;
                    while (JniBridge.ji(iterator.hasNext() ? 1 : 0, 1615612656, -1822667740, -1536956466) != 0) {
                        TrackKey trackOpt = (TrackKey) iterator.next();
                        // Candidates with another label are skipped; among those with the same
                        // label, the comparison of bitrates floored at 0 decides whether a
                        // candidate replaces bestMatch.
                        if (JniBridge.ji(cleaned.equals(trackLabel(trackOpt)) ? 1 : 0, -1607462655, 1565157030,
                                -1442212163) == 0
                                || JniBridge.jo(bestMatch, 47415083, 264024706, 1511795891) != null
                                && JniBridge.jle(Math.max(trackOpt.bitrate, 0), Math.max(bestMatch.bitrate, 0),
                                1903480587, 1123138874, 1693881131)) {
                            continue;
                        }
                        bestMatch = trackOpt;
                    }
                }
                if (JniBridge.jo(bestMatch, -594396521, -1125443444, 923452161) != null) {
                    // preferredApplied is only set when the preferred label matched, so later
                    // track changes for the same item leave the choice alone.
                    this.preferredApplied = true;
                    resolveTrack(bestMatch);
                } else {
                    // Without a match, the last entry of the list is pinned; preferredApplied
                    // stays false here, so each later track change repeats this fallback.
                    Iterator iterator = videoTracks.iterator();
                    while (JniBridge.ji(iterator.hasNext() ? 1 : 0, -1308567166, -1016438137, 639195679) != 0) {
                        fallbackKey = (TrackKey) iterator.next();
                    }
                    if (JniBridge.jo(fallbackKey, 335339024, 811817713, 1961649659) != null) {
                        resolveTrack(fallbackKey);
                    }
                }
            }
        }
        updateTrackLabel();
    }

    /**
     * Returns the label of the selected track when one is selected, otherwise one derived from the
     * player's current video format, and null when neither gives a label.
     */
    public final String currentQualityLabel() {
        int guard = JniBridge.x1(-472357914);
        if (guard != 0) {
            if (guard != 1) {
                if (guard != 2) {
                    if (guard != 3) {
                        FallbackHandler2.fail();
                        return null;
                    }
                    ThrowUtils.throwIllegalStateDefault();
                    return null;
                }
                FallbackHandler.fail();
                return null;
            }
            ThrowUtils.throwRuntimeDefault();
            return null;
        }
        if (JniBridge.jo(player, -896996741, -1040133965, 1610341330) == null) {
            return null;
        }
        int selected = getSelectedTrackIndex();
        if (selected >= 0) {
            return trackLabel((TrackKey) videoTracks.get(selected));
        }
        // Non-HLS items have no track list, so their label always comes from the playing format.
        Format videoFormat = player.getVideoFormat();
        if (JniBridge.jo(videoFormat, 364309388, -163145745, -1266442887) == null) {
            return null;
        }
        String label = Utils.resolutionLabel(videoFormat.width, videoFormat.height);
        if (JniBridge.jo(label, -300532926, -1898801750, 934760434) != null) {
            return label;
        }
        int bitrate = videoFormat.bitrate;
        if (bitrate > 0) {
            return Utils.bitrateLabel(bitrate);
        }
        return null;
    }

    /**
     * Brings the controller activity's overlay and danmaku controller in line with danmakuEnabled
     * and with whether its player is playing.
     */
    public final void syncDanmakuState() {
        PlayerActivity activity = this.controllerActivity;
        if (JniBridge.jo(activity, -1976639839, 935636482, -359034439) != null) {
            activity.getClass();
            int guard = JniBridge.x(1988313526);
            if (guard != 0) {
                if (guard != 1) {
                    if (guard != 2) {
                        if (guard != 3) {
                            FallbackHandler2.fail();
                            return;
                        }
                        ThrowUtils.throwIllegalStateDefault();
                        return;
                    }
                    FallbackHandler.fail();
                    return;
                }
                ThrowUtils.throwRuntimeDefault();
                return;
            }
            if (JniBridge.jo(activity.overlayController, 1606882855, 884079555, 1006963966) != null) {
                // The overlay is refreshed before the danmaku state is applied, and in every case
                // that gets past the check.
                activity.overlayController.refreshPlayerState();
            }
            if (JniBridge.jo(activity.danmakuController, -1473632341, -1664758813, 1671171410) != null
                    && JniBridge.jo(activity.playerState, 742231138, -729252007, -1345973727) != null) {
                // The flag is read through the activity's own playerState, which may be another
                // instance than this one.
                if (JniBridge.ji(activity.playerState.isDanmakuEnabled() ? 1 : 0, -1029733921, -2088296529, 376143722)
                        == 0) {
                    // When disabled, the controller is paused and the view's scroll is frozen;
                    // when enabled, danmaku only resumes while the activity's player is playing.
                    activity.danmakuController.pause();
                    if (JniBridge.jo(activity.danmakuView, -1606508068, 1060227671, -931362159) != null) {
                        PlayerDanmakuView view = activity.danmakuView;
                        view.pauseScroll();
                        view.scrolling = false;
                        view.invalidate();
                        view.setTicking(false);
                        return;
                    }
                } else if (JniBridge.jo(activity.playerView, -367814654, -490581200, 1604463144) != null
                        && JniBridge.jo(activity.playerView.getPlayer(), -2136446576, -1459106319, 2128364923) != null
                        && JniBridge.ji(activity.playerView.getPlayer().isPlaying() ? 1 : 0, -41966501, 754531490,
                        -2030732829) != 0) {
                    activity.danmakuController.resume();
                }
            }
        }
    }

    // Picks the media source type from the URL: offline, HLS, DASH, SmoothStreaming or progressive.
    public final void applyMediaSource(ExoPlayer player, String url) {
        // A non-zero code returns before any source is set, leaving the player with its previous
        // source.
        int guard = JniBridge.x(-1497902927);
        if (guard != 0) {
            if (guard != 1) {
                if (guard != 2) {
                    if (guard != 3) {
                        FallbackHandler2.fail();
                        return;
                    }
                    ThrowUtils.throwIllegalStateDefault();
                    return;
                }
                FallbackHandler.fail();
                return;
            }
            ThrowUtils.throwRuntimeDefault();
            return;
        }
        int hls;
        // A URL counts as HLS when StreamUrls says so or when its lowercase form contains a fixed
        // substring; the tests are exclusive, so DASH and SmoothStreaming are only considered for
        // non-HLS URLs.
        if (JniBridge.ji(StreamUrls.isHls(url) ? 1 : 0, -1725437220, 8740625, -825142057) == 0
                && JniBridge.ji(url.toLowerCase(Locale.ROOT)
                .contains(StringEncrypt.r(new int[]{14611, 32928, 19312, 7289, 56780}, -1001084605)) ? 1 : 0,
                -793037249, -1458752875, 784721328) == 0) {
            hls = 0;
        } else {
            hls = 1;
        }
        int dash;
        if (JniBridge.ji(hls, -538740876, 537980675, -1467975315) == 0
                && JniBridge.ji(StreamUrls.isDash(url) ? 1 : 0, 806589274, -103390255, -1632235119) != 0) {
            dash = 1;
        } else {
            dash = 0;
        }
        int smooth = JniBridge.ji(hls, -2132190884, 1141467569, -1819029001) == 0
                && JniBridge.ji(dash, -1960925690, 1286596193, -1866292867) == 0
                && JniBridge.ji(StreamUrls.isSmoothStreaming(url) ? 1 : 0, -831682971, 896095944, -1401474633) != 0
                ? 1 : 0;
        MediaItem.Builder builder = new MediaItem.Builder().setUri(Uri.parse(url));
        if (JniBridge.ji(hls, -990115963, -596865636, 1340304131) != 0) {
            // The HLS MIME type is set explicitly so the item is treated as HLS even when the URL
            // has no telling extension.
            builder.setMimeType(StringEncrypt.r(new int[]{14684, 32957, 19251, 7264, 56733, 36263, 29622, 15205, 61705,
                    38623, 20634, 6849, 44113, 61118, 15577, 25564, 43490, 57668, 26604, 41883, 60118}, -1001084605));
        }
        MediaItem item = builder.build();
        // One HTTP factory per call, with the shared client, the current user agent and a
        // content-type check applied to responses.
        HttpDataSource.Factory httpFactory = new OkHttpDataSource.Factory(httpClient.client).setUserAgent(userAgent())
                .setContentTypePredicate(new ContentTypeCheck(12));
        if (JniBridge.jo(requestHeaders, 436710999, 1521167361, 400515916) != null
                && JniBridge.ji(requestHeaders.isEmpty() ? 1 : 0, 274901380, 680137439, 1872452161) == 0) {
            httpFactory.setDefaultRequestProperties(requestHeaders);
        }
        int offlineFlag = JniBridge.ji(offline ? 1 : 0, 184644215, 1785120886, 907303707);
        Context appContext = this.appContext;
        // Offline URLs read through the local data source factory, except those containing the
        // fixed substring, which fall through to the HLS branch below.
        if (offlineFlag != 0 && JniBridge.ji(url.toLowerCase(Locale.ROOT)
                .contains(StringEncrypt.r(new int[]{14611, 32928, 19312, 7289, 56780}, -1001084605)) ? 1 : 0,
                -268666217, -1329236271, 139128156) == 0) {
            player.setMediaSource(new DefaultMediaSourceFactory(new LocalDataSourceFactory(appContext))
                    .setLoadErrorHandlingPolicy(new LoadRetryPolicy()).createMediaSource(item));
            return;
        }
        if (JniBridge.ji(hls, -1271783457, -562720994, 1026847195) != 0) {
            int hlsGuard = JniBridge.x1(-922996786);
            if (hlsGuard != 0) {
                if (hlsGuard != 1) {
                    if (hlsGuard != 2) {
                        if (hlsGuard != 3) {
                            FallbackHandler2.fail();
                            return;
                        }
                        ThrowUtils.throwIllegalStateDefault();
                        return;
                    }
                    FallbackHandler.fail();
                    return;
                }
                ThrowUtils.throwRuntimeDefault();
                return;
            }
            // HLS reads go through a DefaultDataSource, so file and content URIs also work, then
            // through a ResolvingDataSource that can rewrite each DataSpec.
            DefaultDataSource.Factory upstreamFactory = new DefaultDataSource.Factory(appContext, httpFactory);
            ResolvingDataSource.Factory resolvingFactory = new ResolvingDataSource.Factory(upstreamFactory,
                    new DataSpecResolver(8, this));
            int cacheGuard = JniBridge.x1(2075447249);
            if (cacheGuard != 0) {
                if (cacheGuard != 1) {
                    if (cacheGuard != 2) {
                        if (cacheGuard != 3) {
                            FallbackHandler2.fail();
                            return;
                        }
                        ThrowUtils.throwIllegalStateDefault();
                        return;
                    }
                    FallbackHandler.fail();
                    return;
                }
                ThrowUtils.throwRuntimeDefault();
                return;
            }
            CacheSettings cacheSettings = CacheSettingsStore.get(appContext);
            // With caching disabled in the settings no hit statistics listener is created and null
            // is passed on.
            CacheHitStats cacheListener = JniBridge.ji(cacheSettings.isDisabled() ? 1 : 0, -299652786, -1876299289,
                    695843251) != 0 ? null : new CacheHitStats();
            CachingDataSourceFactory cachingFactory = new CachingDataSourceFactory(appContext, resolvingFactory,
                    cacheSettings, cacheListener);
            // The composite gets both the caching and the plain resolving factory.
            CompositeFactory hlsDataFactory = new CompositeFactory(26, cachingFactory, resolvingFactory);
            HlsMediaSource.Factory hlsfactory = new HlsMediaSource.Factory(hlsDataFactory);
            hlsfactory.setLoadErrorHandlingPolicy(new LoadRetryPolicy());
            player.setMediaSource(hlsfactory.createMediaSource(item));
            return;
        }
        if (JniBridge.ji(dash, -1947585321, -974320623, 427088348) != 0) {
            // DASH, SmoothStreaming and progressive items read straight from HTTP through the
            // resolving layer, without the caching layer used for HLS.
            ResolvingDataSource.Factory resolvingFactory = new ResolvingDataSource.Factory(httpFactory,
                    new DataSpecResolver(8, this));
            player.setMediaSource(new DashMediaSource.Factory(resolvingFactory)
                    .setLoadErrorHandlingPolicy(new LoadRetryPolicy()).createMediaSource(item));
            return;
        }
        if (JniBridge.ji(smooth, -455963678, -213829298, 1088443318) != 0) {
            int smoothGuard = JniBridge.x2(-940192377);
            if (smoothGuard != 0) {
                if (smoothGuard != 1) {
                    if (smoothGuard != 2) {
                        if (smoothGuard != 3) {
                            FallbackHandler2.fail();
                            return;
                        }
                        ThrowUtils.throwIllegalStateDefault();
                        return;
                    }
                    FallbackHandler.fail();
                    return;
                }
                ThrowUtils.throwRuntimeDefault();
                return;
            }
            ResolvingDataSource.Factory resolvingFactory = new ResolvingDataSource.Factory(httpFactory,
                    new DataSpecResolver(8, this));
            player.setMediaSource(new SsMediaSource.Factory(resolvingFactory)
                    .setLoadErrorHandlingPolicy(new LoadRetryPolicy()).createMediaSource(item));
            return;
        }
        ResolvingDataSource.Factory resolvingFactory = new ResolvingDataSource.Factory(httpFactory,
                new DataSpecResolver(8, this));
        // Anything not recognised falls back to the default factory, which works out the format
        // from the URL and content.
        player.setMediaSource(new DefaultMediaSourceFactory(resolvingFactory)
                .setLoadErrorHandlingPolicy(new LoadRetryPolicy()).createMediaSource(item));
    }

    /**
     * Shows an explicit label in the quality view; an empty label, or a missing view, changes
     * nothing.
     */
    public final void setQualityLabel(String label) {
        int guard = JniBridge.x2(-1018803685);
        boolean overridden = true;
        if (guard != 0) {
            if (guard != 1) {
                if (guard != 2) {
                    if (guard != 3) {
                        FallbackHandler2.fail();
                        return;
                    }
                    ThrowUtils.throwIllegalStateDefault();
                    return;
                }
                FallbackHandler.fail();
                return;
            }
            ThrowUtils.throwRuntimeDefault();
            return;
        }
        TextView qualityView = this.qualityView;
        if (JniBridge.jo(qualityView, -354401693, -1708017685, 664933522) != null
                && JniBridge.ji(TextUtils.isEmpty(label) ? 1 : 0, 1462182007, -971653305, -968786390) == 0) {
            // labelOverridden ends up true only when the label equals one of two fixed texts, and
            // false for any other label.
            labelOverridden = JniBridge.ji(StringEncrypt.r(new int[]{25807, 65026, 11628, 31500, 35322, 50116, 58641},
                    -1001084605).equals(label) ? 1 : 0, 1037093758, -305481449, -2023124109) == 0
                    && JniBridge.ji(StringEncrypt.r(new int[]{25807, 65026, 11628, 26400, 37876, 6914}, -1001084605)
                    .equals(label) ? 1 : 0, 830775816, -869372135, -1428607989) == 0 ? false : overridden;
            qualityView.setText(label);
            updateQualityTextColor();
        }
    }

    /**
     * Seeks and then drops any label override, so the label shown after the seek matches the track
     * that plays.
     */
    public final void seekTo(long position) {
        if (JniBridge.jo(player, 1229729672, -354171845, -186905943) != null) {
            player.seekTo(position);
            clearLabelOverride();
        }
    }

    /**
     * Applies the current danmaku state to the view and the controls, then wires the toggle
     * buttons.
     */
    public final void initDanmakuToggle(TextView toggleView, TextView hintView, View settingsView, ImageView iconView) {
        int guard = JniBridge.x2(392285971);
        if (guard != 0) {
            if (guard != 1) {
                if (guard != 2) {
                    if (guard != 3) {
                        FallbackHandler2.fail();
                        return;
                    }
                    ThrowUtils.throwIllegalStateDefault();
                    return;
                }
                FallbackHandler.fail();
                return;
            }
            ThrowUtils.throwRuntimeDefault();
            return;
        }
        danmakuEnabled = danmakuEnabled;
        // Visibility is applied before the buttons are styled.
        updateDanmakuVisibility();
        subtitleController.updateLabel(null);
        bindDanmakuButtons(toggleView, hintView, settingsView, iconView);
    }

    /**
     * Flips danmaku on or off, stores the new value and shows or hides the view to match.
     */
    public final void toggleDanmaku() {
        danmakuEnabled = JniBridge.ji(danmakuEnabled ? 1 : 0, -891270234, 1808319959, -161779861) == 0;
        if (JniBridge.ji(1, 138839339, 1520536819, 93644994) != 0) {
            Context appContext = this.appContext;
            // Uses the application context when available and the current app context otherwise,
            // so the same preference file is written either way.
            SharedPreferences.Editor editor = Utils.editPrefs(JniBridge.jo(appContext, 936547086, 1396210531, 865667447)
                    != null ? appContext.getApplicationContext() : YcApp.getCurrentContext(), AppConfig2.PREFS_NAME);
            editor.putBoolean(StringEncrypt.r(new int[]{14681, 32940, 19245, 7265, 56705, 36251, 29604, 15225, 61711,
                    38599}, -1001084605), danmakuEnabled);
            // apply() writes in the background, so the call returns before the value reaches disk.
            editor.apply();
        }
        updateDanmakuVisibility();
    }

    /**
     * Reads a boolean from a fixed preference file, defaulting to false when the key is absent.
     */
    public final boolean readPreferenceFlag() {
        Context appContext = this.appContext;
        Context applicationContext;
        if (JniBridge.jo(appContext, -589474480, -558227790, 1427417848) != null) {
            applicationContext = appContext.getApplicationContext();
        } else {
            applicationContext = null;
        }
        // A null appContext throws NullPointerException here rather than returning a default.
        Objects.requireNonNull(applicationContext);
        return applicationContext.getSharedPreferences(StringEncrypt.r(new int[]{14712, 32917, 19212, 7260, 56760,
                36229, 29582, 15188, 61746}, -1001084605), 0)
                .getBoolean(StringEncrypt.r(new int[]{14676, 32958, 19216, 7279, 56710, 36257, 29618, 15231},
                -1001084605), false);
    }

    public final void setCurrentIndex(int currentIndex) {
        int guard = JniBridge.x1(-957720391);
        if (guard != 0) {
            if (guard != 1) {
                if (guard != 2) {
                    if (guard != 3) {
                        FallbackHandler2.fail();
                        return;
                    }
                    ThrowUtils.throwIllegalStateDefault();
                    return;
                }
                FallbackHandler.fail();
                return;
            }
            ThrowUtils.throwRuntimeDefault();
            return;
        }
        this.currentIndex = currentIndex;
    }

    /**
     * Builds "label size" text such as a label, a fixed separator and "1920" joined to "1080" by a
     * fixed character; non-positive sides give a fixed text.
     */
    public final String formatResolution(int width, int height) {
        int guard = JniBridge.x(1380025776);
        if (guard != 0) {
            if (guard != 1) {
                if (guard != 2) {
                    if (guard != 3) {
                        FallbackHandler2.fail();
                        return null;
                    }
                    ThrowUtils.throwIllegalStateDefault();
                    return null;
                }
                FallbackHandler.fail();
                return null;
            }
            ThrowUtils.throwRuntimeDefault();
            return null;
        }
        if (width > 0 && height > 0) {
            String sizeStr = StringBuilders.fromInt(width).append(StringEncrypt.r(new int[]{14826}, -1001084605))
                    .append(height).toString();
            String label = Utils.resolutionLabel(width, height);
            // When the size gives no label, the bitrate of the playing format is used instead, but
            // only when it is positive.
            if (JniBridge.jo(label, 1973717056, -2129678708, -1546074154) == null
                    && JniBridge.jo(player, 911762551, 750218173, 1302130384) != null) {
                Format videoFormat = player.getVideoFormat();
                if (JniBridge.jo(videoFormat, 293938351, 1912570397, 923355048) != null) {
                    int bitrate = videoFormat.bitrate;
                    if (bitrate > 0) {
                        label = Utils.bitrateLabel(bitrate);
                    }
                }
            }
            if (JniBridge.jo(label, 979778275, 2049695685, 389940284) != null) {
                StringBuilder sb = StringBuilders.fromString(label);
                return MessageBuilder.buildWith(new int[]{14621}, -1001084605, sb, sizeStr);
            }
            // With no label at all, the bare size text is returned.
            return sizeStr;
        }
        return StringEncrypt.r(new int[0], -1001084605);
    }

    public final boolean isPlaying() {
        if (JniBridge.jo(player, -1930192623, 481984060, -952498633) != null) {
            return player.isPlaying();
        }
        return false;
    }

    /** Dialog options when no player screen gives its own: the embedded player, told apart by whether it plays. */
    public final PlayerOptions buildDefaultOptions() {
        return PlayerOptionsFactory.create(false, isPlaying());
    }

    /**
     * Styles the toggle and hint for the current danmaku state when both views exist, then
     * attaches click listeners to whichever of the two exist.
     */
    public final void bindDanmakuButtons(TextView toggleView, TextView hintView, View settingsView, ImageView iconView) {
        if (JniBridge.jo(toggleView, -1760683095, -943954249, 130128900) != null
                && JniBridge.jo(hintView, -1552826551, 1934955902, -2024322259) != null) {
            // When enabled, the toggle text turns white and the hint and icon are shown; the
            // settings view and the disabled-state views get visibilities from stored constants.
            if (JniBridge.ji(danmakuEnabled ? 1 : 0, -163986119, -1143420041, 445837140) != 0) {
                toggleView.setVisibility(0);
                toggleView.setText(StringEncrypt.r(new int[]{26116, 56984}, -1001084605));
                toggleView.setTextColor(-1);
                hintView.setVisibility(0);
                // In this branch iconView and settingsView are used without a null test, so
                // callers must pass both.
                iconView.setVisibility(0);
                settingsView.setVisibility(ConstEncrypt.a(1456391830, 29173636));
                hintView.setText(StringEncrypt.r(new int[]{27372, 4300, 1347, 31597, 47869, 103, 1363, 25640, 44853,
                        49815}, -1001084605));
            } else {
                toggleView.setText(StringEncrypt.r(new int[]{26116, 56984}, -1001084605));
                toggleView.setTextColor(ConstEncrypt.a(-1719671047, 1895036956));
                hintView.setVisibility(ConstEncrypt.a(-410250831, -1325403997));
                iconView.setVisibility(ConstEncrypt.a(-1028866423, -1780523109));
                settingsView.setVisibility(0);
            }
        }
        if (JniBridge.jo(toggleView, -128810521, -228985443, 1568183648) != null) {
            // Both listeners share the same four views and differ only in their tag, 0 for the
            // toggle and 1 for the hint.
            toggleView.setOnClickListener(new DanmakuToggleListener(this, toggleView, hintView, settingsView, iconView, 0));
        }
        if (JniBridge.jo(hintView, -514302308, 1290150569, -87188177) != null) {
            hintView.setOnClickListener(new DanmakuToggleListener(this, toggleView, hintView, settingsView, iconView, 1));
        }
    }

    /**
     * Tears down in order: progress controls, controller, subtitle pop-up, track dialog and last
     * the player, so no callback can reach a released player.
     */
    public final void release() {
        if (JniBridge.jo(this.playbackControls, 1996533229, 1762531450, 1232950413) != null) {
            PlaybackControls controls = this.playbackControls;
            // released is set before callbacks are removed so a callback already running can see
            // it.
            controls.released = true;
            controls.handler.removeCallbacksAndMessages(null);
            View view = controls.controlsView;
            if (JniBridge.jo(view, -1126295798, -121085127, 325424425) != null) {
                view.animate().cancel();
            }
            // Dropping the time listener and the reference lets the controls and anything they
            // hold be collected.
            controls.timeListener = null;
            this.playbackControls = null;
        }
        if (JniBridge.jo(this.controlsController, 1467523674, 286883621, 286407781) != null) {
            PlayerControlsController controller = this.controlsController;
            controller.stop();
            controller.handler.removeCallbacksAndMessages(null);
            controller.hide();
            controller.running = false;
            this.controlsController = null;
        }
        PopupController subCtrl = this.subtitleController;
        subCtrl.getClass();
        int guard = JniBridge.x1(-260374755);
        if (guard != 0) {
            if (guard != 1) {
                if (guard != 2) {
                    if (guard != 3) {
                        FallbackHandler2.fail();
                        return;
                    }
                    ThrowUtils.throwIllegalStateDefault();
                    return;
                }
                FallbackHandler.fail();
                return;
            }
            ThrowUtils.throwRuntimeDefault();
            return;
        }
        // The pending update task is removed before the pop-up is dismissed, so it cannot reopen
        // or refresh a closed pop-up.
        subCtrl.holder.getHandler().removeCallbacks(subCtrl.updateTask);
        if (JniBridge.jo(subCtrl.mainPopup, -793611317, 511788840, -1723804167) != null
                && JniBridge.ji(subCtrl.mainPopup.isShowing() ? 1 : 0, 1423734715, 1271212137, 1214955208) != 0) {
            subCtrl.mainPopup.dismiss();
        }
        subCtrl.mainPopup = null;
        subCtrl.pendingSelection = null;
        trackHelper.dismissDialog();
        if (JniBridge.jo(this.player, 822951997, 1191073069, 545321994) != null) {
            PlayerView playerView = this.playerView;
            if (JniBridge.jo(playerView, -139916297, -1888899940, 800278129) != null) {
                // The view is detached before release so it stops using the player's surface and
                // listeners.
                playerView.setPlayer(null);
            }
            this.player.release();
            // Setting player to null makes the null tests in the other methods turn them into
            // no-ops after release.
            this.player = null;
        }
    }

    /** True when there is no player or it played to the end. */
    public final boolean isFinished() {
        return player == null || player.getPlaybackState() == Player.STATE_ENDED;
    }

    /** Dims the video under a dialog shown over the embedded player; the player screen undoes it when the dialog goes. */
    public static void applyAlpha(PlayerState state, float alpha) {
        if (state.playerView != null) state.playerView.setAlpha(alpha);
    }

    /** Script lines the page sniffer looks for while a sniffed URL opens. */
    public java.util.ArrayList<String> sniffUrls;

    /** Whether the playback controls are on screen. */
    public boolean isShowing() {
        // False while no controls exist, for example after release.
        return playbackControls != null && playbackControls.isShowing();
    }

    /**
     * Does nothing when there are no controls.
     */
    public void hide() {
        if (playbackControls != null) playbackControls.hideControls();
    }

    /** Puts a status line (e.g. nothing to play) in the player's header views. */
    public final void showMessage(String message) {
        // Goes through setHeaderText, so an empty message leaves the header as it is and errors
        // become a toast.
        setHeaderText(message);
    }

    /** Overlay mode: while set the controller stays shown; refresh() applies it to the player view. */
    public boolean active;

    /**
     * Shows or hides the controller according to active; does nothing without a player view.
     */
    public final void refresh() {
        if (playerView == null) return;
        if (active) playerView.showController(); else playerView.hideController();
    }

    /** Local files and content addresses play at once, without resolving. */
    public boolean directPlay;

    /** The panel shown over the player in fullscreen; closed when fullscreen ends. */
    public android.app.Dialog fullscreenPanel;
    /** The controller stays shown instead of hiding after its timeout. */
    public boolean keepControllerVisible;

    /**
     * Exact comparison works because setSpeed only stores entries of its table, one of which is
     * exactly 1.0.
     */
    public boolean isSpeedModified() {
        return playbackSpeed != 1.0F;
    }

    /**
     * A timeout of 0 keeps the controller up with no auto-hide; otherwise it hides after 5000 ms
     * and on touch.
     */
    public void updateControllerMode() {
        // Assumes playerView is not null, unlike most methods here.
        playerView.setControllerShowTimeoutMs(keepControllerVisible ? 0 : 5000);
        playerView.setControllerHideOnTouch(!keepControllerVisible);
        if (keepControllerVisible) playerView.showController();
    }

    /** Orientation requests only take effect outside multi-window mode. */
    public boolean canChooseOrientation() {
        // Also false when there is no controller activity.
        return controllerActivity != null && !controllerActivity.isInMultiWindowMode();
    }

    /** The audio-track picker's rows: one per candidate of the track helper, the chosen one selected; a tap picks it and closes the picker. */
    public static View createView(PlayerState state) {
        TrackSelectionHelper helper = state.trackHelper;
        // The rows are built with the player view's context, so playerView must not be null.
        LinearLayout list = new LinearLayout(state.playerView.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < helper.candidates.size(); i++) {
            TextView row = new TextView(list.getContext());
            row.setText(((TrackCandidate) helper.candidates.get(i)).label);
            // Padding values are in pixels, not density-independent units.
            row.setPadding(48, 32, 48, 32);
            row.setSelected(i == helper.selectedIndex);
            // Each row captures its own copy of the index, so a tap picks the row that was tapped.
            int index = i;
            // A fresh MultiClickListener is built for each tap, tied to the helper, this row's
            // index and a runnable over the helper's dialog.
            row.setOnClickListener(v -> new MultiClickListener(helper, index, new SwitchRunnable(2, helper.dialog), 1).onClick(v));
            list.addView(row);
        }
        return list;
    }

    /** What the danmaku settings pop-up edits: the danmaku view, or null when the screen has none. */
    public final PlayerDanmakuView config;
    /** The watch-quota overlay checks the network before it lets playback go on. */
    public boolean networkCheck;
}
