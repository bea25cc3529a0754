/*
 * Drives a video player screen. It keeps the host activity, an ExoPlayer, the on-screen views and
 * the current ListItem with its episode index, and turns item and episode choices into playback.
 * setCurrentItem clamps the index, refreshes the info views and both list fragments, calls
 * playUrl, saves the item key and index to shared preferences, then optionally syncs list
 * selection and starts prefetching. playUrl either prepares a media source at once or passes the
 * URL, with a number from playSequence, to a PlayTask run by TaskExecutor. Background prefetch
 * runs on an executor whose lifetime is marked by generation, which both ensureExecutor and
 * shutdownAll bump.
 */
package android;

import android.animation.ArgbEvaluator;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.media3.common.MediaItem;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.okhttp.OkHttpDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.fennovo.video.PlayerActivity;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.StringEncrypt;
import com.video.view.BoldTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import okhttp3.Request;

/**
 * 列表演示器类
 * 管理播放器界面逻辑和列表数据
 */
public final class ListPresenter {

    /** 宿主 Activity */
    public PlayerActivity activity;

    /** ExoPlayer 实例 */
    public ExoPlayer exoPlayer;

    /** 播放器视图 */
    public PlayerView playerView;

    /** 加载指示器视图 */
    public View loadingView;

    /** 加载旋转动画图标 */
    public ImageView loadingSpinner;

    /** 顶部栏视图 */
    public View topBar;

    /** 左侧面板视图 */
    public View leftPanel;

    /** 底部面板视图 */
    public View bottomPanel;

    /** 随进度变色的标题（进度为 1 时使用主题颜色） */
    public TextView rightLabel;

    /** 随进度变色的标题（进度为 0 时使用主题颜色） */
    public TextView leftLabel;

    /** 头部布局 */
    public LinearLayout headerLayout;

    /** 标题文本视图 */
    public TextView titleView;

    /** 副标题文本视图 */
    public TextView subtitleView;

    /** 控制栏布局 */
    public LinearLayout controlBar;

    /** 覆盖层视图 */
    public View overlayView;

    /** 封面图片视图 */
    public ImageView coverImage;

    /** 计数器/信息文本视图 */
    public TextView counterView;

    /** 播放/暂停按钮 */
    public ImageView playButton;

    /** 全屏切换按钮 */
    public ImageView fullscreenButton;

    /** 锁定/解锁按钮 */
    public ImageView lockButton;

    /** 选集列表 Fragment */
    public EpisodeListFragment listController;

    /** 分组列表 Fragment */
    public AdapterState playlistController;

    /** 当前播放的项 */
    public ListItem currentItem;

    /** 当前播放索引 */
    public int currentIndex;

    /** Episode titles by position for the episode cards; null gives numbered titles. */
    public EpisodeTitleSource titleSource;

    /** 当前 URL */
    public String currentUrl;

    /** 页面容器 */
    public ViewPager2 viewPager;

    /** 项列表 */
    public final ArrayList itemList = new ArrayList<>();

    /** 加载状态映射 */
    public final ConcurrentHashMap loadingStates = new ConcurrentHashMap<>();

    /** 用于颜色过渡的求值器 */
    public final ArgbEvaluator colorEvaluator = new ArgbEvaluator();

    /** 执行器服务 */
    public ExecutorService executor;

    /** 生成计数 */
    public final AtomicLong generation = new AtomicLong(ConstEncrypt.b(-6186200027001596235L, 5849894598389610415L));

    /** 播放序列 */
    public final AtomicLong playSequence = new AtomicLong(ConstEncrypt.b(-6113987995114768610L, 5778104795342411268L));

    /** 主线程 Handler */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** 刷新任务 */
    public final MultiTypeHandler refreshTask = new MultiTypeHandler(7, this);

    /** 全屏标志 */
    public boolean isFullscreen;

    /** 准备标志 */
    public boolean isPrepared;

    /** 是否已销毁 */
    public boolean isDestroyed;

    /** 投屏控制器 */
    public CastPlayerController castManager;

    /** 第一组视图 ID */
    public static final int[] primaryViewIds;

    /** 第二组视图 ID */
    public static final int[] secondaryViewIds;

    /**
     * 共享的 HTTP 客户端
     */
    public static final HttpClientConfig sharedClient;

