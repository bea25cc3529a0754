/*
 * Turns a play request into one of several play types and carries it out through a shared loader,
 * the activity's player state and its playlist panel. play bumps requestCounter, resets the
 * loader, strips the input with RequestExecutor2.stripLeadingSegment and picks a PlayType.
 * Depending on the type it loads through resolveAndLoad or loadFromUrl, shows a message, or queues
 * a ResolveTask on a single-thread executor tagged with the current request id. Status texts reach
 * the screen through showMessage and UiRunnable on the UI thread. Many steps first read a value
 * from JniBridge; non-zero values hand off to ThrowUtils or the fallback handlers and stop the
 * step.
 */
package android;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.fennovo.video.PlayerActivity;
import com.fennovo.video.danmu.PlayerDanmakuView;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/*
 * Decides how an input is played and drives the player, loader and status texts.
 * A non-zero native check result routes to the failure handlers instead.
 */
public final class PlayerController {

    public final ContextHolder helper;

    public final PlayerActivity activity;

    /**
     * Incremented on every call to play; ResolveTask receives the value read after that increment,
     * tying each task to the play call that queued it. Its start value comes from ConstEncrypt.b.
     */
    public final AtomicLong requestCounter;

    /**
     * One worker thread, so ResolveTask jobs queued by play run one at a time in submit order and
     * never on the UI thread.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Shared loader for every request this controller makes; resetPlayer and play both reset it
     * before new work starts.
     */
    public final RequestExecutor2 loader;

    /**
     * Built once in the constructor from the shared PlayerState client, with this controller's own
     * timeouts.
     */
    public final HttpClientConfig httpClient;

    /**
     * currentInput, currentUrl and autoplay are set only by the first case of the play switch;
     * every other case clears the input and URL to null.
     */
    public String currentInput;

    public String currentUrl;

    /**
     * Holds the type chosen by the last play; every switch case except the first sets it back to
     * null.
     */
    public PlayType type;

    public UrlPrefetcher searchPanel;

    /**
     * Callback given to the latest play; removeListener clears it on a matching id, and
     * restartTask replaces it with null.
     */
    public ItemCallback source;

    /**
     * Read by canAutoplay, so a play in the first case decides whether later items may start on
     * their own.
     */
    public boolean autoplay;

    public TextView messageView;

    public ImageView leftIcon;

    public ImageView rightIcon;

    /**
     * Takes a builder from PlayerState.httpClient and sets a timeout and a call timeout, both read
     * from ConstEncrypt.b as seconds, plus retry on connection failure. callTimeout is stored in
     * milliseconds through an int cast, so a value of 30 seconds would become 30000.
     */
    public PlayerController(PlayerActivity playerActivity) {
        HttpClientConfig.Builder builder = PlayerState.httpClient.newBuilder();
        long timeout = ConstEncrypt.b(4340044598123099856L, -4092685279615707185L);
        TimeUnit unit = TimeUnit.SECONDS;
        builder.timeout(timeout, unit);
        builder.callTimeout = (int) unit.toMillis(ConstEncrypt.b(3650191263623885234L, -3917808006909472595L));
        builder.retryOnConnectionFailure = true;
        this.httpClient = new HttpClientConfig(builder);
        this.requestCounter = new AtomicLong(ConstEncrypt.b(-7971084856941835214L, 7667439334606204200L));
        this.activity = playerActivity;
        this.helper = new ContextHolder(playerActivity);
        this.loader = new RequestExecutor2(playerActivity);
    }

    /**
     * Sets the activity's searchText, then stops the player, removes its media items, turns off
     * play-when-ready and resets the danmaku view with default color -1. Each part is skipped when
     * its JniBridge.jo check returns null. The loader is reset whether or not a player exists.
     */
    public void resetPlayer() {
        String empty = StringEncrypt.r(new int[0], 1964081702);
        PlayerActivity playerActivity = this.activity;
        playerActivity.searchText = empty;
        if (JniBridge.jo(playerActivity.playerState, 393421479, -921130570, -1994888693) != null) {
            PlayerState player = playerActivity.playerState;
            PlayerDanmakuView view = player.danmakuView;
            if (JniBridge.jo(player.player, 1607406680, -23725610, -165081964) != null) {
                player.player.stop();
                player.player.clearMediaItems();
                player.player.setPlayWhenReady(false);
                if (JniBridge.jo(view, -449270387, 1300348195, -3477068) != null) {
                    view.reset(true);
                    view.defaultColor = -1;
                }
            }
        }
        this.loader.reset();
        failFast();
    }

