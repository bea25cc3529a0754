package android;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

/** Fills the mode sheet's previews: the left mode shows one wide block, the right mode two side by side. */
public final class ModeSheetViews {
    public static void fillLeft(Context context, LinearLayout container) {
        fill(context, container, 1);
    }

    public static void fillRight(Context context, LinearLayout container) {
        fill(context, container, 2);
    }

    private static void fill(Context context, LinearLayout container, int blocks) {
        container.removeAllViews();
        int gap = (int) (4 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < blocks; i++) {
            View block = new View(context);
            block.setBackgroundColor(Color.LTGRAY);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f);
            lp.setMargins(gap, gap, gap, gap);
            container.addView(block, lp);
        }
    }
}
