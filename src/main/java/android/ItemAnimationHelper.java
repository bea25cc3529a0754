/*
 * Animates RecyclerView items by capturing them as bitmaps and playing the result in an overlay,
 * and separately plays a scale, fade and rotate entrance for one item. startAnimation and
 * animateSingleItem check their inputs, choose a target ViewGroup and delegate to
 * animateItemsToGroup. That method captures each laid-out item relative to the group, merges the
 * captures into one bitmap, clears the RecyclerView's item animator and shows the bitmap in an
 * AnimationOverlayView inside a clickable FrameLayout added to the group. The first Runnable runs
 * after capture and before the overlay appears; the second goes to OverlayEndCallback with the
 * saved animator, or runs at once when nothing was captured.
 */
package android;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class ItemAnimationHelper {

    /**
     * When any input fails its guard or the position list is empty, no animation runs but each
     * runnable that passes its guard still runs, first before second, so callers get their
     * callbacks.
     */
    public static void startAnimation(final Activity activity, final RecyclerView recyclerView, final ArrayList<Integer> arrayList, final Runnable runnable, final Runnable runnable2) {
        if (JniBridge.jo(activity, 711465303, -1602532554, -580865157) == null || JniBridge.jo(recyclerView, 234220326, -1774283521, -860315965) == null || JniBridge.jo(arrayList, -1899899645, -369657654, 809848019) == null || JniBridge.ji(arrayList.isEmpty() ? 1 : 0, 329804257, -499001043, -1499835946) != 0) {
            if (JniBridge.jo(runnable, -1945421916, 930317823, -334802111) != null) {
                runnable.run();
            }
            if (JniBridge.jo(runnable2, -1737680658, 90256822, -897594302) != null) {
                runnable2.run();
                return;
            }
            return;
        }
        // The target group is found by a view id from ConstEncrypt.a; when that lookup fails the
        // guard, the RecyclerView's parent is cast to ViewGroup and used instead.
        ViewGroup viewGroup = (ViewGroup) activity.findViewById(ConstEncrypt.a(1318496545, 417810489));
        if (JniBridge.jo(viewGroup, 1322917496, -1353788121, -1226364347) == null) {
            viewGroup = (ViewGroup) recyclerView.getParent();
        }
        animateItemsToGroup(activity, recyclerView, viewGroup, arrayList, runnable, runnable2);
    }

    /**
     * Wraps the one position in a list so it can share animateItemsToGroup; the callback acts as
     * the first runnable and there is no second one.
     */
    public static void animateSingleItem(FragmentActivity fragmentActivity, RecyclerView recyclerView, ViewGroup viewGroup, int i, BarColorRunnable callback) {
        ArrayList<Integer> arrayList = new ArrayList<>();
        arrayList.add(Integer.valueOf(i));
        if (JniBridge.jo(fragmentActivity, -971319152, -1073412502, 1366048736) == null || JniBridge.jo(recyclerView, 1573974844, 1051628273, 873300183) == null || JniBridge.jo(viewGroup, -379576177, 488190555, -1559563314) == null || JniBridge.jo(arrayList, -250557038, 648175949, -2134815291) == null || JniBridge.ji(arrayList.isEmpty() ? 1 : 0, -1047726986, 1906853106, -413707874) != 0) {
            if (JniBridge.jo(callback, -1744702593, 144207253, -940933136) != null) {
                callback.run();
            }
            if (JniBridge.jo(null, 335170052, 1612683781, 613822747) != null) {
                throw null;
            }
            return;
        }
        animateItemsToGroup(fragmentActivity, recyclerView, viewGroup, arrayList, callback, null);
    }

    // Draws the visible items into one bitmap and hands it to an overlay placed on top of the group.
    public static void animateItemsToGroup(final Activity activity, final RecyclerView recyclerView, final ViewGroup viewGroup, ArrayList<Integer> arrayList, final Runnable runnable, final Runnable runnable2) {
        if (JniBridge.jo(viewGroup, -2017013733, -1894162052, 1605128317) == null) {
            if (JniBridge.jo(runnable, -1691988428, 2039284002, -1244090868) != null) {
                runnable.run();
            }
            if (JniBridge.jo(runnable2, -1618440387, -561867382, 377093037) != null) {
                runnable2.run();
                return;
            }
            return;
        }
        // Sorts a copy with ItemComparator2(23), leaving the caller's list in its original order.
        ArrayList<Integer> arrayList2 = new ArrayList<>(arrayList);
        arrayList2.sort(new ItemComparator2(23));
        ArrayList<ItemSnapshot> arrayList3 = new ArrayList<>();
        int[] groupLoc = new int[2];
        // The group's window location; each item's offset below is derived from the item's own
        // window location and this one through JniBridge.g.
        viewGroup.getLocationInWindow(groupLoc);
        Iterator<Integer> it = arrayList2.iterator();
        while (JniBridge.ji(it.hasNext() ? 1 : 0, -581903329, -1537450830, 780100023) != 0) {
            int intValue = it.next().intValue();
            // findViewHolderForAdapterPosition gives null for positions with no laid-out view, and
            // items failing that guard are skipped, as are zero-sized views, since
            // Bitmap.createBitmap rejects a width or height of 0.
            RecyclerView.ViewHolder findViewHolderForAdapterPosition = recyclerView.findViewHolderForAdapterPosition(intValue);
            if (JniBridge.jo(findViewHolderForAdapterPosition, -129589373, 1501399492, -162990243) != null) {
                View itemView = findViewHolderForAdapterPosition.itemView;
                int width = itemView.getWidth();
                int height = itemView.getHeight();
                if (width > 0 && height > 0) {
                    Bitmap createBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    // Draws the item as it currently looks into its own ARGB_8888 bitmap.
                    itemView.draw(new Canvas(createBitmap));
                    int[] loc = new int[2];
                    itemView.getLocationInWindow(loc);
                    int g = JniBridge.g(loc[0], groupLoc[0]);
                    int g2 = JniBridge.g(loc[1], groupLoc[1]);
                    arrayList3.add(new ItemSnapshot(createBitmap, g, g2));
                }
            }
        }
        // The animator is saved and cleared before the first runnable runs, so adapter changes
        // made there skip RecyclerView's default item animations; it is restored on the empty path
        // below or handed to OverlayEndCallback.
        final RecyclerView.ItemAnimator originalAnimator = recyclerView.getItemAnimator();
        recyclerView.setItemAnimator(null);
        if (JniBridge.jo(runnable, -296492484, 1998864689, -838581737) != null) {
            runnable.run();
        }
        // Nothing was captured, so the animator is restored and the second runnable runs at once
        // without any overlay.
        if (JniBridge.ji(arrayList3.isEmpty() ? 1 : 0, -1700531663, -168343007, 942102794) != 0) {
            recyclerView.setItemAnimator(originalAnimator);
            if (JniBridge.jo(runnable2, -553451698, 1450098008, -568351988) != null) {
                runnable2.run();
                return;
            }
            return;
        }
        // Starting bounds come from ConstEncrypt.a; the loop widens them with min and max over
        // every snapshot to get the rectangle covering all of them, with right taken as left plus
        // width and bottom derived from top and height through JniBridge.f.
        int left = ConstEncrypt.a(-113810215, -776242628);
        int top = ConstEncrypt.a(382735019, 1046219854);
        int right = ConstEncrypt.a(421059849, -831833069);
        int bottom = ConstEncrypt.a(728612753, -65118581);
        Iterator<ItemSnapshot> it2 = arrayList3.iterator();
        while (JniBridge.ji(it2.hasNext() ? 1 : 0, -865783167, -1969128317, 297250584) != 0) {
            ItemSnapshot snapshot = it2.next();
            int i = snapshot.left;
            Bitmap bitmap = snapshot.bitmap;
            int i2 = snapshot.top;
            left = Math.min(left, i);
            top = Math.min(top, i2);
            right = Math.max(right, snapshot.left + bitmap.getWidth());
            bottom = Math.max(bottom, JniBridge.f(i2, bitmap.getHeight()));
        }
        // Math.max(1, ...) keeps each side at least one pixel, so createBitmap never receives a
        // zero or negative size.
        Bitmap createBitmap2 = Bitmap.createBitmap(Math.max(1, JniBridge.g(right, left)), Math.max(1, bottom - top), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap2);
        // Flag 2 is Paint.FILTER_BITMAP_FLAG, which filters the bitmaps as they are drawn.
        Paint paint = new Paint(2);
        Iterator<ItemSnapshot> it3 = arrayList3.iterator();
        while (JniBridge.ji(it3.hasNext() ? 1 : 0, 66285201, 541307622, 1958952301) != 0) {
            ItemSnapshot snapshot2 = it3.next();
            Bitmap bitmap2 = snapshot2.bitmap;
            // Each snapshot is drawn at its offset from the union's top-left corner; with left 0
            // and top 100, a snapshot at (0, 300) lands at (0, 200).
            canvas.drawBitmap(bitmap2, snapshot2.left - left, snapshot2.top - top, paint);
            // Each item bitmap is recycled right after being copied into the union, so the
            // snapshots must not be used after this loop.
            if (JniBridge.ji(bitmap2.isRecycled() ? 1 : 0, -1714550851, -1249230425, 2067244800) == 0) {
                bitmap2.recycle();
            }
        }
        // A full-size, transparent, clickable frame on top of the group; being clickable, it
        // consumes touches so the items beneath can't be tapped while the overlay plays.
        final FrameLayout frameLayout = new FrameLayout(activity);
        frameLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        frameLayout.setClickable(true);
        frameLayout.setBackgroundColor(0);
        viewGroup.addView(frameLayout);
        frameLayout.bringToFront();
        AnimationOverlayView overlayView = new AnimationOverlayView(activity);
        FrameLayout.LayoutParams newParams = new FrameLayout.LayoutParams(-1, -1);
        // Offsetting the overlay by the union's left and top puts the merged image where the items
        // were drawn.
        overlayView.setTranslationX(left);
        overlayView.setTranslationY(top);
        frameLayout.addView(overlayView, newParams);
        final Bitmap bitmap3 = createBitmap2;
        // The union bitmap, group, frame, RecyclerView, saved animator and second runnable all go
        // to OverlayEndCallback; this method keeps no reference to any of them after returning.
        overlayView.showBitmap(createBitmap2, new OverlayEndCallback(bitmap3, viewGroup, frameLayout, recyclerView, originalAnimator, runnable2, 6));
    }

    /**
     * Returns quietly when the RecyclerView or the position's view holder fails its guard, so
     * calling it for a position that isn't laid out does nothing.
     */
    public static void playEntranceAnimation(RecyclerView recyclerView, int i) {
        if (JniBridge.jo(recyclerView, -622845254, -684556963, 1520549629) == null) {
            return;
        }
        RecyclerView.ViewHolder findViewHolderForAdapterPosition = recyclerView.findViewHolderForAdapterPosition(i);
        if (JniBridge.jo(findViewHolderForAdapterPosition, 1012749369, -1036183071, -1458328382) == null) {
            return;
        }
        View itemView = findViewHolderForAdapterPosition.itemView;
        // Only case 0 animates; every other value runs a failure handler instead.
        switch (JniBridge.x2(-419609009)) {
            case 0:
                if (JniBridge.jo(itemView, -1385785362, 880487453, -831628567) != null) {
                    float width = (float) itemView.getWidth();
                    itemView.setPivotX(ConstEncrypt.c(-1468983246, -1073546968) * width);
                    float height = (float) itemView.getHeight();
                    itemView.setPivotY(ConstEncrypt.c(795403628, 1192952950) * height);
                    itemView.setScaleX(ConstEncrypt.c(1245522568, 601313800));
                    itemView.setScaleY(ConstEncrypt.c(79137798, 1834873990));
                    itemView.setAlpha(0.0f);
                    itemView.setRotation(ConstEncrypt.c(418013065, 249151123));
                    // Layer type 2 is View.LAYER_TYPE_HARDWARE, so the view renders through a
                    // hardware layer while it animates; AnimatorEndListener(4, itemView) receives
                    // the view when the set ends.
                    itemView.setLayerType(2, null);
                    // Start values for the animators come from their own ConstEncrypt.c calls, not
                    // from the properties set above, so both groups must be changed together; all
                    // four animators end at scale 1, alpha 1 and rotation 0 and play together.
                    ObjectAnimator ofFloat = ObjectAnimator.ofFloat(itemView, View.SCALE_X, ConstEncrypt.c(111928600, 1866571160), 1.0f);
                    ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(itemView, View.SCALE_Y, ConstEncrypt.c(1403894928, 977781776), 1.0f);
                    ObjectAnimator ofFloat3 = ObjectAnimator.ofFloat(itemView, View.ALPHA, 0.0f, 1.0f);
                    ObjectAnimator ofFloat4 = ObjectAnimator.ofFloat(itemView, View.ROTATION, ConstEncrypt.c(808132164, 639172446), 0.0f);
                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.playTogether(ofFloat, ofFloat2, ofFloat3, ofFloat4);
                    animatorSet.setDuration(ConstEncrypt.b(-7654903327613030912L, 7984145493529235034L));
                    animatorSet.setInterpolator(new DecelerateInterpolator());
                    animatorSet.addListener(new AnimatorEndListener(4, itemView));
                    animatorSet.start();
                    return;
                }
                return;
            case 1:
                ThrowUtils.fail();
                return;
            case 2:
                FallbackHandler.handle();
                return;
            case 3:
                ThrowUtils.abort();
                return;
            default:
                FallbackHandler2.handle();
                return;
        }
    }

}