    static {
        // The array length and most of the indices below come from ConstEncrypt.a, so the length
        // must exceed every index written here, or an index error is thrown during static
        // initialization and the class cannot be loaded.
        int[] ids = new int[ConstEncrypt.a(1800316889, 1010648785)];
        ids[0] = ResourceIds.ViewIds.cu;
        ids[1] = ResourceIds.ViewIds.fm;
        ids[2] = ResourceIds.ViewIds.Wa;
        ids[3] = ResourceIds.ViewIds.Ja;
        ids[4] = ResourceIds.ViewIds.Ia;
        ids[5] = ResourceIds.ViewIds.t4;
        ids[ConstEncrypt.a(-1829492552, -980956764)] = ResourceIds.ViewIds.tD;
        ids[ConstEncrypt.a(1481326198, 255385451)] = ResourceIds.ViewIds.Lw;
        ids[ConstEncrypt.a(-1346010050, -122264276)] = ResourceIds.ViewIds.qE;
        ids[ConstEncrypt.a(-470623816, -1266599765)] = ResourceIds.ViewIds.lc;
        ids[ConstEncrypt.a(-58458407, -1410326583)] = ResourceIds.ViewIds.ts;
        ids[ConstEncrypt.a(1724600221, 834186892)] = ResourceIds.ViewIds.zv;
        ids[ConstEncrypt.a(-1355300341, -129752291)] = ResourceIds.ViewIds.zv;
        ids[ConstEncrypt.a(2118083946, 692880509)] = ResourceIds.ViewIds.p5;
        ids[ConstEncrypt.a(-358060313, -1109684237)] = ResourceIds.ViewIds.nb;
        ids[ConstEncrypt.a(272812455, 1194404018)] = ResourceIds.ViewIds.Sr;
        ids[ConstEncrypt.a(-1868522602, -942441828)] = ResourceIds.ViewIds.Za;
        ids[ConstEncrypt.a(544404019, 1996559160)] = ResourceIds.ViewIds.ab;
        // The table is published only after it is filled, but it is a public static array, so
        // callers can still overwrite its entries.
        primaryViewIds = ids;

        // Second ID table, built the same way as the first; its length from ConstEncrypt.a must
        // likewise exceed every computed index below.
        int[] ids2 = new int[ConstEncrypt.a(-1520489937, -231945413)];
        ids2[0] = ResourceIds.ViewIds.yt;
        ids2[1] = ResourceIds.ViewIds.lo;
        ids2[2] = ResourceIds.ViewIds.GD;
        ids2[3] = ResourceIds.ViewIds.m2;
        ids2[4] = ResourceIds.ViewIds.Iw;
        ids2[5] = ResourceIds.ViewIds.ja;
        ids2[ConstEncrypt.a(-1564343221, -172890793)] = ResourceIds.ViewIds.K3;
        ids2[ConstEncrypt.a(-1230575165, -506132258)] = ResourceIds.ViewIds.sy;
        ids2[ConstEncrypt.a(-1589845399, -162593925)] = ResourceIds.ViewIds.eH;
        ids2[ConstEncrypt.a(-132887134, -1352160079)] = ResourceIds.ViewIds.k;
        ids2[ConstEncrypt.a(81913531, 1402079147)] = ResourceIds.ViewIds.yp;
        ids2[ConstEncrypt.a(945688161, 1865281392)] = ResourceIds.ViewIds.ah;
        ids2[ConstEncrypt.a(604042721, 1936921847)] = ResourceIds.ViewIds.jg;
        ids2[ConstEncrypt.a(-1493457254, -242727027)] = ResourceIds.ViewIds.ow;
        secondaryViewIds = ids2;

        // One client configuration is shared by the whole class; the three timeouts are taken from
        // ConstEncrypt.b and interpreted in seconds.
        HttpClientConfig.Builder builder = new HttpClientConfig.Builder();
        long connectTimeout = ConstEncrypt.b(2675271891139312152L, -2438335942579070208L);
        TimeUnit unit = TimeUnit.SECONDS;
        builder.connectTimeout(connectTimeout, unit);
        builder.readTimeout(ConstEncrypt.b(3626151229255185793L, -3937378996644604775L), unit);
        builder.writeTimeout(ConstEncrypt.b(5836780468636949096L, -6194319670100034704L), unit);
        // followRedirects is switched off on the builder before the client is built, so the
        // setting is part of the shared client.
        builder.followRedirects = false;
        // The client is built only after every builder setting is in place; isUrlAccessible sends
        // its requests through it and shutdownAll cancels its dispatcher.
        sharedClient = new HttpClientConfig(builder);
    }

    /**
     * Reads the item's remarks, not its name; a null item or null remarks gives the fallback
     * string from StringEncrypt.r with an empty array, otherwise the remarks with surrounding
     * whitespace trimmed.
     */
    public static String trimItemName(ListItem item) {
        return (item != null && item.getRemarks() != null)
                ? item.getRemarks().trim()
                : StringEncrypt.r(new int[0], 306546218);
    }

    /**
     * 将视图设为固定的可见性值
     */
    public static void hideView(View view) {
        // A null view is ignored; the visibility applied is the ConstEncrypt.a constant rather
        // than a named View constant.
        if (view != null) {
            view.setVisibility(ConstEncrypt.a(-892888113, -1649116451));
        }
    }

    /**
     * 从 Fragment 获取 ListPresenter 实例
     *
     * @param fragment 播放器 Fragment
     * @return 播放器控制器实例，宿主不是 PlayerActivity 时返回 null
     */
    public static ListPresenter fromFragment(Fragment fragment) {
        // The fragment itself must not be null; a detached fragment, whose getActivity is null, or
        // one hosted by another activity type yields null, so every caller has to check the
        // result.
        if (fragment.getActivity() instanceof PlayerActivity activity) {
            return activity.listPresenter;
        }
        return null;
    }

    /**
     * 根据 URL 猜测 MIME 类型
     */
    public static String mimeTypeFromUrl(String url) {
        // A null or empty URL yields null before any matching.
        if (TextUtils.isEmpty(url)) return null;
        // Lowercasing with Locale.ROOT keeps the substring tests independent of the device locale,
        // for example the Turkish dotless i.
        String lower = url.toLowerCase(Locale.ROOT);

        // Tests run in order and the first hit returns; either of these two substrings leads to
        // the same result string.
        if (lower.contains(StringEncrypt.r(new int[]{40736, 9921, 60751, 47644, 31713, 11227, 54730, 40217, 22389, 12451, 63206, 48317, 2595, 18561, 39596, 50686, 3994, 18223, 49589, 1497, 19587, 39695, 55298, 3644, 46274, 32750, 12370, 53629, 38142}, 306546218)) ||
            lower.contains(StringEncrypt.r(new int[]{40736, 9921, 60751, 47644, 31713, 11227, 54730, 40217, 22389, 12451, 63206, 48317, 2605, 18626, 39589, 50592, 3998, 18232, 49584, 1479, 19594}, 306546218))) {
            return StringEncrypt.r(new int[]{40736, 9921, 60751, 47644, 31713, 11227, 54730, 40217, 22389, 12451, 63206, 48317, 2605, 18626, 39589, 50592, 3998, 18232, 49552, 1511, 19626}, 306546218);
        }

        // Either substring returns the first one tested, so the result equals the text searched
        // for.
        if (lower.contains(StringEncrypt.r(new int[]{40759, 9944, 60763, 47637, 31719, 11159, 54739, 40256, 22394, 12448, 63230}, 306546218)) ||
            lower.contains(StringEncrypt.r(new int[]{40743, 9949, 60745, 47709, 31721, 11208, 54747, 40193, 22389, 12463, 63209, 48358, 2620, 18560, 39590, 50687, 3988, 18236, 49585, 1488, 19602, 39692, 55324, 3640, 46293, 32748, 12358, 53602}, 306546218))) {
            return StringEncrypt.r(new int[]{40759, 9944, 60763, 47637, 31719, 11159, 54739, 40256, 22394, 12448, 63230}, 306546218);
        }

        // The value returned is the same string that was searched for.
        if (lower.contains(StringEncrypt.r(new int[]{40736, 9921, 60751, 47644, 31713, 11227, 54730, 40217, 22389, 12451, 63206, 48317, 2609, 18574, 39611, 50616, 4048, 18215, 49576, 1497}, 306546218))) return StringEncrypt.r(new int[]{40736, 9921, 60751, 47644, 31713, 11227, 54730, 40217, 22389, 12451, 63206, 48317, 2609, 18574, 39611, 50616, 4048, 18215, 49576, 1497}, 306546218);

        // As above, a hit returns the searched string itself.
        if (lower.contains(StringEncrypt.r(new int[]{40759, 9944, 60763, 47637, 31719, 11159, 54726, 40221, 22318, 12472}, 306546218))) return StringEncrypt.r(new int[]{40759, 9944, 60763, 47637, 31719, 11159, 54726, 40221, 22318, 12472}, 306546218);

        // A URL matching none of the four tests gets no MIME type.
        return null;
    }

