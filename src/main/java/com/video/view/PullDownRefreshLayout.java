/*
 * Hosts a header view above a content view and moves both with translationY to show a pull-down
 * offset, plus an optional pull-up bounce offset on content. Once a vertical move passes touch
 * slop and content can no longer scroll that way, onInterceptTouchEvent claims the gesture, and
 * onTouchEvent maps finger travel through a damped curve into setPullOffset or setBottomOffset. On
 * release past refreshThreshold with a listener set, the layout enters refreshing, animates to
 * headerHeight and posts dispatchRefresh and finishRefresh on a main-thread handler.
 * triggerRefreshFeedback, finishPull and animateBack later return the header to zero.
 * dispatchTouchEvent counts fingers so that this return waits, through pendingFinish, until every
 * finger is up.
 */
package com.video.view;

import android.FallbackHandler;
import android.ThrowUtils;
import android.FallbackHandler2;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.ItemClickListener3;
import android.RefreshAnimatorListener;
import android.ErrorTask;
import android.HomeVideoFragment;
import android.PullOffsetListener;
import android.ThemeManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

import java.util.function.BooleanSupplier;

/**
 * onMeasure and onLayout size and place only header and content, so the FrameLayout gravity and
 * margin rules do not apply to those two views.
 */
public class PullDownRefreshLayout extends FrameLayout {

    // ─────────────────────────────────────────────
    // 常量
    // ─────────────────────────────────────────────
    public static final DecelerateInterpolator decelerateInterpolator =
            new DecelerateInterpolator(ConstEncrypt.c(-2027187772, -272755016));

    // ─────────────────────────────────────────────
    // 子视图 & 状态
    // ─────────────────────────────────────────────
    public View header;
    /**
     * Target of the combined translation; both touch handlers return false right away while this
     * is null, so a layout that inflated no children never pulls.
     */
    public View content;
    public WaveHeaderView waveHeader; // 水波纹 Header 引用（header 不是 WaveHeaderView 时为空）
    /** 上拉回弹复位动画 */
    public ValueAnimator resetAnimator;
    /** 当前下拉偏移（px） */
    public int pullOffset = 0;
    /** Header 最大下拉距离（px） */
    public int maxPullOffset;
    /** Header 完整高度（px） */
    public int headerHeight;
    /** 触发刷新的阈值（px） */
    public int refreshThreshold;
    /** 是否正在刷新 */
    public boolean refreshing = false;
    /** 触摸事件状态 */
    public float downY, downX, lastY;
    /** header 底边的锚点位置（px） */
    public int headerAnchorTop = 0;
    /** 是否处于下拉手势中（用于拦截判断） */
    public boolean pullingDown = false;
    /** 刷新回调 */
    public ItemClickListener3 refreshListener;
    public int bottomOffset = 0;          // 上拉时 content 向上偏移的像素值
    public int maxBottomOffset;           // 最大上拉回弹距离（px）
    public boolean pullingUp = false;     // 是否正在上拉手势中
    /**
     * Read only when onInterceptTouchEvent decides how an upward move starts; when false, an
     * upward vertical move never becomes a bounce and is left to content.
     */
    public boolean pullUpBounceEnabled = true;
    /** 手势方向锁定标记 */
    public char gestureDirection = (char) ConstEncrypt.a(-629470422, -1928795554);
    /**
     * Asked only at the moment a downward pull would start; null counts as permission, so a gate
     * that says no leaves the move to content.
     */
    public BooleanSupplier refreshGate;
    public int offsetAtDown = 0;          // 按下时 pullOffset 快照，用于防跳变计算
    public ValueAnimator offsetAnimator;  // 普通偏移动画（animateOffsetTo 用）
    /** Direction of the move that started while refreshing: 0 undecided, 1 vertical, 2 horizontal. */
    public int refreshDragDirection;
    // ─────────────────────────────────────────────
    // Handler & Runnable
    // ─────────────────────────────────────────────
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Posted by triggerRefreshFeedback when the refresh ends later rather than at once; finishPull
     * and triggerRefreshFeedback remove it first so at most one copy waits.
     */
    public final Runnable finishRunnable = this::finishPull;
    /**
     * Posted from dispatchTouchEvent when a finish was deferred by finishPull and the last finger
     * lifts or the gesture is cancelled.
     */
    public final Runnable settleRunnable = this::animateBack;
    /**
     * Posted after a release starts a refresh so finishRefresh runs even if the caller never ends
     * the refresh; finishPull removes it and detach clears it.
     */
    private final Runnable autoFinishRunnable = this::finishRefresh;
    /**
     * Set when a refresh starts; triggerRefreshFeedback measures the elapsed time from it to
     * decide whether to finish now or post finishRunnable.
     */
    public long refreshStartTime;

    // ─────────────────────────────────────────────
    // 触摸冲突处理：多触点 & 拦截状态 & 刷新反馈延迟任务
    // ─────────────────────────────────────────────
    public final int screenHeight; // 屏幕高度，供下拉阻尼计算参考

    /**
     * Incremented on each down and pointer-down, decremented on each up, kept at zero or above and
     * reset to zero on cancel; finishPull defers while it is above zero.
     */
    public int pointerDownCount = 0;
    public final int touchSlop;           // 滑动阈值
    /**
     * When set, every change of pullOffset also resizes the host fragment's header view inside
     * setPullOffset.
     */
    public PullOffsetListener offsetChangeListener;
    /**
     * Holds the animator started by animateBack so cancelAnimators can stop it before another
     * offset animation begins.
     */
    public AnimatorSet waveAnimatorSet;
    /**
     * Non-null only between a refresh being scheduled and dispatchRefresh running, which lets
     * finishPull cancel a refresh the listener has not yet heard about.
     */
    public Runnable delayedRefresh;

    /**
     * Set by finishPull while fingers are down and cleared by animateBack; while set, a release
     * does not start its own offset animation.
     */
    public boolean pendingFinish = false;

    public PullDownRefreshLayout(Context context) {
        this(context, null);
    }