    /**
     * Resets first so nothing from the earlier item keeps playing, then requests str through the
     * loader with a SiteConfig built on the spot, no source key, and a RequestCallback2 of kind 1
     * bound to this controller.
     */
    public void loadFromUrl(String str) {
        resetPlayer();
        showMessage(StringEncrypt.r(new int[]{65491, 31336, 45835, 53795, 63935, 47320, 35178, 49628}, 1964081702));
        SiteConfig siteConfig = new SiteConfig();
        siteConfig.setName(StringEncrypt.r(new int[]{60385, 22425, 45835, 53795}, 1964081702));
        siteConfig.setUrl(StringEncrypt.r(new int[]{38091, 11573, 59068, 45549, 28676}, 1964081702));
        this.loader.request(str, siteConfig, null, new RequestCallback2(this, 1));
    }

    public void showMessage(final String str) {
        // runOnUiThread runs the message at once when already on the UI thread and posts it
        // otherwise, so loader callbacks and executor tasks can call this directly.
        MessageRunnable messageRunnable = new MessageRunnable(this, str, 0);
        this.activity.runOnUiThread(messageRunnable);
    }

    /**
     * Both paths return at once when the activity is finishing or destroyed. When the JniBridge.ji
     * result for hasError is zero, the panel's empty and info texts are set, uiState.pending is
     * cleared and UiRunnable kind 1 runs; otherwise the panel gets other texts, pending is cleared
     * and a toast is shown.
     */
    public void updateUi(boolean hasError) {
        int x2 = JniBridge.x2(-1936692856);
        if (x2 != 0) {
            if (x2 == 1) {
                ThrowUtils.throwRuntimeDefault();
                return;
            }
            if (x2 == 2) {
                android.FallbackHandler.handleFallback();
                return;
            } else if (x2 != 3) {
                android.FallbackHandler2.handle();
                return;
            } else {
                ThrowUtils.throwIllegalStateDefault();
                return;
            }
        }
        if (JniBridge.ji(isActivityGone() ? 1 : 0, 1349339418, 779208992, 695165216) != 0) {
            return;
        }
        int ji = JniBridge.ji(hasError ? 1 : 0, 211469114, -1842420777, -909655561);
        PlayerActivity playerActivity = this.activity;
        if (ji == 0) {
            if (JniBridge.jo(playerActivity.playlistPanel, -585621310, -1626692382, 358704442) != null) {
                PlaylistPanel panel = playerActivity.playlistPanel;
                if (JniBridge.jo(panel.emptyView, -1572979491, 484910409, -374671218) != null) {
                    panel.emptyView.setText(StringEncrypt.r(new int[]{11373, 37076, 46512, 3212, 62421, 30705}, -34929713));
                    StringEncrypt.r(new int[]{11373, 37076, 46512, 3212, 64652, 27177, 36132, 11153, 57153, 27781,
                            55528, 15503, 34596, 4694, 1314}, -34929713);
                    panel.visited.size();
                    StringEncrypt.r(new int[]{7, 32318, 23491, 15732}, -34929713);
                    DebugLog.enabled();
                    PlayerActivity owner = panel.activity;
                    if (JniBridge.jo(owner, -12920880, 1395669981, -75952873) != null
                            && JniBridge.jo(owner.uiState, 1023581357, -1399415799, -957881922) != null) {
                        // pending is cleared only when both the owner and its uiState pass their
                        // checks, so a panel without them leaves the flag as it was.
                        owner.uiState.pending = false;
                    }
                }
                if (JniBridge.jo(panel.infoText, -1313904017, -1273897935, 1389188932) != null) {
                    panel.infoText.setText(StringEncrypt.r(new int[]{8844, 37076, 28604, 7732, 8967, 40260, 21167},
                            -34929713));
                }
            }
            // Posted even when the panel check fails, so the UI step always follows this branch.
            playerActivity.runOnUiThread(new UiRunnable(this, 1));
            return;
        }
        if (JniBridge.jo(playerActivity.playlistPanel, 882242021, 1137464984, 539641447) != null) {
            PlaylistPanel panel = playerActivity.playlistPanel;
            int x21 = JniBridge.x2(1794176042);
            if (x21 != 0) {
                if (x21 == 1) {
                    ThrowUtils.throwRuntimeDefault();
                    return;
                }
                if (x21 == 2) {
                    android.FallbackHandler.handleFallback();
                    return;
                } else if (x21 != 3) {
                    android.FallbackHandler2.handle();
                    return;
                } else {
                    ThrowUtils.throwIllegalStateDefault();
                    return;
                }
            }
            // If the JniBridge.ji result for 0 is non-zero, the panel is refreshed and the error
            // texts and toast below are skipped.
            if (JniBridge.ji(0, 663504716, 101900336, 1995261542) != 0) {
                panel.refresh();
                return;
            }
            int x = JniBridge.x(-1301916532);
            if (x != 0) {
                if (x == 1) {
                    ThrowUtils.throwRuntimeDefault();
                    return;
                }
                if (x == 2) {
                    android.FallbackHandler.handleFallback();
                    return;
                } else if (x != 3) {
                    android.FallbackHandler2.handle();
                    return;
                } else {
                    ThrowUtils.throwIllegalStateDefault();
                    return;
                }
            }
            if (JniBridge.jo(panel.emptyView, 1339426935, 1183963602, 1580478655) != null) {
                panel.emptyView.setText(StringEncrypt.r(new int[]{4478, 42384, 46512, 3212, 62421, 30705}, -34929713));
                StringEncrypt.r(new int[]{4478, 42384, 44122, 9521, 56416, 29495, 25431, 6761, 3987, 34352, 32469,
                        57563}, -34929713);
                DebugLog.enabled();
                PlayerActivity owner = panel.activity;
                if (JniBridge.jo(owner, -1563533042, -968874695, 872260909) != null
                        && JniBridge.jo(owner.uiState, -2032045838, -137991122, 643104198) != null) {
                    owner.uiState.pending = false;
                }
            }
            if (JniBridge.jo(panel.infoText, 1720727369, -239849015, -1067980902) != null) {
                panel.infoText.setText(StringEncrypt.r(new int[]{50650, 43968, 46982, 64277, 51213, 43938, 18961, 50658,
                        57824}, -34929713));
            }
            ToastHelper.show(panel.activity,
                    StringEncrypt.r(new int[]{4478, 42384, 46512, 3212, 62421, 30705, 64459, 8174, 53592, 26691,
                    16500, 16361, 21329, 55214, 11600, 30686, 22388, 61859, 18113}, -34929713));
        }
    }

