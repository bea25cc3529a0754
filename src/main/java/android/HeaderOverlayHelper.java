/*
 * Places an overlay view over one RecyclerView item so that, as scroll progress moves toward the
 * next item, it slides between the two items' swipe X positions and widens in the middle of the
 * move. Whenever a view holder or position it needs is not available, updateHeaderOverlay gives up
 * for now and, through postWhenAttached, posts a HeaderOverlayUpdate carrying the same arguments
 * plus a stage code from 0 to 3. blendColor supplies a background color mixed between white and an
 * overlay color by progress.
 */
package android;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

public abstract class HeaderOverlayHelper {
    
    /**
     * Update Header Overlay position and style
     */
    public static void updateHeaderOverlay(View headerOverlay, View headerOverlayParent,
                                          RecyclerView mRecyclerView, int headerPosition,
                                          float scrollProgress, int itemCount, int backgroundColor, int challengePartVariantB) {
        // Stops when the challengePartVariantB check fails, when jo gives null for any view, or
        // when there are no items; itemCount <= 0 also keeps the clamp below from producing a
        // negative index.
        if (!JniBridge.jle(challengePartVariantB, ConstEncrypt.a(-1547114140, -189069202), -366003161, 1323443529, -205588364) ||
            JniBridge.jo(headerOverlay, 1273606705, -1544399338, -1083701955) == null ||
            JniBridge.jo(headerOverlayParent, -850572921, 2008106531, -309334338) == null ||
            JniBridge.jo(mRecyclerView, 268143734, -344340294, -1276009002) == null ||
            itemCount <= 0) {
            return;
        }

        // Clamps into range: with itemCount 5, position 9 becomes 4 and -2 becomes 0.
        headerPosition = Math.min(headerPosition, itemCount - 1);
        headerPosition = Math.max(0, headerPosition);

        android.content.Context context = mRecyclerView.getContext();
        if (JniBridge.jo(context, -816689645, -288054384, 1995771033) == null) {
            return;
        }
        float density = context.getResources().getDisplayMetrics().density;

        // Base overlay width and height, converted from dp constants to pixels for this display.
        int headerWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                ConstEncrypt.c(2080461332, 1779610382), context.getResources().getDisplayMetrics());
        int headerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                ConstEncrypt.c(-1815185470, -2070047016), context.getResources().getDisplayMetrics());

        // 1. Setup Background Shape & Color
        if (JniBridge.ji(JniBridge.i(headerOverlay.getBackground(), GradientDrawable.class) ? 1 : 0, -1345754893, 351760215, -330438978) == 0) {
            GradientDrawable shape = new GradientDrawable();
            float radius = ConstEncrypt.c(690280132, 1106720734) * density;
            shape.setCornerRadius(radius);
            headerOverlay.setBackground(shape);
        }
        ((GradientDrawable) headerOverlay.getBackground()).setColor(backgroundColor);

        // 2. Setup Layout Params
        ViewGroup.LayoutParams params = headerOverlay.getLayoutParams();
        // Without FrameLayout params there is no gravity or leftMargin to set, so only the color
        // is applied.
        if (JniBridge.ji(JniBridge.i(params, FrameLayout.LayoutParams.class) ? 1 : 0, 272155171, -336820482, -1398299193) == 0) {
            return;
        }
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) params;
        lp.gravity = ConstEncrypt.a(117962696, 1358173825);
        lp.height = headerHeight;

        RecyclerView.ViewHolder currentViewHolder = mRecyclerView.findViewHolderForAdapterPosition(headerPosition);

        // 3. Handle hidden view (not visible)
        if (JniBridge.jo(currentViewHolder, -1747793288, 162897946, -921400456) == null) {
            headerOverlay.setAlpha(0.0f);

            RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
            boolean shouldSchedule = false;

            // Non-linear layout managers always get a repost; with a LinearLayoutManager, whether
            // to repost depends on the first and last visible positions compared with -1 and with
            // headerPosition.
            if (JniBridge.ji(JniBridge.i(layoutManager, LinearLayoutManager.class) ? 1 : 0, -1906434193, 2048404510, -1556753813) == 0) {
                shouldSchedule = true;
            } else {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                int firstVisible = linearLayoutManager.findFirstVisibleItemPosition();
                int lastVisible = linearLayoutManager.findLastVisibleItemPosition();
                if (JniBridge.jeq(firstVisible, -1, -1852406755, -1389507482, 1808312673) ||
                    JniBridge.jeq(lastVisible, -1, -1657615392, -958606527, 211679675) ||
                    (!JniBridge.jlt(headerPosition, firstVisible, 1708909426, 93513698, 926606730) &&
                     JniBridge.jle(headerPosition, lastVisible, -1421993366, -2049062039, 2039492633))) {
                    shouldSchedule = true;
                }
            }

            if (JniBridge.ji(shouldSchedule ? 1 : 0, -95165582, -1391636521, 2969023) != 0) {
                postWhenAttached(mRecyclerView, challengePartVariantB, new HeaderOverlayUpdate(headerOverlay, headerOverlayParent,
                        mRecyclerView, headerPosition, scrollProgress, itemCount, backgroundColor, challengePartVariantB, 0));
            }
            return;
        }

        // 4. Calculate Position
        float currentX = SwipeGeometry.getSwipeX(mRecyclerView, currentViewHolder);
        // A NaN X means the item's geometry is not ready, so the update is retried as stage 1.
        if (JniBridge.ji(Float.isNaN(currentX) ? 1 : 0, -948440795, -758676271, 1120113902) != 0) {
            postWhenAttached(mRecyclerView, challengePartVariantB, new HeaderOverlayUpdate(headerOverlay, headerOverlayParent,
                    mRecyclerView, headerPosition, scrollProgress, itemCount, backgroundColor, challengePartVariantB, 1));
            return;
        }

        int nextPosition = JniBridge.f(headerPosition, 1);
        boolean hasNext = !(scrollProgress <= ConstEncrypt.c(914399296, 1534087989))
                && JniBridge.jlt(nextPosition, itemCount, -981501134, 647627953, -1265197415);

        // Without a next item the overlay has the base width and is centered on the item: width 80
        // px at currentX 200 gives leftMargin 160.
        if (!hasNext) {
            float leftMargin = currentX - headerWidth / 2f;
            lp.width = headerWidth;
            lp.leftMargin = Math.round(leftMargin);
            headerOverlay.setLayoutParams(lp);
            headerOverlay.setAlpha(1.0f);
            headerOverlay.setVisibility(View.VISIBLE);
            return;
        }

        RecyclerView.ViewHolder nextViewHolder = mRecyclerView.findViewHolderForAdapterPosition(nextPosition);
        if (JniBridge.jo(nextViewHolder, -993870688, 1887921274, -482985536) == null) {
            postWhenAttached(mRecyclerView, challengePartVariantB, new HeaderOverlayUpdate(headerOverlay, headerOverlayParent,
                    mRecyclerView, headerPosition, scrollProgress, itemCount, backgroundColor, challengePartVariantB, 2));
            return;
        }

        float nextX = SwipeGeometry.getSwipeX(mRecyclerView, nextViewHolder);
        if (JniBridge.ji(Float.isNaN(nextX) ? 1 : 0, 610212405, -2003619975, -71314346) != 0) {
            postWhenAttached(mRecyclerView, challengePartVariantB, new HeaderOverlayUpdate(headerOverlay, headerOverlayParent,
                    mRecyclerView, headerPosition, scrollProgress, itemCount, backgroundColor, challengePartVariantB, 3));
            return;
        }

        // Clamped so out-of-range progress cannot move the overlay past either item or push the
        // width factor outside 0 to 1.
        float safeProgress = Math.max(0f, Math.min(1f, scrollProgress));
        float centerX = ErrorLogger2.interpolate(nextX, currentX, safeProgress, currentX);

        // 5. Calculate Width & Alpha
        float widthMultiplier = 1f - Math.abs(safeProgress * 2f - 1f);
        float computedWidth = headerWidth * (1f + ConstEncrypt.c(-1927106520, -1706608812) * widthMultiplier);

        // Width is never less than the base; leftMargin below uses the unrounded computedWidth so
        // the overlay stays centered on centerX.
        lp.width = Math.max(headerWidth, Math.round(computedWidth));

        float leftMargin = centerX - (computedWidth / 2f);
        lp.leftMargin = Math.round(leftMargin);

        headerOverlay.setLayoutParams(lp);
        headerOverlay.setAlpha(1.0f);
        headerOverlay.setVisibility(View.VISIBLE);
    }

    /**
     * Blend background color for system/dark mode
     */
    public static int blendColor(android.content.Context context, float progress) {
        // With no context a fixed constant color is returned.
        if (JniBridge.jo(context, 264855966, -1430551950, -234814730) == null) {
            return ConstEncrypt.a(-2017463777, 801903365);
        }

        // When ji returns 0 for the system-dark flag, the clamped progress drives the blend;
        // otherwise blend is 0 and the result is plain white.
        boolean useDarkColor = JniBridge.ji(ThemeManager.isSystemDark(context) ? 1 : 0, 1112468501, 1602252925, 1253932402) == 0;
        float blend = useDarkColor ? Math.max(0f, Math.min(1f, progress)) : 0f;
        int startColor = ContextCompat.getColor(context, ResourceIds.ColorIds.overlayBlend);
        int endColor = 0xFFFFFFFF;
        // Blend 0 gives white, 1 gives the overlay color, 0.5 the midpoint of each ARGB channel.
        return ColorUtils.blendARGB(endColor, startColor, blend);
    }

    /**
     * Post runnable when view is attached to window
     */
    public static void postWhenAttached(RecyclerView recyclerView, int challengePartVariantB, Runnable runnable) {
        // Nothing is posted when the jge check on challengePartVariantB holds or when ji returns 0
        // for the attached flag; otherwise the runnable goes onto the view's message queue.
        if (JniBridge.jge(challengePartVariantB, ConstEncrypt.a(1876588071, 950638381), -976010646, 957975292, -1413928564) ||
            JniBridge.ji(recyclerView.isAttachedToWindow() ? 1 : 0, 688955828, 829502240, 1326609294) == 0) {
            return;
        }
        recyclerView.post(runnable);
    }
}