    /**
     * 获取条目所在组的索引
     * 遍历所有组，Key 相同才算相同条目
     *
     * @param list 组列表
     * @param item 目标条目
     * @return 所在组的索引，未找到返回 -1
     */
    public static int indexOfItem(ArrayList list, ListItem item) {
        // The key is built once; a null key, from a null item or an item with empty name and first
        // URL, skips the search and returns -1.
        String Key = buildItemKey(item);
        if (Key != null) {
            // Groups are scanned in list order, so when equal items sit in several groups the
            // lowest group index wins; every list entry must be an ItemGroup and every group entry
            // a ListItem, or the casts throw.
            for (int g = 0; g < list.size(); g++) {
                ItemGroup group = (ItemGroup) list.get(g);
                for (Object o : group.items) {
                    ListItem i = (ListItem) o;
                    // Null entries are skipped, and matching is by key rather than identity, so a
                    // separate ListItem with the same trimmed name and first URL is found too.
                    if (i != null && Key.equals(buildItemKey(i))) return g;
                }
            }
        }
        return -1;
    }

    /**
     * 调整视图水平边距
     */
    public static void setHorizontalMargins(int margin, View view) {
        // A null view is ignored.
        if (view == null) return;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Only MarginLayoutParams carry margins; views with other layout params are left as they
        // are.
        if (lp instanceof ViewGroup.MarginLayoutParams mlp) {
            // requestLayout is called only when either margin actually changes, so repeated calls
            // with the same value cause no extra layout pass.
            if (mlp.leftMargin != margin || mlp.rightMargin != margin) {
                mlp.leftMargin = margin;
                mlp.rightMargin = margin;
                view.requestLayout();
            }
        }
    }

    /**
     * 收集已启用来源中类型为 3、已启用且地址非空的规则
     */
    public static ArrayList collectSubtitleTracks() {
        // An empty list is returned when the config or its source list is null.
        ArrayList result = new ArrayList<>();
        RuleSourceResponse config = SessionManager2.readConfig();
        if (config != null && config.getSources() != null) {
            for (Object sourceObj : config.getSources()) {
                RuleSourceResponse.RuleSource source = (RuleSourceResponse.RuleSource) sourceObj;
                // A disabled source is skipped as a whole, so none of its rules are examined even
                // if they are enabled.
                if (source.isCheck() && source.getSearchRules() != null) {
                    for (Object ruleObj : source.getSearchRules()) {
                        RuleSourceResponse.RuleSource.SearchRule rule = (RuleSourceResponse.RuleSource.SearchRule) ruleObj;
                        // A rule is kept only if all three hold: rule type 3, enabled, and a
                        // non-empty URL; order follows sources, then rules within each source.
                        if (rule.getRuleType() == 3 && rule.isCheck() && !TextUtils.isEmpty(rule.getUrl()))
                            result.add(rule);
                    }
                }
            }
        }
        return result;
    }

    /**
     * 滚动列表到指定位置
     *
     * @param list 列表视图
     * @param position 目标位置
     * @param itemCount 总条目数
     */
    public static void scrollListTo(RecyclerView list, int position, int itemCount) {
        // Out-of-range input is ignored; for example position 5 with itemCount 5 returns without
        // scrolling, as does any negative position or a null list.
        if (list == null || position < 0 || position >= itemCount) return;
        // The scroll is posted to the view's message queue instead of run now, so it happens after
        // work already queued, such as a pending layout of new adapter data.
        list.post(new ScrollRunnable(list, position, 3));
    }

    /**
     * 构建条目唯一 Key（名称 + 第一个地址）
     * 两者都为空时返回 null
     *
     * @param item 列表项
     * @return 唯一Key
     */
    public static String buildItemKey(ListItem item) {
        // A null item has no key.
        if (item == null) return null;
        // The name is trimmed, so " Show" and "Show " give the same key; a null name becomes the
        // StringEncrypt fallback string.
        String name = item.getName() != null ? item.getName().trim() : StringEncrypt.r(new int[0], 306546218);
        List u = item.getUrls();
        // Only the first URL counts; Objects.toString turns a null first element into the fallback
        // string instead of throwing.
        String ur = (u != null && !u.isEmpty()) ? Objects.toString(u.get(0), StringEncrypt.r(new int[0], 306546218))
                : StringEncrypt.r(new int[0], 306546218);
        // The key is null only when both parts are empty; an item with a name but no URLs, or a
        // URL but no name, still gets a key.
        if (name.isEmpty() && ur.isEmpty()) return null;
        StringBuilder builder = ToastHelper2.builderOf(name);
        // The key combines the trimmed name and the first URL through MessageBuilder.appendPair,
        // so two items with the same name but different first URLs get different keys.
        return MessageBuilder.appendPair(new int[]{40768}, 306546218, builder, ur);
    }