    /**
     * Returns true when the JniBridge.ji result for the autoplay field is non-zero. Otherwise it
     * needs the panel check to be non-null and the result for panel.isAutoplay() to be non-zero,
     * and returns false when either fails.
     */
    public boolean canAutoplay() {
        if (JniBridge.ji(this.autoplay ? 1 : 0, -1024152961, 469673084, -1904611559) == 0) {
            PlayerActivity playerActivity = this.activity;
            if (JniBridge.jo(playerActivity.playlistPanel, 355700102, -1091099538, -55097102) == null
                    || JniBridge.ji(playerActivity.playlistPanel.isAutoplay() ? 1 : 0, 108785767, -92376633, -1418305350) == 0) {
                return false;
            }
        }
        return true;
    }

    public void play(String input, boolean autoplay, ItemCallback source) {
        this.source = source;
        AtomicLong atomicLong = this.requestCounter;
        // Incremented before anything else, so a ResolveTask queued by an earlier call carries an
        // older id than the one read later in this call.
        atomicLong.incrementAndGet();
        int ji = JniBridge.ji(autoplay ? 1 : 0, 1133141952, 410199307, 210410449);
        PlayerActivity playerActivity = this.activity;
        // When the result for the autoplay argument is zero, the panel forgets its visited entries
        // and refreshes its subtitle from the current site before the new input is resolved.
        if (ji == 0 && JniBridge.jo(playerActivity.playlistPanel, 2137681864, 1199465032, 1869081754) != null) {
            PlaylistPanel panel = playerActivity.playlistPanel;
            panel.visited.clear();
            panel.updateSubtitle(panel.current);
        }
        // The loader is reset before a type is chosen, so a request from the previous item does
        // not run alongside the new one.
        this.loader.reset();
        String strStripLeadingSegment = RequestExecutor2.stripLeadingSegment(input);
        // Choose how the input is played.
        PlayType type;
        resolve:
        {
            // The first matching rule wins: DIRECT when the player allows direct play and the
            // stripped input is a remote source; WEB when the panel has a current site after
            // onQueryChanged; EMPTY for empty input; DIRECT when the first StringEncrypt.r prefix
            // matches; EMPTY when the second marker is absent; DIRECT when StreamUrls.isStreamable
            // accepts the input; PARSE otherwise.
            if (JniBridge.jo(playerActivity.playerState, 1691437748, -1431028529, -1726572703) != null
                    && JniBridge.ji(playerActivity.playerState.directPlay ? 1 : 0, 1685545899, 1261817578, 2016496731) != 0
                    && JniBridge.ji(LocalMediaProxy.isRemoteSource(strStripLeadingSegment) ? 1 : 0, -1776502695, -254962777, 832752356) != 0) {
                type = PlayType.DIRECT;
            } else {
                if (JniBridge.jo(playerActivity.playlistPanel, 263470453, 1474855400, 254762375) != null) {
                    // onQueryChanged gets the raw input, while every later test uses the stripped
                    // form.
                    playerActivity.playlistPanel.onQueryChanged(input);
                    if (JniBridge.jo(playerActivity.playlistPanel.current, 1753820209, 1051619775, 22330516) != null) {
                        type = PlayType.WEB;
                        break resolve;
                    }
                }
                if (JniBridge.ji(TextUtils.isEmpty(strStripLeadingSegment) ? 1 : 0, -1657075336, 365215601, -544450797) != 0) {
                    type = PlayType.EMPTY;
                } else {
                    // Lowercased with Locale.ROOT so the prefix and substring tests ignore case
                    // without depending on the device language, for example the Turkish dotless i.
                    String lowerCase = strStripLeadingSegment.toLowerCase(Locale.ROOT);
                    if (JniBridge.ji(lowerCase.startsWith(StringEncrypt.r(new int[]{38100, 11553, 59066, 45536, 28739},
                            1964081702)) ? 1 : 0, -371235910, -571996048, 1665436368) != 0) {
                        type = PlayType.DIRECT;
                    } else if (JniBridge.ji(lowerCase.contains(StringEncrypt.r(new int[]{38104, 11572, 59066, 45553},
                            1964081702)) ? 1 : 0, 837617011, -356146755, -1940175404) == 0) {
                        type = PlayType.EMPTY;
                    } else if (JniBridge.ji(StreamUrls.isStreamable(strStripLeadingSegment) ? 1 : 0, 282586352, -1144781199, -60814437) != 0) {
                        type = PlayType.DIRECT;
                    } else {
                        type = PlayType.PARSE;
                    }
                }
            }
        }
        this.type = type;
        // The switch uses ordinal(), so reordering PlayType's constants changes which case each
        // type reaches.
        switch (type.ordinal()) {
            case 0:
                int x1 = JniBridge.x1(679053517);
                if (x1 != 0) {
                    if (x1 == 1) {
                        ThrowUtils.throwRuntimeDefault();
                        return;
                    }
                    if (x1 == 2) {
                        android.FallbackHandler.handleFallback();
                        return;
                    } else if (x1 != 3) {
                        android.FallbackHandler2.handle();
                        return;
                    } else {
                        ThrowUtils.throwIllegalStateDefault();
                        return;
                    }
                }
                // Only this case keeps the input, stripped URL and autoplay flag, and it loads
                // through the panel's current site.
                this.currentUrl = strStripLeadingSegment;
                this.currentInput = input;
                this.autoplay = autoplay;
                resolveAndLoad(playerActivity.playlistPanel.current, strStripLeadingSegment);
                return;
            case 1:
                // The other cases clear input, URL and type so nothing from the previous item is
                // left behind.
                this.currentInput = null;
                this.currentUrl = null;
                this.type = null;
                loadFromUrl(strStripLeadingSegment);
                return;
            case 2:
                this.currentInput = null;
                this.currentUrl = null;
                this.type = null;
                resetPlayer();
                // MessageRunnable kind 1 gets the stripped input itself rather than a status text.
                playerActivity.runOnUiThread(new MessageRunnable(this, strStripLeadingSegment, 1));
                return;
            case 3:
                this.currentInput = null;
                this.currentUrl = null;
                this.type = null;
                resetPlayer();
                showMessage(StringEncrypt.r(new int[]{65491, 31336, 27912, 58282, 5332, 17783, 35178, 49628}, 1964081702));
                // requestId is read after this call's increment, so it matches this play unless
                // another play has incremented the counter since.
                long requestId = atomicLong.get();
                // ResolveTask kind 2 runs on the worker thread with the stripped input and that
                // id.
                this.executor.execute(new ResolveTask(this, strStripLeadingSegment, requestId, 2));
                return;
            default:
                this.currentUrl = null;
                this.currentInput = null;
                this.type = null;
                resetPlayer();
                showMessage(StringEncrypt.r(new int[]{61776, 16789, 28461, 54801, 63935, 47320, 35178, 49628}, 1964081702));
                return;
        }
    }