    public PullDownRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Sets defaults that onFinishInflate may replace once the children are known; touch slop and
     * screen height are read once here and never refreshed.
     */
    public PullDownRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 允许子视图绘制到 padding 与自身边界之外，避免意外裁剪
        setClipChildren(false);
        setClipToPadding(false);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // 屏幕高度
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        // Default header height; refreshThreshold equals it, so a release refreshes only when
        // pullOffset has reached the full header height.
        headerHeight = dpToPx(ConstEncrypt.c(1505767054, 1279250324));
        float headerHeightF = headerHeight;
        refreshThreshold = (int) (1.0F * headerHeightF);
        maxPullOffset = (int) (ConstEncrypt.c(-249290774, -428343568) * headerHeightF);
        // Starting value only; onLayout replaces maxBottomOffset with a value based on the layout
        // height whenever that value is positive.
        maxBottomOffset = (int) (ConstEncrypt.c(789149451, 1190827537) * screenHeight);
    }

    // ─────────────────────────────────────────────
    // 生命周期
    // ─────────────────────────────────────────────

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // The branches below pick header and content from the inflated children; if neither branch
        // runs, both stay null and touch handling returns false early.
        int childCount = getChildCount();
        if (JniBridge.jeq(childCount, 1, -1064328587, 15835165, -1760697486)) {
            // ── 单子视图：自动创建 WaveHeaderView 作为 header ──
            content = getChildAt(0);
            header = new WaveHeaderView(getContext(), null);
            // The created header is given exactly headerHeight, matching the height onMeasure
            // forces on it.
            LayoutParams headerLp = new LayoutParams(LayoutParams.MATCH_PARENT, headerHeight);
            addView(header, 0, headerLp);
            waveHeader = (WaveHeaderView) header;

        } else if (!JniBridge.jlt(childCount, 2, -1299513966, -1363216688, 1263004248)) {
            // ── 两个及以上子视图：第一个为 header，第二个为 content ──
            header = getChildAt(0);
            // waveHeader is set only when the header really is a WaveHeaderView, so every wave and
            // spinner feature checks it for null and is skipped otherwise.
            content = getChildAt(1);
            // header 可能是 WaveHeaderView 也可能是普通 View
            waveHeader = JniBridge.ji(JniBridge.i(header, WaveHeaderView.class) ? 1 : 0, 1351069687, 1335631021, 1214796352) != 0
                    ? (WaveHeaderView) header : null;

            // 优先使用 XML 指定的高度，否则用默认值兜底
            if (JniBridge.jo(header.getLayoutParams(), 626521900, -1465281630, -628259436) != null
                    && header.getLayoutParams().height > 0) {
                // A positive XML height wins; match_parent or wrap_content are negative and fall
                // through to the larger of the default and a second dp value.
                headerHeight = header.getLayoutParams().height;
            } else {
                headerHeight = Math.max(headerHeight, dpToPx(ConstEncrypt.c(1017317163, 698410545)));
            }
            // Recomputed here because headerHeight may have changed since the constructor;
            // maxBottomOffset does not depend on it and is left alone.
            refreshThreshold = (int) (headerHeight * 1.0F);
            maxPullOffset = (int) (ConstEncrypt.c(819651403, 663290449) * headerHeight);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes every callback on the handler, including pending dispatchRefresh, finishRunnable
        // and autoFinishRunnable, so the listener hears nothing after detach.
        cancelAnimators();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final boolean performClick() {
        // Reports a click as handled whatever the superclass returns; onTouchEvent calls
        // super.performClick directly when a pull ends.
        super.performClick();
        return true;
    }

    // ─────────────────────────────────────────────
    // 多触点计数
    // ─────────────────────────────────────────────
    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        // 环境校验
        switch (JniBridge.x2(571380244)) {
            // Execution continues only when this switch value is 0; every other value throws or
            // calls a fallback handler and returns early, so the event is reported unhandled.
            case 0:
                break;
            case 1:
                ThrowUtils.throwRuntimeDefault();
                return false;
            case 2:
                FallbackHandler.handle();
                return false;
            case 3:
                ThrowUtils.throwIllegalStateDefault();
                return false;
            default:
                FallbackHandler2.handle();
                return false;
        }
        switch (JniBridge.x(1063168835)) {
            case 0:
                break;
            case 1:
                ThrowUtils.throwRuntimeDefault();
                return false;
            case 2:
                FallbackHandler.handle();
                return false;
            case 3:
                ThrowUtils.throwIllegalStateDefault();
                return false;
            default:
                FallbackHandler2.handle();
                return false;
        }
        // Counting happens before the event is passed down, so onTouchEvent's release handling
        // already sees the updated count.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                pointerDownCount++;
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                // Math.max keeps the count at zero or above even if an up arrives without a
                // matching down.
                pointerDownCount = Math.max(0, JniBridge.g(pointerDownCount, 1));
                // 所有手指抬起后执行被推迟的收尾
                if (JniBridge.ji(pointerDownCount, 850915173, 1525538101, 1059705674) == 0
                        && JniBridge.ji(pendingFinish ? 1 : 0, 2066511607, -101953070, -709638593) != 0) {
                    // Posted rather than called, so animateBack runs after this up event has
                    // finished its own dispatch, including onTouchEvent, which skips its offset
                    // animation while pendingFinish is set.
                    handler.post(settleRunnable);
                }
                break;

            case MotionEvent.ACTION_CANCEL:
                // After a cancel no matching up events arrive, so the count is reset instead of
                // being decremented.
                pointerDownCount = 0;
                if (JniBridge.ji(pendingFinish ? 1 : 0, 488885072, -793108575, -1695926805) != 0) {
                    handler.post(settleRunnable);
                }
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    // ─────────────────────────────────────────────
    // 测量
    // ─────────────────────────────────────────────
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 环境校验
        switch (JniBridge.x1(1774334713)) {
            // Same gate as in dispatchTouchEvent: only the value 0 lets measuring continue.
            case 0:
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
        // Spec sizes are used whatever their mode, so this layout takes the full size its parent
        // offers even under wrap_content.
        int w = MeasureSpec.getSize(widthMeasureSpec);
        int h = MeasureSpec.getSize(heightMeasureSpec);

        // Header 固定高度 headerHeight，宽度沿用父容器的测量规格
        if (JniBridge.jo(header, -758441764, -1819300258, 372725656) != null) {
            int headerHeightSpec = MeasureSpec.makeMeasureSpec(headerHeight, ConstEncrypt.a(-1666316852, -1948392234));
            // measureChild subtracts this layout's padding from the width spec, while content
            // below is measured at the raw full size.
            measureChild(header, widthMeasureSpec, headerHeightSpec);
        }
        // Content 与父容器同尺寸
        if (JniBridge.jo(content, 982932633, 640251642, 1271712633) != null) {
            int contentWidthSpec  = MeasureSpec.makeMeasureSpec(w, ConstEncrypt.a(-967540645, -785948351));
            int contentHeightSpec = MeasureSpec.makeMeasureSpec(h, ConstEncrypt.a(-534550050, -145717052));
            content.measure(contentWidthSpec, contentHeightSpec);
        }
        // The measured size is the parent-offered size and does not depend on the children.
        setMeasuredDimension(w, h);
    }

    // ─────────────────────────────────────────────
    // 布局
    // ─────────────────────────────────────────────
    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        // 环境校验
        switch (JniBridge.x(1897412208)) {
            case 0:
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
        // w and h are this view's own size; children are positioned in local coordinates starting
        // at 0.
        int w = JniBridge.g(r, l);
        int h = b - t;
        // maxBottomOffset tracks the current height; a non-positive result, such as during a
        // zero-height layout, keeps the previous value.
        int newMaxBottom = (int) (ConstEncrypt.c(-710576453, -1135175775) * h);
        if (newMaxBottom > 0) maxBottomOffset = newMaxBottom;
        if (JniBridge.jo(header, 788440371, 848007227, 1258738706) != null) {
            // The header's bottom edge sits on headerAnchorTop, so with pullOffset 0 it lies just
            // above the anchor. Example: anchor 0 and headerHeight 200 give bounds -200..0;
            // pullOffset 120 then shows it at -80..120.
            int header_top    = headerAnchorTop - headerHeight;
            int header_bottom = headerAnchorTop;
            header.layout(0, header_top, w, header_bottom);
        }

        if (JniBridge.jo(content, -2087902113, 306061162, -960439761) != null) {
            // Content 铺满父容器，translationY 负责偏移用户可见位置
            content.layout(0, 0, w, h);
        }

        // 重新布局后立即应用当前偏移，避免 layout 归零造成跳帧
        applyTranslations();
    }

    // ─────────────────────────────────────────────
    // 触摸拦截（核心逻辑）
    // ─────────────────────────────────────────────

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        // 环境校验
        switch (JniBridge.x(1080311786)) {
            case 0:
                break;
            case 1:
                ThrowUtils.throwRuntimeDefault();
                return false;
            case 2:
                FallbackHandler.handle();
                return false;
            case 3:
                ThrowUtils.throwIllegalStateDefault();
                return false;
            default:
                FallbackHandler2.handle();
                return false;
        }
        // Without content there is nothing to pull, so events go to children unchanged.
        if (JniBridge.jo(content, -1186683014, -527526825, 247058999) == null) return false;
        float x = event.getX();
        float y = event.getY();
        // During a refresh only a vertical drag is taken over, so the visible header can be
        // dragged; horizontal swipes go to children.
        if (JniBridge.ji(refreshing ? 1 : 0, 1370556870, 970865990, 1058854298) != 0) {
            int action = event.getActionMasked();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    // 记录坐标并开始方向追踪
                    downX = x;
                    lastY = y;
                    downY = y;
                    // onTouchEvent adds the drag to this snapshot, which is headerHeight while
                    // refreshing, so the header does not jump when the drag starts.
                    offsetAtDown = pullOffset;
                    refreshDragDirection = 0;
                    return false;

                case MotionEvent.ACTION_MOVE:
                    // 由方向判定：纵向越过阈值即接管，用于在刷新中拖动 header
                    if (refreshDragDirection == 0 && Math.max(Math.abs(x - downX), Math.abs(y - downY)) >= touchSlop) {
                        refreshDragDirection = Math.abs(y - downY) > Math.abs(x - downX) ? 1 : 2;
                    }
                    // Unlike the non-refreshing path, downY is not shifted here, so onTouchEvent
                    // measures the drag from the original down point.
                    return refreshDragDirection == 1;

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    refreshDragDirection = 0;
                    return false;
            }
            return false;
        }

        int action = event.getActionMasked();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                lastY = y;
                downY = y;
                offsetAtDown = pullOffset;         // 快照，供 ACTION_MOVE 防跳变计算使用
                // Taken with offsetAtDown so that both pull directions start from the offsets
                // present at touch-down.
                boundAtDown = bottomOffset;
                pullingDown = false;
                pullingUp = false;
                gestureDirection = (char) ConstEncrypt.a(733257598, 2093448714);
                return false;   // 让子视图有机会处理

            case MotionEvent.ACTION_MOVE:
                // lastY is not updated by intercept moves that decide nothing, so dy here is the
                // total vertical travel since the down event.
                float dx = x - downX;
                float dy = y - lastY;

                if (JniBridge.ji(pullingDown ? 1 : 0, 231130479, 1956251676, 774843497) == 0
                        && JniBridge.ji(pullingUp ? 1 : 0, 1395768566, 1202087300, 1139030120) == 0
                        && !JniBridge.jeq(gestureDirection, ConstEncrypt.a(-1015520186, -1811184332), 1864537801, 1960941769, 1286663962)) {
                    float slop = touchSlop;
                    // Intent needs travel of at least touch slop on the dominant axis; a perfect
                    // diagonal, with |dx| equal to |dy|, is neither vertical nor horizontal and is
                    // checked again on the next move.
                    boolean verticalIntent = Math.abs(dy) >= slop && Math.abs(dy) > Math.abs(dx);
                    boolean horizontalIntent = Math.abs(dx) >= slop && Math.abs(dx) > Math.abs(dy);

                    if (JniBridge.ji(verticalIntent ? 1 : 0, -861675356, -1284097493, 681982869) != 0) {
                        // 锁定为纵向
                        gestureDirection = (char) ConstEncrypt.a(353368351, 1115428979);

                        // 下拉刷新
                        if (dy > 0) {
                            // 环境校验
                            switch (JniBridge.x2(-1794125033)) {
                                case 0:
                                    break;
                                case 1:
                                    ThrowUtils.throwRuntimeDefault();
                                    return false;
                                case 2:
                                    FallbackHandler.handle();
                                    return false;
                                case 3:
                                    ThrowUtils.throwIllegalStateDefault();
                                    return false;
                                default:
                                    FallbackHandler2.handle();
                                    return false;
                            }
                            View c;
                            boolean canPull = (JniBridge.jo(refreshGate, -1110727330, -2101120821, 1752904847) == null
                                    || JniBridge.ji(refreshGate.getAsBoolean() ? 1 : 0, -534756433, 843484193, -2062209388) != 0)
                                    && JniBridge.jo(c = content, 1200610481, 1823182706, 2086122201) != null
                                    && JniBridge.ji(c.canScrollVertically(-1) ? 1 : 0, 1259056871, 682439566, 886406259) == 0;
                            // A pull starts only if refreshGate is null or returns true, content
                            // exists, and content.canScrollVertically(-1) returns false.
                            if (JniBridge.ji(canPull ? 1 : 0, -719913205, -1178505626, 1000632439) != 0) {
                                pullingDown = true;
                                // Shifting downY by slop makes onTouchEvent's dy start at slop
                                // instead of 0. Example: slop 8 and y 300 give downY 292; a next
                                // move to y 310 gives dy 18.
                                downY = y - slop;   // 从越过阈值的位置重新计位移
                                lastY = y;
                                ViewParent p = getParent();
                                if (JniBridge.jo(p, 1068865888, 589434090, 1273263248) != null) {
                                    // Stops ancestors from intercepting the rest of the gesture,
                                    // so a scrolling or paging parent cannot take the pull away.
                                    p.requestDisallowInterceptTouchEvent(true);
                                }
                                // Returning true routes later events to onTouchEvent and sends the
                                // child an ACTION_CANCEL, ending its own handling of this gesture.
                                return true;
                            }
                        }

                        // 上拉
                        if (dy < 0 && JniBridge.ji(pullUpBounceEnabled ? 1 : 0, 92622521, 1854351080, 1014073675) != 0) {
                            View c = content;
                            // 环境校验
                            switch (JniBridge.x(-827837713)) {
                                case 0:
                                    break;
                                case 1:
                                    ThrowUtils.throwRuntimeDefault();
                                    return false;
                                case 2:
                                    FallbackHandler.handle();
                                    return false;
                                case 3:
                                    ThrowUtils.throwIllegalStateDefault();
                                    return false;
                                default:
                                    FallbackHandler2.handle();
                                    return false;
                            }
                            boolean canBounce = !(JniBridge.jo(c, 1775563860, -467823142, -625311596) == null
                                    || JniBridge.ji(c.canScrollVertically(1) ? 1 : 0, 1493903952, -740564302, -576509448) != 0);
                            // Bounce starts only when content exists and content.canScrollVertically(1) returns
                            // false.
                            if (JniBridge.ji(canBounce ? 1 : 0, 1552809627, -1564348160, -1455427967) != 0) {
                                pullingUp = true;
                                // Mirror of the pull-down shift: dy in onTouchEvent starts at
                                // -slop, so totalUp starts at boundAtDown plus slop.
                                downY = slop + y;
                                lastY = y;
                                // Re-snapshotted here because bottomOffset may have changed since
                                // the down event, for example while resetAnimator was still
                                // running.
                                boundAtDown = bottomOffset;
                                ViewParent p = getParent();
                                if (JniBridge.jo(p, 2077679739, 2066843385, 1469351832) != null) {
                                    p.requestDisallowInterceptTouchEvent(true);
                                }
                                return true;
                            }
                        }
                        // A vertical move that starts neither pull still keeps ancestors from
                        // intercepting, and the event stays with content so it scrolls normally.
                        ViewParent p = getParent();
                        if (JniBridge.jo(p, 2005595419, -1938299595, -1399918284) != null) {
                            p.requestDisallowInterceptTouchEvent(true);
                        }
                        return false;
                    }
                    if (JniBridge.ji(horizontalIntent ? 1 : 0, -1383109317, 2011384398, -1927297425) != 0) {
                        // 锁定为横向
                        gestureDirection = (char) ConstEncrypt.a(-63379914, -1421146300);
                    }
                }
                break;
        }
        return false;
    }

    /**
     * 将当前偏移以 translationY 应用到 header 与 content，不改动 layout。
     * <p>
     * content 的 translationY = pullOffset（下拉正值）- bottomOffset（上拉正值）
     */
    public final void applyTranslations() {
        // Called from onLayout, setPullOffset and setBottomOffset; it only changes translationY,
        // so no new measure or layout pass is needed.
        if (JniBridge.jo(header, 1378483894, -271565531, -360045943) != null) {
            header.setTranslationY(pullOffset);
        }
        if (JniBridge.jo(content, 1001395915, -1941286649, -527849770) != null) {
            // pullOffset 下拉正值向下，bottomOffset 上拉正值向上（负方向）
            content.setTranslationY(JniBridge.g(pullOffset, bottomOffset));
        }
    }

    /**
     * 取消所有动画
     */
    public final void cancelAnimators() {
        // 环境校验
        switch (JniBridge.x(1902127656)) {
            // Only the value 0 lets cancelling continue; callers such as animateOffsetTo then
            // start their animator on top of whatever was running.
            case 0:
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
        // Each of the three animators is cancelled only if it exists and is running, so it is safe
        // to call before any animator has been created.
        if (JniBridge.jo(waveAnimatorSet, -1422150809, 1462079736, -1418870139) != null
                && JniBridge.ji(waveAnimatorSet.isRunning() ? 1 : 0, 1859746259, -1101083563, -2014030692) != 0) {
            waveAnimatorSet.cancel();
        }
        if (JniBridge.jo(offsetAnimator, 2013304935, -157580166, -639042297) != null
                && JniBridge.ji(offsetAnimator.isRunning() ? 1 : 0, 1144623810, 444802038, 164188206) != 0) {
            offsetAnimator.cancel();
        }
        if (JniBridge.jo(resetAnimator, 858825786, 1401955354, 936599866) != null
                && JniBridge.ji(resetAnimator.isRunning() ? 1 : 0, -745349192, -313596368, 1773131922) != 0) {
            resetAnimator.cancel();
        }
    }

    /**
     * 当前 content 相对于父容器的实际 Y 偏移（px）
     * = 下拉偏移 - 上拉偏移
     */
    public int getContentTranslationYPx() {
        // Uses the same expression applyTranslations gives to content, so it matches content's
        // translationY after the last apply.
        return JniBridge.g(pullOffset, bottomOffset);
    }

    /**
     * 结束刷新；仍有手指按下时推迟到全部抬起后执行
     */
    public final void finishPull() {
        // Removing the pending dispatch means the listener never receives onRefresh if the refresh
        // ends before its delay runs out.
        if (JniBridge.jo(delayedRefresh, 1998850371, -1772120203, -1240957140) != null) {
            handler.removeCallbacks(delayedRefresh);
            delayedRefresh = null;
        }
        handler.removeCallbacks(finishRunnable);
        // Both finishing paths are removed so the finish cannot run a second time after this call.
        handler.removeCallbacks(autoFinishRunnable);
        // With fingers still down the return animation would fight the drag, so it is deferred;
        // dispatchTouchEvent posts settleRunnable once the count reaches 0.
        if (pointerDownCount > 0) {
            pendingFinish = true;
            return;
        }
        animateBack();
    }

    /**
     * dp 转 px
     */
    public final int dpToPx(float dp) {
        // The local named density actually holds dp times display density; a constant is added
        // before truncation to int.
        float density = dp * getResources().getDisplayMetrics().density;
        return (int) (ConstEncrypt.c(206419522, 1681807192) + density);
    }

    /**
     * 退出刷新状态并执行回弹动画
     */
    public final void animateBack() {
        // refreshing is cleared first because setPullOffset keeps the offset at or above
        // headerHeight while refreshing, which would stop the header from going below full height.
        pendingFinish = false;
        refreshing = false;
        cancelAnimators();

        // The start value is captured once, so each frame scales from it rather than from the
        // offset the previous frame left.
        final int startOffset = pullOffset;
        final int pivotYResetInt = dpToPx(ConstEncrypt.c(-1833766540, -2065624978));
        final float fromScX    = ConstEncrypt.c(-217188130, -1687441249);
        final float toScY      = ConstEncrypt.c(705871231, 1113348020);
        // A linear 0..1 fraction drives the offset to startOffset times (1 - f). Example:
        // startOffset 200 at f 0.25 gives 150, and f 1 gives 0.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(ConstEncrypt.b(-3898108685911025541L, 3669889648355408875L));
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            // The header shrinks from fromScX to toScY about pivotYResetInt while the offset eases to 0.
            float f = a.getAnimatedFraction();
            setPullOffset((int) (startOffset * (1f - f)));
            if (header != null) {
                header.setPivotY(pivotYResetInt);
                header.setScaleX(fromScX + (toScY - fromScX) * f);
                header.setScaleY(fromScX + (toScY - fromScX) * f);
                // The last frame forces scale 1 so the header ends unscaled whatever the two scale
                // constants are.
                if (f >= 1f) {
                    header.setScaleX(1f);
                    header.setScaleY(1f);
                }
            }
        });
        // Wrapped and stored in waveAnimatorSet so cancelAnimators can stop this return when a new
        // drag or animation begins.
        waveAnimatorSet = new AnimatorSet();
        waveAnimatorSet.play(animator);
        waveAnimatorSet.start();
    }

    /**
     * 刷新完成时的水波纹与触觉反馈，并安排结束刷新
     */
    public final void triggerRefreshFeedback() {
        // Does nothing outside a refresh, so a late finishRefresh after the layout has already
        // returned changes nothing.
        if (JniBridge.ji(refreshing ? 1 : 0, -1379331145, 907904089, -861440268) == 0) return;
        if (JniBridge.jo(waveHeader, 257340463, -2100012021, -621737666) != null) {
            View wave = waveHeader.getWaveView();
            // If the wave view is missing, has no measured size, or fails the visibility test, the
            // wave is only reset and no snapshot is made.
            if (JniBridge.jo(wave, 1491823091, 1364783550, 1589672279) == null
                    || JniBridge.ji(wave.getVisibility(), 1421453932, 1972881637, 1985840019) != 0
                    || wave.getWidth() <= 0 || wave.getHeight() <= 0) {
                waveHeader.resetWave();
            } else {
                Bitmap bitmap = Bitmap.createBitmap(
                        wave.getWidth(),
                        wave.getHeight(),
                        Bitmap.Config.ARGB_8888);
                // The wave is drawn into the bitmap before resetWave so the snapshot keeps its
                // current look.
                wave.draw(new Canvas(bitmap));
                int[] wavePos = new int[2];
                wave.getLocationInWindow(wavePos);
                int[] containerPos = new int[2];
                getLocationInWindow(containerPos);
                // Window coordinates of both views are subtracted to get the wave's position
                // inside this layout.
                float startX = wavePos[0] - containerPos[0];
                float startY = wavePos[1] - containerPos[1];
                waveHeader.resetWave();
                ImageView sheetView = new ImageView(getContext());
                sheetView.setScaleType(ImageView.ScaleType.MATRIX);
                // A full-size ImageView is added on top; MATRIX scale type draws the bitmap
                // unscaled from its top-left corner, placed over the wave by the translations.
                addView(sheetView, new LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.MATCH_PARENT));
                sheetView.bringToFront();
                sheetView.setTranslationX(startX);
                sheetView.setTranslationY(startY);
                sheetView.setImageBitmap(bitmap);
                // ViewPropertyAnimator starts on its own: the snapshot fades out while moving up
                // by the wave's height, and the bitmap and view are then handed to ErrorTask as
                // the end action.
                sheetView.animate().alpha(0f).translationYBy(-wave.getHeight())
                        .withEndAction(new ErrorTask(this, bitmap, sheetView, 25));
            }
        }

        // 触觉反馈
        if (!JniBridge.jlt(Build.VERSION.SDK_INT, ConstEncrypt.a(487343531, 1249879215), -254671952, 2092534124, -619156538)) {
            performHapticFeedback(ConstEncrypt.a(1379254418, 88482200));
        } else {
            // 0 is HapticFeedbackConstants.LONG_PRESS; the other branch picks its constant by SDK
            // level.
            performHapticFeedback(0);
        }
        // Any finish posted earlier is removed so only the one chosen below stays scheduled.
        handler.removeCallbacks(finishRunnable);
        long elapsed = System.currentTimeMillis() - refreshStartTime;
        // Once enough time has passed since refreshStartTime the layout finishes now; otherwise
        // finishPull is posted with a delay computed from a constant and the elapsed time.
        if (elapsed >= ConstEncrypt.b(-6381729426394843094L, 6658212626077588184L)) {
            finishPull();
        } else {
            handler.postDelayed(finishRunnable,
                    JniBridge.v(ConstEncrypt.b(1684695728568327203L, -1411862903176479023L), elapsed));
        }
    }

    // ─────────────────────────────────────────────
    // 触摸事件处理
    // ─────────────────────────────────────────────
    public int boundAtDown = 0;            // 按下或开始上拉时 bottomOffset 的快照

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // 环境校验
        switch (JniBridge.x1(2096704428)) {
            case 0:
                break;
            case 1:
                ThrowUtils.throwRuntimeDefault();
                return false;
            case 2:
                FallbackHandler.handle();
                return false;
            case 3:
                ThrowUtils.throwIllegalStateDefault();
                return false;
            default:
                FallbackHandler2.handle();
                return false;
        }
        // Same early exit as onInterceptTouchEvent; without content no offset is changed.
        if (JniBridge.jo(content, -683568890, 255402074, -1895083962) == null) return false;
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // dy is measured from downY, which onInterceptTouchEvent shifted by touch slop
                // when the pull began.
                float dy = y - downY;

                if (JniBridge.ji(pullingUp ? 1 : 0, 1020566094, 1000782977, 1342293973) != 0) {
                    // Moving up makes dy negative, so totalUp grows with upward travel. Example:
                    // boundAtDown 0 and dy -58 give totalUp 58.
                    float totalUp = boundAtDown - dy;
                    int maxBottom = maxBottomOffset;
                    int height = getHeight();
                    int newBO = 0;
                    // A totalUp of zero or less leaves newBO at 0, so dragging back down past the
                    // start removes the bounce entirely.
                    if (totalUp > 0) {
                        // 阻尼压缩：位移越大增长越慢
                        double softRef = Math.max(ConstEncrypt.d(-2666552036675873835L, 2168398496470987471L) * height,
                                ConstEncrypt.d(-2281625430272150673L, 6572504749144445557L));
                        double excess = Math.max(0.0F, ConstEncrypt.c(990273465, 1400225443) * totalUp);
                        // The result is the smaller of excess and maxBottom times (1 -
                        // base^(-excess / softRef)); setBottomOffset then clamps it to
                        // 0..maxBottomOffset.
                        newBO = (int) Math.min((1.0
                                - Math.pow(ConstEncrypt.d(5816026197097885653L, -1448295409195594033L), -excess / softRef)) * maxBottom,
                                excess);
                    }
                    setBottomOffset(newBO);
                } else {
                    // 以按下时的偏移为基准叠加本次位移
                    float totalDown = JniBridge.f(offsetAtDown, (int) dy);
                    int maxPull = maxPullOffset;
                    int height = getHeight();
                    // 环境校验
                    switch (JniBridge.x1(344250908)) {
                        case 0:
                            break;
                        case 1:
                            ThrowUtils.throwRuntimeDefault();
                            return false;
                        case 2:
                            FallbackHandler.handle();
                            return false;
                        case 3:
                            ThrowUtils.throwIllegalStateDefault();
                            return false;
                        default:
                            FallbackHandler2.handle();
                            return false;
                    }
                    int newOffset = 0;
                    if (totalDown > 0) {
                        // 阻尼压缩：位移越大增长越慢
                        double softRef = Math.max(screenHeight / ConstEncrypt.d(-1954447566951258087L, 6911155947545921795L), height);
                        double excess = Math.max(0.0F, ConstEncrypt.c(-1600643755, -924058545) * totalDown);
                        // Same shape as the pull-up curve, bounded by excess and by maxPull times
                        // the curve term.
                        newOffset = (int) Math.min((1.0
                                - Math.pow(ConstEncrypt.d(3607375067288775407L, -8547889819153675275L), -excess / softRef)) * maxPull,
                                excess);
                    }
                    // setPullOffset clamps to 0..maxPullOffset and, while refreshing, raises the
                    // value to at least headerHeight, so a drag during a refresh cannot hide the
                    // header.
                    setPullOffset(newOffset);
                }
                lastY = y;
                // Every move that reaches this handler is consumed, whether it drives the bounce
                // or the pull.
                return true;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                gestureDirection = (char) ConstEncrypt.a(-1154496527, -329505147);
                // 环境校验
                switch (JniBridge.x2(1015364027)) {
                    case 0:
                        break;
                    case 1:
                        ThrowUtils.throwRuntimeDefault();
                        return false;
                    case 2:
                        FallbackHandler.handle();
                        return false;
                    case 3:
                        ThrowUtils.throwIllegalStateDefault();
                        return false;
                    default:
                        FallbackHandler2.handle();
                        return false;
                }

                // A bounce is released first; pull-down handling below is skipped for this
                // release.
                if (bottomOffset > 0) {
                    cancelAnimators();
                    resetAnimator = ValueAnimator.ofInt(bottomOffset, 0);
                    resetAnimator.setDuration(ConstEncrypt.b(2102182865352343032L, -1863003908791673394L));
                    resetAnimator.setInterpolator(decelerateInterpolator);
                    resetAnimator.addUpdateListener(new RefreshAnimatorListener(this, 0));
                    resetAnimator.start();

                } else if (JniBridge.ji(pendingFinish ? 1 : 0, -1665247761, -1659462452, 1457203257) == 0) {
                    // Releasing a drag made during a refresh returns the header to its full
                    // height.
                    if (JniBridge.ji(refreshing ? 1 : 0, -1581433301, -156963099, 6959572) != 0) {
                        animateOffsetTo(headerHeight);
                    } else if (pullOffset > 0) {
                        // Below the threshold, or with no listener, the header just returns to 0
                        // and no refresh starts.
                        if (JniBridge.jlt(pullOffset, refreshThreshold, 216546774, -1515233499, -30112791)
                                || JniBridge.jo(refreshListener, 1517895881, -93269959, -142970390) == null) {
                            animateOffsetTo(0);
                        } else {
                            refreshing = true;
                            refreshStartTime = System.currentTimeMillis();
                            // The task is stored so finishPull can cancel it. The finishRefresh task
                            // below is stored too, so finishPull or detach can clear it.
                            delayedRefresh = this::dispatchRefresh;
                            handler.postDelayed(delayedRefresh, ConstEncrypt.b(-8849623759850405942L, 9090201313185205592L));

                            animateOffsetTo(headerHeight);

                            // Ends the refresh after a delay even if finishRefresh is never
                            // called; startRefresh does not post this.
                            handler.postDelayed(autoFinishRunnable, ConstEncrypt.b(5124882242833407139L, -4893707716948050351L));
                        }
                    }
                }

                // Ending a pull counts as a click for accessibility, and the flags are cleared so
                // the next gesture starts fresh.
                if (JniBridge.ji(pullingDown ? 1 : 0, -1833257751, 1238271354, -1945644919) != 0
                        || JniBridge.ji(pullingUp ? 1 : 0, 214930936, -337312341, -1336315575) != 0) {
                    pullingDown = false;
                    pullingUp = false;
                    super.performClick();
                    return true;
                }

                // A release that ends neither pull falls back to normal FrameLayout handling.
                return super.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }

    /**
     * 平滑动画到指定偏移
     */
    public final void animateOffsetTo(int target) {
        // 环境校验
        switch (JniBridge.x2(1709252548)) {
            case 0:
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
        // Any running offset, reset or return animator is cancelled, so only one animation moves
        // the offset.
        cancelAnimators();
        // Starts from the current pullOffset, so an animation that interrupts a drag or another
        // animation continues without a jump.
        ValueAnimator animator = ValueAnimator.ofInt(pullOffset, target);
        animator.setDuration(ConstEncrypt.b(4190191886918185653L, -4526189440463760765L));
        animator.setInterpolator(decelerateInterpolator);
        animator.addUpdateListener(new RefreshAnimatorListener(this, 1));
        offsetAnimator = animator;
        animator.start();
    }

    /**
     * 设置上拉偏移（限制在 0 ~ maxBottomOffset）
     */
    public final void setBottomOffset(int offset) {
        // 环境校验
        switch (JniBridge.x(1533330628)) {
            case 0:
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
        // Example: maxBottomOffset 300 and offset 450 give 300; a negative offset gives 0.
        int clamped = Math.max(0, Math.min(offset, maxBottomOffset));
        // An unchanged value skips applyTranslations, so repeated moves inside the clamp cost
        // nothing.
        if (JniBridge.jeq(bottomOffset, clamped, -90740084, 80097606, -1457341744)) return;
        bottomOffset = clamped;
        applyTranslations(); // 用 translationY，不动 layout
    }

    public void setHeaderAnchorTopPx(int anchorTopPx) {
        // Negative anchors become 0; an unchanged anchor skips the layout request.
        int clamped = Math.max(0, anchorTopPx);
        if (JniBridge.jeq(headerAnchorTop, clamped, -556052279, -958688671, 1332945842)) return;
        headerAnchorTop = clamped;
        // 需要重新按新锚点摆放 header，重走一遍 onLayout
        requestLayout();
    }

    // ─────────────────────────────────────────────
    // 下拉偏移
    // ─────────────────────────────────────────────

    public final void setPullOffset(int offset) {
        // 环境校验
        switch (JniBridge.x1(27729909)) {
            case 0:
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
        int max = maxPullOffset;
        int min = headerHeight;
        boolean ok = refreshing;
        // Example: maxPullOffset 400 and headerHeight 200: an offset of 500 becomes 400; while
        // refreshing an offset of 50 becomes 200.
        int clamped = Math.max(0, Math.min(offset, max));
        if (JniBridge.ji(ok ? 1 : 0, 1917270671, 1885390844, 1431575657) != 0) {
            clamped = Math.max(min, clamped);
        }
        // An unchanged offset returns before any spinner or listener work, so nothing below runs
        // more than once for the same value.
        if (JniBridge.jeq(pullOffset, clamped, -1292615696, -1927416435, 1754934119)) return;
        pullOffset = clamped;

        applyTranslations();
        if (JniBridge.jo(waveHeader, -310665663, -1829716261, 687391104) != null) {
            if (JniBridge.ji(refreshing ? 1 : 0, 946235045, 296852535, 2124684168) != 0) {
                // While refreshing, the header is moved last in child order so it draws above
                // content.
                waveHeader.bringToFront();
            }
            WaveHeaderView wave = waveHeader;
            boolean visible = refreshing;
            ImageView waveImageView = wave.spinnerView;
            // 环境校验
            switch (JniBridge.x1(-896450865)) {
                case 0:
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
            // Not refreshing: the spinner view is hidden (4 is INVISIBLE) and, if it holds a
            // drawable, the spinner's callback is cleared and the drawable removed so it no longer
            // redraws the view.
            if (JniBridge.ji(visible ? 1 : 0, 899449453, 1310840649, 751744062) == 0) {
                waveImageView.setVisibility(4);
                if (JniBridge.jo(waveImageView.getDrawable(), -396326058, 417511719, -1477323925) != null) {
                    wave.spinner.setCallback(null);
                    waveImageView.setImageDrawable(null);
                }
            } else {
                // Refreshing: the spinner is attached, shown (0 is VISIBLE) and started if it is
                // Animatable; this repeats on every offset change during a refresh.
                waveImageView.setImageDrawable(wave.spinner);
                waveImageView.setVisibility(0);
                Drawable d = waveImageView.getDrawable();
                if (JniBridge.ji(JniBridge.i(d, Animatable.class) ? 1 : 0, -1477826101, -472487457, 323985678) != 0) {
                    ((Animatable) d).start();
                }
            }
        }
        if (JniBridge.jo(offsetChangeListener, -1116669054, -1313737403, 1538453469) != null) {
            PullOffsetListener l = offsetChangeListener;
            HomeVideoFragment host = l.host;
            int mp = l.baseHeight;
            // 环境校验
            switch (JniBridge.x(-102323622)) {
                case 0:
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
            // Called before the null check below, so the host gets a chance to find its header
            // view on each change.
            host.findHeaderViews();
            if (JniBridge.jo(host.headerView, 1633929953, -1233964748, -2140988721) != null && mp > 0) {
                Context ctx = host.getContext();
                if (JniBridge.jo(ctx, 437929342, 823329959, 2088411331) != null
                        && JniBridge.ji(ThemeManager.isFlagSet(ctx) == 1 ? 1 : 0, -731701442, -1827976492, 270251248) != 0) {
                    // When the theme flag is set for the host context, updateHeaderLayout replaces the height
                    // update.
                    host.updateHeaderLayout();
                    return;
                }
                // 有基准高度时优先使用，否则使用监听器携带的值
                int anchorBase = host.anchorState.height;
                // host.anchorState.height takes priority only when it is positive; otherwise the listener's mp
                // is used.
                int baseH = anchorBase > 0 ? anchorBase : mp;
                // The host header grows by the pull offset. Example: base 300 and clamped 120 give
                // a height of 420.
                ViewGroup.LayoutParams lp = host.headerView.getLayoutParams();
                if (JniBridge.jo(lp, -1626277580, -951960899, 253829779) != null) {
                    int target = baseH + clamped;
                    // Layout params are written only when the height really changes, which avoids
                    // a relayout request on every identical frame.
                    if (!JniBridge.jeq(lp.height, target, 410754203, -2008382757, -951910566)) {
                        lp.height = target;
                        host.headerView.setLayoutParams(lp);
                        if (JniBridge.jo(host.bottomBarTitle, -218567769, 1511356377, -6390428) != null) {
                            // The title is redrawn only after a height change.
                            host.bottomBarTitle.invalidate();
                        }
                    }
                }
            }
        }
    }

    // ─────────────────────────────────────────────
    // 外部接口
    // ─────────────────────────────────────────────
    /** Starts a refresh from code, as a full pull released past the threshold does. */
    public final void startRefresh() {
        // Ignored while a refresh is running or when no listener is set; unlike a release, no
        // autoFinishRunnable is posted, so only finishRefresh or finishPull ends this refresh.
        if (refreshing || refreshListener == null) return;
        refreshing = true;
        refreshStartTime = System.currentTimeMillis();
        delayedRefresh = this::dispatchRefresh;
        // The same delay constant as the release path, so a refresh from code notifies the
        // listener at the same point after the animation starts.
        handler.postDelayed(delayedRefresh, ConstEncrypt.b(-8849623759850405942L, 9090201313185205592L));
        animateOffsetTo(headerHeight);
    }

    public void setOnRefreshListener(ItemClickListener3 listener) {
        // With no listener, a release past the threshold animates back to 0, and startRefresh does
        // nothing.
        refreshListener = listener;
    }

    public void setOnPullOffsetChangeListener(PullOffsetListener listener) {
        // 环境校验
        switch (JniBridge.x1(1752921576)) {
            case 0:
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
        // Takes effect on the next change of pullOffset; a change to the same value does not call
        // it.
        offsetChangeListener = listener;
    }

    public void setPullUpBounceEnabled(boolean enabled) {
        // 环境校验
        switch (JniBridge.x2(1031298532)) {
            case 0:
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
        // A bounce already in progress is not stopped; the flag only affects how the next upward
        // move starts.
        this.pullUpBounceEnabled = enabled;
    }

    /**
     * 设置刷新门控：返回 true 时允许下拉刷新。
     */
    public void setRefreshGate(BooleanSupplier gate) {
        // Checked at the start of each downward pull, so the supplier can change its answer
        // between gestures.
        this.refreshGate = gate;
    }

    /**
     * 设置水波纹颜色（空值安全）
     */
    public void setWaveColor(int color) {
        // With a header that is not a WaveHeaderView, this does nothing.
        if (JniBridge.jo(waveHeader, 1887277023, 556227928, 103363485) != null) waveHeader.setWaveColor(color);
    }


    /** Tells the listener that a refresh has started. */
    public final void dispatchRefresh() {
        // Cleared before the callback, so a finishPull made from inside onRefresh has no stale
        // task to remove.
        delayedRefresh = null;
        if (refreshListener != null) refreshListener.onRefresh(this);
    }

    /** Ends a refresh with the finishing feedback; does nothing outside a refresh. */
    public final void finishRefresh() {
        // Uses triggerRefreshFeedback's own refreshing check, so calling this outside a refresh
        // changes nothing.
        triggerRefreshFeedback();
    }
}