    /**
     * 检测 url 是否可达
     */
    public static boolean isUrlAccessible(String url, String headers, boolean root) {
        // Every failure, including a URL that Request.Builder rejects, a header-parsing error or a
        // network error, is caught below and reported as false.
        try {
            Request.Builder builder = new Request.Builder();
            builder.url(url);
            // 如果有自定义请求头，添加到请求中
            if (!TextUtils.isEmpty(headers)) {
                // Headers arrive as one string parsed by CollectionUtils.parseHeaders; entries
                // with a null key or value are skipped, and header() replaces any earlier value
                // with the same name.
                for (Object o : CollectionUtils.parseHeaders(headers).entrySet()) {
                    Map.Entry entry = (Map.Entry) o;
                    if (entry.getKey() != null && entry.getValue() != null) {
                        builder.header((String) entry.getKey(), (String) entry.getValue());
                    }
                }
            }
            Request request;
            // With root set a HEAD request is sent, which asks for no body; otherwise a GET is
            // sent with one extra fixed header added after the caller's headers, so it overrides a
            // caller header of the same name.
            if (root) {
                builder.head();
                request = builder.build();
            } else {
                // 附加固定请求头后再发起请求
                builder.header(StringEncrypt.r(new int[]{40723, 9936, 60753, 47639, 31725}, 306546218), StringEncrypt.r(new int[]{40739, 9928, 60747, 47637, 31739, 11141, 54683, 40256, 22316}, 306546218));
                builder.get();
                request = builder.build();
            }
            // try-with-resources closes the response on every path, including the early return.
            try (HttpResponse response = new HttpCall(sharedClient, request).execute()) {
                int code = response.code;
                // Besides any successful code, two more status codes from ConstEncrypt.a count as
                // reachable.
                return response.successful || code == ConstEncrypt.a(-1160730047, -308065674) || code == ConstEncrypt.a(-428202275, -1324759319);
            }
        } catch (Throwable ignored) {
            return false;
        }
    }

