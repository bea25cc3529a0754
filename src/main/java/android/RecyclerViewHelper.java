/*
 * Static helpers that scroll a horizontal RecyclerView so a given adapter position lines up with
 * an anchor x coordinate, either at once through scrollBy or animated through a ValueAnimator. Two
 * WeakHashMaps keyed by the RecyclerView hold shared state: the anchor, recomputed only when the
 * view's width changes, and the running animator, so a new scroll can cancel the previous one.
 * When the view has no usable layout manager or width, or the target child is not laid out, the
 * helpers post a RecyclerViewScrollAction carrying the position, extraOffset and an int tag, so
 * the attempt runs again on a later frame. Weak keys let the entries disappear along with their
 * views.
 */
package android;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.view.RubberBandHorizontalRecyclerView;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public abstract class RecyclerViewHelper {
    /**
     * Maps each RecyclerView to its last seen width and the anchor derived from that width.
     */
    public static final WeakHashMap<RecyclerView, ItemWidthInfo> itemInfoCache = new WeakHashMap();
    /**
     * Holds one weakly referenced animator per view, so cancelAnimator can stop a running smooth
     * scroll without keeping the animator alive.
     */
    public static final WeakHashMap<RecyclerView, WeakReference<ValueAnimator>> animators = new WeakHashMap();

    /**
     * Immediate alignment without cancelling animators or stopping a fling first, unlike
     * scrollToCenter. The attachment flag and extraOffset are checked up front, and an unlaid
     * target leads to a retry tagged 2 rather than a call to scrollToPosition.
     */
    public static void centerPosition(RecyclerView recyclerView, int position, int extraOffset) {
        // Native guard check; any non-zero state hands off to its handler and returns.
        int state = JniBridge.x2(1573712241);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        GuardFallback.trigger();
                        return;
                    }
                    ThrowUtils.failEnvironment();
                    return;
                }
                GuardHandler.handle();
                return;
            }
            ThrowUtils.failIntegrity();
            return;
        }
        if (JniBridge.ji(recyclerView.isAttachedToWindow() ? 1 : 0, -1281304908, 1904875011, -1789320787) == 0
                || !JniBridge.jlt(extraOffset, ConstEncrypt.a(722869325, 2087058759), -1818431966, 970318888, -46470384)) {
            return;
        }
        LinearLayoutManager layoutManager = getHorizontalLayoutManager(recyclerView);
        if (JniBridge.jo(layoutManager, 619365757, -982008424, -1225876993) == null) {
            return;
        }
        // A width of zero means the view has not been measured yet, so there is no anchor to align
        // against.
        if (recyclerView.getWidth() <= 0) {
            return;
        }
        // findViewByPosition returns null for positions that are not currently laid out, which is
        // why the posted retry exists.
        View targetView = layoutManager.findViewByPosition(position);
        if (JniBridge.jo(targetView, 1700298898, -893147835, -118962995) == null) {
            recyclerView.post(new RecyclerViewScrollAction(recyclerView, position, extraOffset, 2));
            return;
        }
        // Passing false lets scrollByOffset reset any rubber-band overscroll before moving.
        scrollByOffset(recyclerView, computeCenterOffset(recyclerView, targetView), false);
    }

    /**
     * Returns how far to scroll horizontally so the target lines up with getItemWidthCached's
     * anchor. It uses SwipeGeometry's content left edge when that passes the NaN check, and
     * otherwise derives a position from the child's left and right edges and subtracts the rounded
     * anchor.
     */
    public static int computeCenterOffset(RecyclerView recyclerView, View targetView) {
        RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(targetView);
        float contentLeft = SwipeGeometry.getContentLeft(viewHolder);

        if (JniBridge.ji(Float.isNaN(contentLeft) ? 1 : 0, 204285446, -165948866, -1387981534) == 0) {
            // Worked case: a contentLeft of 300.4 with a cached anchor of 120.0 gives round(180.4)
            // = 180, and scrollBy(180, 0) brings that edge to about x = 120.
            return Math.round(contentLeft - getItemWidthCached(recyclerView));
        }
        return JniBridge.j(JniBridge.f(targetView.getLeft(), targetView.getRight()), 2) - Math.round(getItemWidthCached(recyclerView));
    }

    /**
     * Bounds an offset by a stored maximum. The final Math.max mirrors the upper bound, so with a
     * maximum of 500, an offset of -800 returns -500.
     */
    public static int limitOffset(int offset) {
        if (JniBridge.ji(offset, 1252262416, 19949998, 484936356) == 0) {
            return 0;
        }
        int maxOffset = ConstEncrypt.a(-1077885816, -390912626);
        if (!JniBridge.jle(offset, maxOffset, 229628429, -1983987285, -748488004)) {
            return maxOffset;
        }
        return Math.max(offset, -maxOffset);
    }

    /**
     * Immediate alignment that first cancels any smooth-scroll animator, resets rubber-band
     * overscroll and stops a fling, so none of them fights the jump. An unlaid target is brought
     * on screen with scrollToPosition, and a retry tagged 1 finishes the alignment on a later
     * frame.
     */
    public static void scrollToCenter(RecyclerView recyclerView, int position, int extraOffset) {
        if (JniBridge.ji(recyclerView.isAttachedToWindow() ? 1 : 0, -145379631, -925018309, 1761286384) != 0
                && JniBridge.jle(extraOffset, ConstEncrypt.a(-1887743998, -670519032), 1678066716, -1099252474, -1928587264)) {
            LinearLayoutManager layoutManager = getHorizontalLayoutManager(recyclerView);
            if (JniBridge.jo(layoutManager, 216646886, -327070026, -1222939830) != null && recyclerView.getWidth() > 0) {
                if (JniBridge.ji(isValidPosition(recyclerView, position) ? 1 : 0, -1956513176, -55909540, 548993070) == 0) {
                    cancelAnimator(recyclerView);
                    stopRubberBand(recyclerView);
                    recyclerView.stopScroll();
                    View targetView = layoutManager.findViewByPosition(position);
                    if (JniBridge.jo(targetView, 857674247, -1230735713, -758610558) != null) {
                        scrollByOffset(recyclerView, computeCenterOffset(recyclerView, targetView), false);
                        return;
                    }
                    // scrollToPosition only makes the item visible, not aligned, hence the posted
                    // follow-up.
                    layoutManager.scrollToPosition(position);
                    recyclerView.post(new RecyclerViewScrollAction(recyclerView, position, extraOffset, 1));
                    return;
                }
            } else {
                // Not laid out yet: retry later until the limit is reached.
                RecyclerViewScrollAction recyclerViewScrollAction = new RecyclerViewScrollAction(recyclerView, position, extraOffset, 0);
                // Once extraOffset passes the stored limit, nothing is posted and the call ends
                // without scrolling.
                if (!JniBridge.jge(extraOffset, ConstEncrypt.a(-766525689, -2059641331), 1619661909, -598354247, -341040138)) {
                    recyclerView.post(recyclerViewScrollAction);
                }
            }
        }
    }

    /**
     * Returns the anchor x: paddingStart plus a stored fraction of the inner width. It is
     * recomputed only when getWidth differs from the cached value, and a lastWidth of -1, which
     * getWidth never returns, forces the first computation.
     */
    public static float getItemWidthCached(RecyclerView recyclerView) {
        WeakHashMap<RecyclerView, ItemWidthInfo> cache = itemInfoCache;
        ItemWidthInfo itemWidthInfo = cache.get(recyclerView);
        if (JniBridge.jo(itemWidthInfo, -1590639264, -1195862538, 1325117836) == null) {
            itemWidthInfo = new ItemWidthInfo();
            itemWidthInfo.lastWidth = -1;
            cache.put(recyclerView, itemWidthInfo);
        }
        int newWidth = recyclerView.getWidth();
        if (!JniBridge.jeq(newWidth, itemWidthInfo.lastWidth, 1961444415, 197268807, 676900962)) {
            itemWidthInfo.lastWidth = newWidth;
            int paddingStart = recyclerView.getPaddingStart();
            int availableWidth = JniBridge.g(JniBridge.g(recyclerView.getWidth(), paddingStart), recyclerView.getPaddingEnd());
            // For example, a paddingStart of 40, an availableWidth of 1000 and a factor of 0.5
            // give 40 + 500 = 540.0.
            itemWidthInfo.cachedWidth = paddingStart + (((float) availableWidth) * ConstEncrypt.c(-449930308, -1923253594));
        }
        return itemWidthInfo.cachedWidth;
    }

    /**
     * Yields the layout manager only when it is a LinearLayoutManager that passes the
     * horizontal-scroll check, and null otherwise or after a guard hand-off. Callers return early
     * or post a retry on null.
     */
    public static LinearLayoutManager getHorizontalLayoutManager(RecyclerView recyclerView) {
        // Native guard check; any non-zero state hands off to its handler and returns.
        int state = JniBridge.x1(-417793359);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        GuardFallback.trigger();
                        return null;
                    }
                    ThrowUtils.failEnvironment();
                    return null;
                }
                GuardHandler.handle();
                return null;
            }
            ThrowUtils.failIntegrity();
            return null;
        }
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (JniBridge.ji(JniBridge.i(lm, LinearLayoutManager.class) ? 1 : 0, 740779568, -1643687604, -447490458) != 0) {
            LinearLayoutManager linearManager = (LinearLayoutManager) lm;
            if (JniBridge.ji(linearManager.canScrollHorizontally() ? 1 : 0, 1394018674, -1918405149, -1983668853) != 0) {
                return linearManager;
            }
            return null;
        }
        return null;
    }

    /**
     * A missing adapter makes this false; otherwise the position is compared against
     * adapter.getItemCount().
     */
    public static boolean isValidPosition(RecyclerView recyclerView, int position) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        return JniBridge.jo(adapter, 1554273896, 1737320025, 1817891115) != null
                && !JniBridge.jlt(position, adapter.getItemCount(), 698973555, -1485512956, -642890899);
    }

    /**
     * Only RubberBandHorizontalRecyclerView carries overscroll state, so any other RecyclerView is
     * left untouched.
     */
    public static void stopRubberBand(RecyclerView recyclerView) {
        if (JniBridge.ji(JniBridge.i(recyclerView, RubberBandHorizontalRecyclerView.class) ? 1 : 0, 654363087, -2076623154,
                -196471269) != 0) {
            ((RubberBandHorizontalRecyclerView) recyclerView).resetOverscroll();
        }
    }

    /**
     * The magnitude of the offset is compared with 1 before scrolling. preserveState decides
     * whether overscroll is reset before scrollBy runs.
     */
    public static void scrollByOffset(RecyclerView recyclerView, int offset, boolean preserveState) {
        if (JniBridge.jgt(Math.abs(offset), 1, 1108596759, 462135735, 250321082)) {
            if (JniBridge.ji(preserveState ? 1 : 0, -213728087, -1368113445, 172301160) == 0) {
                stopRubberBand(recyclerView);
            }
            recyclerView.scrollBy(offset, 0);
        }
    }

    /**
     * Animated counterpart of scrollToCenter, with a duration that grows with the distance and is
     * clamped between two stored bounds. An unlaid target is handled by scrollToPosition plus a
     * retry tagged 4.
     */
    public static void smoothScrollToCenter(RecyclerView recyclerView, int position, int extraOffset) {
        if (JniBridge.ji(recyclerView.isAttachedToWindow() ? 1 : 0, -679947399, -997811837, 1150135264) != 0
                && JniBridge.jle(extraOffset, ConstEncrypt.a(-576568023, -1965972445), 813980031, -223119267, -1790656456)) {
            LinearLayoutManager layoutManager = getHorizontalLayoutManager(recyclerView);
            if (JniBridge.jo(layoutManager, -1912667242, -434776712, 1016674292) != null && recyclerView.getWidth() > 0) {
                if (JniBridge.ji(isValidPosition(recyclerView, position) ? 1 : 0, 550461589, -1176899938, -832213231) == 0) {
                    cancelAnimator(recyclerView);
                    stopRubberBand(recyclerView);
                    recyclerView.stopScroll();
                    View targetView = layoutManager.findViewByPosition(position);
                    if (JniBridge.jo(targetView, 1660154716, -1934243034, -1187653280) == null) {
                        layoutManager.scrollToPosition(position);
                        recyclerView.post(new RecyclerViewScrollAction(recyclerView, position, extraOffset, 4));
                        return;
                    }
                    int deltaX = computeCenterOffset(recyclerView, targetView);
                    if (JniBridge.jgt(Math.abs(deltaX), 1, 269382828, 89143975, 1110290193)) {
                        int minAnimationDuration = ConstEncrypt.a(71729870, 1396007852);
                        int maxAnimationDuration = ConstEncrypt.a(-2126674480, -699505270);
                        float durationFactor = ConstEncrypt.c(-748308660, -1163565723);
                        // duration = clamp(round(|deltaX| * factor), min, max). With a factor of
                        // 0.5 and bounds of 150..350, a deltaX of -400 gives 200, while a deltaX
                        // of 1000 gives 500, which clamps to 350.
                        int duration = Math.max(minAnimationDuration, Math.min(maxAnimationDuration, Math.round(((float) Math.abs(deltaX)) * durationFactor)));
                        // A one-element array is a mutable cell shared with the update listener
                        // across its callbacks.
                        int[] prevOffset = {0};

                        // Animating from 0 to deltaX makes each animated value the distance
                        // covered so far.
                        ValueAnimator animator = ValueAnimator.ofInt(0, deltaX);
                        animator.setDuration(duration);
                        animator.setInterpolator(new DecelerateInterpolator());
                        animator.addUpdateListener(new MultiUpdateListener(2, recyclerView, prevOffset));
                        animator.addListener(new AnimatorEndListener(0, recyclerView));
                        WeakReference<ValueAnimator> weakReference = new WeakReference(animator);
                        // The animator is registered before start, replacing any earlier entry, so
                        // a later cancelAnimator for this view finds it.
                        animators.put(recyclerView, weakReference);
                        animator.start();
                        return;
                    }
                }
            } else {
                // Not laid out yet: retry later until the limit is reached.
                RecyclerViewScrollAction recyclerViewScrollAction = new RecyclerViewScrollAction(recyclerView, position, extraOffset, 3);
                if (!JniBridge.jge(extraOffset, ConstEncrypt.a(-766525689, -2059641331), 1619661909, -598354247, -341040138)) {
                    recyclerView.post(recyclerViewScrollAction);
                }
            }
        }
    }

    /**
     * Negative positions are ignored, and the scroll is posted so that it runs on the view's
     * message queue.
     */
    public static void postScrollToPosition(RecyclerView recyclerView, int position) {
        if (position < 0) {
            return;
        }
        recyclerView.post(() -> recyclerView.scrollToPosition(position));
    }

    /**
     * remove() clears the entry even when the animator has already been collected, so no stale
     * reference stays in the map.
     */
    public static void cancelAnimator(RecyclerView recyclerView) {
        WeakReference<ValueAnimator> ref = animators.remove(recyclerView);
        if (JniBridge.jo(ref, 1241933683, -653112653, -999830310) != null) {
            ValueAnimator animator = ref.get();
            if (JniBridge.jo(animator, -1985090225, 1567667452, -2085701463) != null) {
                animator.cancel();
            }
        }
    }
}