    /**
     * Compares siteConfig's method with two names from StringEncrypt.r. A null method matches
     * neither, because equals on a string returns false for null, and gets the third status
     * message. The match picks the message, a primary match also clears uiState.pending, and both
     * flags go to ApiResultHandler with the site. The loader then requests str with the panel's
     * sourceKey, or null when the panel check returns null.
     */
    public void resolveAndLoad(SiteConfig siteConfig, String str) {
        int x1 = JniBridge.x1(16515836);
        if (x1 != 0) {
            if (x1 == 1) {
                ThrowUtils.throwRuntimeDefault();
                return;
            }
            if (x1 == 2) {
                android.FallbackHandler.handleFallback();
                return;
            } else if (x1 != 3) {
                android.FallbackHandler2.handle();
                return;
            } else {
                ThrowUtils.throwIllegalStateDefault();
                return;
            }
        }
        resetPlayer();
        String method = siteConfig.getMethod();
        int matchesPrimary = StringEncrypt.r(new int[]{38083, 11566, 59047, 45543, 28703, 8236, 56872}, 1964081702).equals(method) ? 1 : 0;
        int matchesSecondary = StringEncrypt.r(new int[]{38100, 11561, 59068, 45540, 28698, 8253}, 1964081702).equals(method) ? 1 : 0;
        showMessage(JniBridge.ji(matchesPrimary, -760886457, -1469395900, 767354393) != 0
                ? StringEncrypt.r(new int[]{65491, 31336, 45835, 53795, 63935, 47320, 35178, 49628}, 1964081702)
                : JniBridge.ji(matchesSecondary, -721456460, -1257229657, 916234505) != 0
                ? StringEncrypt.r(new int[]{65491, 31336, 25977, 57943, 5332, 17783, 35178, 49628}, 1964081702)
                : StringEncrypt.r(new int[]{65491, 31336, 28461, 54801, 5332, 17783, 35178, 49628}, 1964081702));
        int ji = JniBridge.ji(matchesPrimary, 1031160354, -749595135, -1185434311);
        PlayerActivity playerActivity = this.activity;
        if (ji != 0 && JniBridge.jo(playerActivity.uiState, -2079146140, 482465070, -811562160) != null) {
            playerActivity.uiState.pending = false;
        }
        String sourceKey = JniBridge.jo(playerActivity.playlistPanel, 277099178, -998408930, -2088063314) != null ? playerActivity.playlistPanel.sourceKey : null;
        ApiResultHandler resultHandler = new ApiResultHandler(this, matchesPrimary != 0, matchesSecondary != 0, siteConfig);
        this.loader.request(str, siteConfig, sourceKey, resultHandler);
    }