    /**
     * 按固定比例设置画中画参数
     */
    public final void enterPip() {
        // Without an activity nothing happens.
        if (activity == null) return;
        // The API-level threshold comes from ConstEncrypt.a; below it the call does nothing.
        if (android.os.Build.VERSION.SDK_INT >= ConstEncrypt.a(-1084606423, -399910615)) {
            try {
                // Width and height of the aspect ratio both come from ConstEncrypt.a, so the ratio
                // is the same on every call.
                android.util.Rational ratio = new android.util.Rational(ConstEncrypt.a(-1199650245, -284349647), ConstEncrypt.a(2094651733, 732575814));
                // ensureAvailable is called before newBuilder, as the builder is obtained only
                // afterwards.
                PipBuilderCompat.ensureAvailable();
                android.app.PictureInPictureParams params = PipBuilderCompat.newBuilder()
                        .setAspectRatio(ratio)
                        .build();
                // Any exception while building the parameters or entering picture-in-picture is
                // swallowed, so the method then simply has no effect.
                activity.enterPictureInPictureMode(params);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * 显示提示 toast
     *
     * @param exit 为 true 时同时关闭页面
     */
    public final void showExitMessage(boolean exit) {
        // Does nothing without an activity or after the presenter is marked destroyed.
        if (activity == null || isDestroyed) return;
        ToastHelper.showShort(activity, exit ? StringEncrypt.r(new int[]{63939, 17233, 39883, 57053}, 306546218) :
                StringEncrypt.r(new int[]{63939, 17233, 48848, 53080, 3340, 23884, 45318}, 306546218));
        // The toast is shown first with the activity as context, and only then is the activity
        // finished when exit is true.
        if (exit) activity.finish();
    }

    /**
     * 保存当前条目及播放位置
     */
    public final void savePlaybackPosition() {
        // Nothing is saved without an activity, after destroy, or with no current item.
        if (activity == null || isDestroyed || currentItem == null) return;
        String Key = buildItemKey(currentItem);
        // Items with no key cannot be saved, since the key is what is stored.
        if (Key == null) return;
        List items = currentItem.getUrls();
        // An item without URLs is not saved, so the stored index always points into a non-empty
        // list.
        if (items == null || items.isEmpty()) return;
        int max = items.size() - 1;
        if (max < 0) {
            ErrorLogger3.reportError(MessageBuilder.prefixed(max, "0 > "));
            return;
        }
        // The index is clamped into 0..max; for example currentIndex 7 with 5 URLs stores 4, and
        // -2 stores 0.
        int idx = (int) Math.min(max, Math.max((long) currentIndex, 0L));
        // Key and index go into one preferences file under two separate keys; apply writes in the
        // background, so the call returns before the data reaches disk.
        activity.getSharedPreferences(StringEncrypt.r(new int[]{40749, 9944, 60745, 47637, 31703, 11208, 54727, 40204, 22373, 12457, 63226, 48333, 2598, 18570, 39588, 50613, 3992, 18219, 49580, 1498, 19592}, 306546218), 0)
                .edit()
                .putString(StringEncrypt.r(new int[]{40749, 9936, 60748, 47620, 31703, 11227, 54723, 40204, 22386, 12450, 63213, 48382, 2570, 18564, 39597, 50601}, 306546218), Key)
                .putInt(StringEncrypt.r(new int[]{40749, 9936, 60748, 47620, 31703, 11213, 54745, 40193, 22339, 12453, 63206, 48374, 2608, 18583}, 306546218), idx)
                .apply();
    }

    /**
     * Linear scan of itemList returning the first item whose key matches; an empty or null key
     * returns null at once, and items with a null key never match.
     */
    public final ListItem findItemByKey(String Key) {
        if (TextUtils.isEmpty(Key)) return null;
        for (Object o : itemList) {
            ListItem item = (ListItem) o;
            if (Key.equals(buildItemKey(item))) return item;
        }
        return null;
    }

    /**
     * 确保线程池可用
     */
    public final void ensureExecutor() {
        // A new pool is made when none exists or the old one was shut down.
        if (executor == null || executor.isShutdown()) {
            // Generation is bumped before the pool is replaced, so tasks that captured the earlier
            // value in prefetchItem hold a number different from the current one.
            generation.incrementAndGet();
            // Pool size comes from ConstEncrypt.a, and threads are created by NamedThreadFactory
            // with mode 3.
            executor = Executors.newFixedThreadPool(ConstEncrypt.a(1939692665, 619625835), new NamedThreadFactory(3));
        }
    }

    /**
     * A null overlay is ignored; false applies the ConstEncrypt.a visibility constant instead of
     * VISIBLE.
     */
    public final void setOverlayVisible(boolean visible) {
        if (overlayView != null) {
            overlayView.setVisibility(visible ? View.VISIBLE : ConstEncrypt.a(-909383494, -1632106072));
        }
    }

    /**
     * 播放当前条目的当前集
     */
    public final void playCurrentItem() {
        // Needs both an item and a player.
        if (currentItem == null || exoPlayer == null) return;
        List items = currentItem.getUrls();
        // An index outside the URL list returns before the loading view is touched.
        if (items == null || currentIndex < 0 || currentIndex >= items.size()) return;

        // The loading view is updated here and again inside playUrl.
        if (loadingView != null) loadingView.setVisibility(ConstEncrypt.a(489041894, 1247137524));
        // URL entries are cast to String, so every entry of getUrls must be a String.
        String url = (String) items.get(currentIndex);

        playUrl(url, currentItem.getHeaders());
    }

    /**
     * Loading state for one key, updated from any thread.
     */
    public final void setLoadingState(String Key, boolean loading) {
        // A true value is sticky: once a key is stored as true, later false calls change nothing
        // and post nothing; a null key throws, since ConcurrentHashMap rejects null.
        if (!loading && Boolean.TRUE.equals(loadingStates.get(Key))) return;
        // The ConcurrentHashMap lets background tasks call this safely alongside the main thread.
        loadingStates.put(Key, loading);
        // The UI update is posted to the main looper so the view work runs on the main thread
        // whichever thread called.
        mainHandler.post(new TaskRunner2(0, this, Key));
    }

    /**
     * 播放指定的 URL
     */
    public final void playUrl(String url, String headers) {
        // An empty URL or missing player does nothing, not even the loading view change.
        if (TextUtils.isEmpty(url) || exoPlayer == null) return;
        if (loadingView != null) loadingView.setVisibility(ConstEncrypt.a(1514963296, 222257266));

        // Each call takes a new, higher number, so the most recent playUrl call always holds the
        // largest value; it is handed to PlayTask with the URL.
        long seq = playSequence.incrementAndGet();

        // The variable holds StreamUrls.isDirectMedia, deciding between preparing now and
        // background work.
        boolean accessible = StreamUrls.isDirectMedia(url);
        if (!accessible) {
            // For background resolution the spinner is started first, then PlayTask runs through
            // TaskExecutor with the URL, headers and sequence number.
            setSpinnerActive(true);
            TaskExecutor.execute(new PlayTask(this, url, headers,
                    seq, 1));
        } else {
            // Direct media is prepared at once on the calling thread with no explicit MIME type,
            // so detection below picks one.
            prepareMediaSource(url, headers, null);
        }
    }

    /**
     * 准备媒体源并开始播放
     *
     * @param url 媒体地址
     */
    public final void prepareMediaSource(String url, String headers, String mimeType) {
        // Returns when there is no player or the presenter is destroyed; activity must be set, as
        // it is used without a check below.
        if (exoPlayer == null || isDestroyed) return;

        String ua = AppInfo.getUserAgent(activity.getApplicationContext());
        // The player's HTTP requests go through PlayerState.httpClient, not sharedClient, with the
        // app user agent and a ContentTypeCheck predicate.
        OkHttpDataSource.Factory httpFactory = new OkHttpDataSource.Factory(PlayerState.httpClient.client)
                .setUserAgent(ua)
                .setContentTypePredicate(new ContentTypeCheck(7));

        // Parsed custom headers become default properties for every request made by this factory.
        if (!TextUtils.isEmpty(headers)) {
            httpFactory.setDefaultRequestProperties(CollectionUtils.parseHeaders(headers));
        }

        // DefaultDataSource wraps the HTTP factory so that non-HTTP URIs, such as files or content
        // URIs, are served as well.
        DefaultDataSource.Factory dataFactory = new DefaultDataSource.Factory(activity, httpFactory);
        MediaItem.Builder itemBuilder = new MediaItem.Builder().setUri(Uri.parse(url));

        // 设置 MIME 类型
        String resolvedMime = mimeType;
        // A caller-supplied MIME type wins; otherwise HLS, DASH and Smooth Streaming tests run in
        // that order, then two substring tests.
        if (resolvedMime == null) {
            if (StreamUrls.isHls(url))
                resolvedMime = StringEncrypt.r(new int[]{40736, 9921, 60751, 47644, 31713, 11227, 54730, 40217, 22389, 12451, 63206, 48317, 2605, 18626, 39589, 50592, 3998, 18232, 49552, 1511, 19626}, 306546218);
            else if (StreamUrls.isDash(url))
                resolvedMime = StringEncrypt.r(new int[]{40736, 9921, 60751, 47644, 31713, 11227, 54730, 40217, 22389, 12451, 63206, 48317, 2609, 18574, 39611, 50616, 4048, 18215, 49576, 1497}, 306546218);
            else if (StreamUrls.isSmoothStreaming(url))
                resolvedMime = StringEncrypt.r(new int[]{40736, 9921, 60751, 47644, 31713, 11227, 54730, 40217, 22389, 12451, 63206, 48317, 2595, 18561, 39596, 50686, 3990, 18220, 49640, 1478, 19605, 39765, 55325, 3687, 46303, 32740, 12363}, 306546218);
            else {
                String urlLower = url.toLowerCase(Locale.ROOT);
                if (urlLower.contains(StringEncrypt.r(new int[]{40815, 9943, 60755, 47622}, 306546218)) || urlLower.contains(StringEncrypt.r(new int[]{40743, 9949, 60745, 47695}, 306546218)))
                    resolvedMime = StringEncrypt.r(new int[]{40759, 9944, 60763, 47637, 31719, 11159, 54739, 40256, 22394, 12448, 63230}, 306546218);
            }
        }
        // When nothing matches, no MIME type is set and the media source factory is left to infer
        // the format.
        if (resolvedMime != null) itemBuilder.setMimeType(resolvedMime);

        MediaSource mediaSource;
        // The compared string is the same one chosen for HLS URLs above, so only HLS gets
        // HlsMediaSource with chunkless preparation; every other type goes through
        // DefaultMediaSourceFactory.
        if (StringEncrypt.r(new int[]{40736, 9921, 60751, 47644, 31713, 11227, 54730, 40217, 22389, 12451, 63206, 48317, 2605, 18626, 39589, 50592, 3998, 18232, 49552, 1511, 19626}, 306546218).equals(resolvedMime)) {
            mediaSource = new HlsMediaSource.Factory(dataFactory)
                    .setAllowChunklessPreparation(true)
                    .createMediaSource(itemBuilder.build());
        } else {
            mediaSource = new DefaultMediaSourceFactory(dataFactory).createMediaSource(itemBuilder.build());
        }

        // setMediaSource replaces whatever was loaded; prepare starts loading and playWhenReady
        // starts playback once ready.
        exoPlayer.setMediaSource(mediaSource);
        exoPlayer.prepare();
        exoPlayer.setPlayWhenReady(true);
        // currentUrl is updated only after preparation succeeds in issuing the calls, and a
        // running cast session is switched to the same URL.
        currentUrl = url;
        if (castManager != null && castManager.isCastActiveState()) {
            castManager.setSource(url);
        }
    }

    /**
     * 绑定条目点击
     */
    public final void bindItemClick(TextView view, int position) {
        // A null view is ignored; the listener gets the position and mode 4.
        if (view == null) return;
        view.setOnClickListener(new IndexedClickListener(position, 4, this));
    }

    /**
     * 更新各视图的水平边距
     * 横屏时使用尺寸资源，否则使用固定 dp 值
     */
    public final void updateMargins(boolean isLandscape) {
        // Nothing is done without an activity, since both branches need it.
        if (activity == null) return;

        int margin;
        if (isLandscape) {
            // Landscape margin comes from a dimension resource already in pixels.
            margin = activity.getResources().getDimensionPixelSize(ResourceIds.ThemeDimens.landscapeMargin);
        } else {
            // Portrait margin is a dp value from ConstEncrypt.a converted to pixels.
            margin = dpToPx(ConstEncrypt.a(-155835278, -1580874396));
        }

        // Each panel is updated independently; null panels are skipped by setHorizontalMargins.
        setHorizontalMargins(margin, topBar);
        setHorizontalMargins(margin, leftPanel);
        setHorizontalMargins(margin, bottomPanel);
    }

    /**
     * 更新信息视图
     * 标题和副标题显示条目名称，加载封面图，计数器显示备注与集数
     */
    public final void updateInfoViews() {
        // A missing item or empty name gives the fallback string.
        String rawTitle = (currentItem != null && !TextUtils.isEmpty(currentItem.getName()))
                ? currentItem.getName() : StringEncrypt.r(new int[0], 306546218);
        String fullTitle = rawTitle;

        if (titleView != null) {
            // An empty title shows a fixed placeholder string instead.
            titleView.setText(TextUtils.isEmpty(fullTitle) ? StringEncrypt.r(new int[]{59829, 16924}, 306546218) : fullTitle);
        }
        if (subtitleView != null) {
            // Subtitle repeats the title, with its own fixed placeholder when empty.
            subtitleView.setText(TextUtils.isEmpty(fullTitle) ? StringEncrypt.r(new int[]{63595, 46776, 36822, 8929, 60379}, 306546218) : fullTitle);
        }

        // Cover work needs an activity, as Glide is bound to it.
        if (coverImage != null && activity != null) {
            String cover = currentItem != null ? currentItem.getCoverUrl() : null;
            if (!TextUtils.isEmpty(cover)) {
                // The placeholder drawable shows both while loading and when loading fails.
                com.bumptech.glide.Glide.with(activity)
                        .load(cover)
                        .placeholder(ResourceIds.Drawable2.coverPlaceholder)
                        .error(ResourceIds.Drawable2.coverPlaceholder)
                        .into(coverImage);
            } else {
                // Without a cover URL the placeholder is set directly, so a previous item's cover
                // does not stay visible.
                coverImage.setImageResource(ResourceIds.Drawable2.coverPlaceholder);
            }
        }

        // The counter starts from the remarks; with more than one URL the episode count is added.
        String counterText = StringEncrypt.r(new int[0], 306546218);
        if (currentItem != null) {
            String updateStr = TextUtils.isEmpty(currentItem.getRemarks()) ? StringEncrypt.r(new int[0], 306546218) : currentItem.getRemarks();
            counterText = updateStr;
            int episodeCount = currentItem.getUrls() != null ? currentItem.getUrls().size() : 0;
            // With 12 URLs and remarks present, the text is the remarks, a fixed piece, 12, then a
            // fixed suffix; with no remarks it is 12 and the suffix; with one URL it is just the
            // remarks.
            if (episodeCount > 1) {
                StringBuilder builder;
                if (TextUtils.isEmpty(updateStr)) {
                    builder = ToastHelper2.builderOfInt(episodeCount);
                } else {
                    builder = ToastHelper2.builderOf(updateStr);
                    ToastHelper2.appendInt(new int[]{40801, 9734, 60703}, 306546218, builder, episodeCount);
                }
                counterText = MessageBuilder.appendSuffix(new int[]{40801, 16848, 37760, 14239}, 306546218, builder);
            }
        }
        if (counterView != null) {
            counterView.setText(counterText);
            // An empty counter is given the ConstEncrypt.a visibility constant; any text makes it
            // visible.
            counterView.setVisibility(TextUtils.isEmpty(counterText) ? ConstEncrypt.a(7371484, 1459854286) : View.VISIBLE);
        }
    }

    /**
     * 根据进度更新两个标题的颜色与描边粗细
     *
     * @param progress 进度 0.0 ~ 1.0
     */
    public final void applyFadeProgress(float progress) {
        // All three are needed, since both labels are recoloured using the activity's resources.
        if (leftLabel == null || rightLabel == null || activity == null) return;

        float min = 0.0F;
        float max = 1.0F;
        if (Float.isNaN(min)) {
            ErrorLogger3.reportError("min is NaN");
            return;
        }
        if (Float.isNaN(max)) {
            ErrorLogger3.reportError("max is NaN");
            return;
        }
        if (min > max) {
            ErrorLogger3.reportError("0.0 > 1.0");
            return;
        }

        // Progress is clamped into 0..1; for example 1.4 becomes 1 and -0.2 becomes 0.
        float result = Math.min(max, Math.max(progress, min));

        int colorHintFg = ColorResolver.resolveColor(activity, ResourceIds.DimenIds.labelColor);
        int colorMin = ContextCompat.getColor(activity, ConstEncrypt.a(-1106697406, -394476968));

        // At 0 the left label uses the resolved label colour and the right label the fixed colour;
        // at 1 they swap, with ArgbEvaluator blending in between.
        leftLabel.setTextColor(((Integer) colorEvaluator.evaluate(result, colorHintFg, colorMin)).intValue());
        rightLabel.setTextColor(((Integer) colorEvaluator.evaluate(result, colorMin, colorHintFg)).intValue());

        // Stroke widths scale in opposite directions; at 0.25 the left label gets three quarters
        // of its ConstEncrypt.c width and the right label a quarter of its own.
        BoldTextView.applyBoldStrokeWidth(leftLabel, ConstEncrypt.c(-1562264162, -899584073) * (1.0F - result));
        BoldTextView.applyBoldStrokeWidth(rightLabel, ConstEncrypt.c(866995234, 1529716235) * result);
    }

    /**
     * 设置播放器容器高度
     * 横屏：MATCH_PARENT，填满屏幕
     * 竖屏：使用尺寸资源中的高度
     */
    public final void setPlayerHeight(boolean isLandscape) {
        // The container is looked up each time; no activity or no such view returns quietly.
        View playerContainer = (activity != null) ?
                activity.findViewById(ResourceIds.ViewIds.playerContainer) : null;
        if (playerContainer == null) return;

        ViewGroup.LayoutParams lp = playerContainer.getLayoutParams();
        // Landscape fills the parent; portrait uses a pixel height from a dimension resource.
        lp.height = isLandscape ?
                ViewGroup.LayoutParams.MATCH_PARENT :
                activity.getResources().getDimensionPixelSize(ResourceIds.ThemeDimens.portraitPlayerHeight);
        // setLayoutParams is called again so the new height triggers a layout.
        playerContainer.setLayoutParams(lp);
    }

    /**
     * 在线程池中对条目的全部地址执行预取任务（不阻塞主线程）
     *
     * @param item 待预取的条目
     */
    public final void prefetchItem(ListItem item) {
        // The item must not be null: buildItemKey accepts null but getUrls on the next line would
        // throw.
        String Key = buildItemKey(item);
        List rawUrls = item.getUrls();
        String headers = item.getHeaders();
        // The executor field is read once into a local so a concurrent shutdownAll clearing the
        // field cannot change it between the check and execute.
        ExecutorService exec = executor;
        // Returns without work when there is no key, no URLs, or no running executor.
        if (Key == null || rawUrls == null || rawUrls.isEmpty() || exec == null || exec.isShutdown()) return;
        // The current generation is captured at submit time and passed to PrefetchTask with the
        // URLs, headers and key.
        long gen = generation.get();
        exec.execute(new PrefetchTask(this, rawUrls, gen, headers,
                Key));
    }

    /**
     * Visibility and animation are kept together; a null spinner does nothing, and a drawable that
     * is not Animatable only has its visibility changed.
     */
    public final void setSpinnerActive(boolean active) {
        if (loadingSpinner != null) {
            loadingSpinner.setVisibility(active ? View.VISIBLE : ConstEncrypt.a(-647100109, -1910642655));
        }
        Drawable d = (loadingSpinner != null) ? loadingSpinner.getDrawable() : null;
        if (d instanceof Animatable) {
            if (active) ((Animatable) d).start();
            else ((Animatable) d).stop();
        }
    }

    /**
     * 设置当前播放项并刷新 UI
     *
     * @param item 播放项目
     * @param localReference 要播放的集索引
     * @param autoPlay 是否同步列表选中状态
     */
    public final void setCurrentItem(ListItem item, int localReference, boolean autoPlay) {
        // The field is set first so that updateInfoViews and the list refreshes below read the new
        // item.
        currentItem = item;
        List rawUrls = (item != null) ? item.getUrls() : null;
        int total = (rawUrls != null) ? rawUrls.size() : 0;

        // With no item or no URLs the index is reset to 0, views and lists are refreshed, playback
        // stops and a toast is shown without finishing; nothing is saved or prefetched.
        if (total == 0) {
            currentIndex = 0;
            updateInfoViews();
            if (listController != null) listController.refresh();
            if (playlistController != null) playlistController.refresh();
            if (exoPlayer != null) exoPlayer.stop();

            showExitMessage(false);
            return;
        }

        int max = total - 1;
        if (max < 0) {
            ErrorLogger3.reportError(MessageBuilder.prefixed(max, "0 > "));
            return;
        }
        // The requested episode is clamped; for example 10 with 3 URLs plays index 2, and -1 plays
        // index 0.
        int idx = (int) Math.min(max, Math.max((long) localReference, 0L));
        currentIndex = idx;

        updateInfoViews();

        if (listController != null) listController.refresh();
        if (playlistController != null) playlistController.refresh();

        // Playback starts before the position is saved; both read the index already stored in
        // currentIndex.
        playUrl((String) rawUrls.get(currentIndex), item.getHeaders());
        savePlaybackPosition();

        // With autoPlay, SyncSelectionTask is posted to the pager so the sync runs after queued
        // layout; without a pager the sync runs at once.
        if (autoPlay) {
            if (viewPager != null) {
                viewPager.post(new SyncSelectionTask(this, 0));
            } else {
                syncListSelection();
            }
        }
        // ensureExecutor runs before prefetchItem because prefetchItem returns quietly when no
        // running executor exists.
        if (!isDestroyed && item != null) {
            ensureExecutor();
            prefetchItem(item);
        }
    }

    /**
     * 创建控制按钮布局参数
     *
     * @return 带有边距的布局参数
     */
    public final LinearLayout.LayoutParams createButtonLayoutParams() {
        // Width, height and start margin are dp values from ConstEncrypt.a, all converted to
        // pixels, so an activity must be set.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                dpToPx(ConstEncrypt.a(-1583846684, -152335383)), dpToPx(ConstEncrypt.a(-1077950238, -389273105)));
        lp.setMarginStart(dpToPx(ConstEncrypt.a(-223178274, -1514049330)));
        lp.setMarginEnd(dpToPx(4));
        return lp;
    }

    /**
     * 关闭所有资源
     */
    public final void shutdownAll() {
        // Generation is bumped first, so tasks that captured the old value no longer match the
        // current one.
        generation.incrementAndGet();
        ExecutorService exec = executor;
        // The field is cleared before shutdown so a later ensureExecutor builds a new pool instead
        // of reusing a stopped one.
        executor = null;
        // shutdownNow interrupts running workers and drops queued tasks.
        if (exec != null) exec.shutdownNow();
        // Only calls made through sharedClient are cancelled; the player's requests use
        // PlayerState.httpClient.
        sharedClient.client.dispatcher().cancelAll();
    }

    /**
     * 将dp转换为px
     *
     * @param dp dp值
     * @return px值
     */
    public final int dpToPx(int dp) {
        // Requires a non-null activity; the result is truncated toward zero, so 3 dp at density
        // 1.5 gives 4.5 and returns 4.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, activity.getResources().getDisplayMetrics());
    }

    /**
     * 同步列表选中状态和滚动位置
     */
    public final void syncListSelection() {
        if (playlistController != null) {
            AdapterState adapter = playlistController;
            // The presenter is looked up through the fragment's host activity; null when the
            // fragment is detached or hosted elsewhere.
            ListPresenter presenter = ListPresenter.fromFragment(adapter);
            if (adapter.recyclerView != null && adapter.adapter != null
                    && presenter != null && presenter.currentItem != null) {
                String targetKey = buildItemKey(presenter.currentItem);
                if (targetKey != null) {
                    // Group lookup uses key matching across all groups; -1 leaves the group list
                    // untouched.
                    int newGroup = indexOfItem(adapter.groups, presenter.currentItem);
                    if (newGroup >= 0) {
                        // The group is switched first so the adapter holds that group's items
                        // before they are searched.
                        if (newGroup != adapter.selectedGroup) {
                            adapter.selectGroup(newGroup);
                        }
                        List items = adapter.adapter.getItems();
                        // The first adapter item with the target key is scrolled to, then the
                        // search stops.
                        for (int k = 0; k < items.size(); k++) {
                            ListItem candidate = (ListItem) items.get(k);
                            if (candidate != null && targetKey.equals(buildItemKey(candidate))) {
                                scrollListTo(adapter.recyclerView, k, items.size());
                                break;
                            }
                        }
                    }
                }
            }
        }

        // The episode list is scrolled to the current episode index when that index lies within
        // the adapter's item count.
        if (listController != null) {
            EpisodeListFragment controller = listController;
            ListPresenter presenter = ListPresenter.fromFragment(controller);
            if (controller.recyclerView != null && controller.episodeAdapter != null && presenter != null) {
                int size = controller.episodeAdapter.getItems().size();
                int idx = presenter.currentIndex;
                if (idx >= 0 && idx < size) {
                    scrollListTo(controller.recyclerView, idx, size);
                }
            }
        }
    }

    /**
     * 退出全屏
     */
    public final void exitFullscreen() {
        // Without an activity nothing changes, not even the flag.
        if (activity == null) return;
        isFullscreen = false;

        activity.setFullscreen(false);
        // Orientation is forced to portrait, matching the portrait height and margins set below.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Title bar and header are shown again; either may be absent from the layout.
        View titleBar = activity.findViewById(ResourceIds.ViewIds.titleBar);
        if (titleBar != null) titleBar.setVisibility(View.VISIBLE);
        View header = activity.findViewById(ResourceIds.ViewIds.header);
        if (header != null) header.setVisibility(View.VISIBLE);

        setPlayerHeight(false);

        // The lock button receives the fullscreen icon here.
        if (lockButton != null) lockButton.setImageResource(ResourceIds.Drawable2.fullscreenIcon);

        updateMargins(false);

        SystemBarsController systemBars = SystemBarsController.with(activity);
        // reset runs before the colour, light-bar and flag settings, and prepare, update and apply
        // run only after all fields are set.
        systemBars.reset();
        systemBars.barColor = ContextCompat.getColor(systemBars.context, ConstEncrypt.a(1389475122, 77878308));
        systemBars.barColorEnabled = true;
        systemBars.setLightBars(false);
        systemBars.setBarFlags(ConstEncrypt.a(744665928, 2048348767));
        systemBars.prepare();
        systemBars.update();
        systemBars.apply();

        // The soft input mode value comes from ConstEncrypt.a.
        activity.getWindow().setSoftInputMode(ConstEncrypt.a(254210941, 1481970295));

        View rootView = activity.findViewById(ResourceIds.ViewIds.root);
        if (rootView != null) {
            // Insets are requested again so views receive them after the bars and layout changed.
            ViewCompat.requestApplyInsets(rootView);
        }
    }

    /**
     * 更新播放按钮图标
     * 播放中与暂停时使用不同图标
     */
    public final void updatePlayIcon() {
        // Skipped when the button or the player is missing.
        if (playButton != null && exoPlayer != null) {
            // ExoPlayer.isPlaying is false while buffering as well as when paused, so buffering
            // also shows the paused icon.
            playButton.setImageResource(exoPlayer.isPlaying() ? ResourceIds.Drawable2.playingIcon : ResourceIds.Drawable2.pausedIcon);
        }
    }
}
