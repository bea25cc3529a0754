package android;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Slides the rows at the given adapter positions out, then runs onEnd once on the UI thread. Rows
 * not on screen are not animated; with none on screen onEnd runs at once. A non-null onStart runs
 * before the animation.
 */
public final class RemovalAnimator {
    private RemovalAnimator() {
    }

    public static void animateRemoval(Activity activity, RecyclerView recyclerView, List positions, Runnable onEnd, Runnable onStart) {
        ArrayList<View> rows = new ArrayList<>();
        for (Object position : positions) {
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition((Integer) position);
            if (holder != null) {
                rows.add(holder.itemView);
            }
        }
        if (onStart != null) {
            onStart.run();
        }
        if (rows.isEmpty()) {
            activity.runOnUiThread(onEnd);
            return;
        }
        int[] left = {rows.size()};
        for (View row : rows) {
            row.animate().alpha(0f).translationX(row.getWidth()).setDuration(200).withEndAction(() -> {
                // The recycled view gets its normal look back before the row is removed.
                row.setAlpha(1f);
                row.setTranslationX(0f);
                if (--left[0] == 0) {
                    onEnd.run();
                }
            }).start();
        }
    }
}