    /**
     * Returns true when the activity is finishing or destroyed. Each non-zero branch returns false
     * after its handler, so a caller that reaches those returns treats the activity as still
     * alive.
     */
    public boolean isActivityGone() {
        int x2 = JniBridge.x2(-1786341571);
        if (x2 == 0) {
            Activity host = this.activity;
            return JniBridge.ji(host.isFinishing() ? 1 : 0, -288648120, -152498620, 1330739990) != 0 || JniBridge.ji(host.isDestroyed() ? 1 : 0, 106625988, -619737112, -1977182922) != 0;
        }
        if (x2 == 1) {
            ThrowUtils.throwRuntimeDefault();
            return false;
        }
        if (x2 == 2) {
            android.FallbackHandler.handleFallback();
            return false;
        }
        if (x2 != 3) {
            android.FallbackHandler2.handle();
            return false;
        }
        ThrowUtils.throwIllegalStateDefault();
        return false;
    }

    /**
     * Posts UiRunnable kind 0 to the UI thread unless the JniBridge.ji result for isActivityGone
     * is non-zero.
     */
    public void notifyFinished() {
        if (JniBridge.ji(isActivityGone() ? 1 : 0, 52140611, -1587158460, -183658211) != 0) {
            return;
        }
        UiRunnable uiRunnable = new UiRunnable(this, 0);
        this.activity.runOnUiThread(uiRunnable);
    }

    public void failFast() {
        if (JniBridge.jo(null, -700587557, -1583144743, 552411160) != null) {
            throw null;
        }
    }

    public void releasePlayer() {
        JniBridge.jo(this.activity.playerState, -945076623, -1064565922, 1347724341);
    }

    /** Drops the source callback numbered id, so its late replies no longer reach this player. */
    public void removeListener(int id) {
        // Matching on value means a late removal for an older source cannot clear a newer one with
        // a different id.
        if (source != null && source.value == id) {
            source = null;
        }
    }

    /** Plays input afresh as a manual play, showing the source name while it resolves. */
    public void restartTask(String input, String name) {
        showMessage(name);
        // Passing null as source drops the previous callback, and false takes the branch that
        // clears the panel's visited entries.
        play(input, false, null);
    }
}
