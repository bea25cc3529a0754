/*
 * Tells a history grid how wide each row is. A row whose item type is 1 fills three spans, and
 * every other position fills one. The value is read from the activity's adapter each time the grid
 * asks. Two native checks come first, and a nonzero code from either one throws or hands off to a
 * fallback handler, which returns 0.
 */
package android;

import androidx.recyclerview.widget.GridLayoutManager;

import com.video.activity.Activity_Historys;
import com.video.app.utils.JniBridge;

public final class HistorySpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final Activity_Historys activity;

    public HistorySpanSizeLookup(Activity_Historys historys) {
        this.activity = historys;
    }

    @Override // androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup
    public final int getSpanSize(int i) {
        // Each gate works the same way: 0 continues, 1 and 3 throw, 2 goes to FallbackHandler and
        // any other value to FallbackHandler2.
        int x2 = JniBridge.x2(-1549950829);
        if (x2 != 0) {
            if (x2 == 1) {
                ThrowUtils.throwRuntimeDefault();
                return 0;
            } else if (x2 != 2) {
                if (x2 != 3) {
                    FallbackHandler2.handle();
                    return 0;
                }
                ThrowUtils.throwIllegalStateDefault();
                return 0;
            } else {
                FallbackHandler.handle();
                return 0;
            }
        } else {
            BaseListAdapter baseListAdapter = this.activity.adapter;
            // Fails at once with a NullPointerException if the activity has no adapter yet, before
            // any item is read.
            baseListAdapter.getClass();
            int x = JniBridge.x(-433507978);
            if (x != 0) {
                if (x == 1) {
                    ThrowUtils.throwRuntimeDefault();
                    return 0;
                } else if (x != 2) {
                    if (x != 3) {
                        FallbackHandler2.handle();
                        return 0;
                    }
                    ThrowUtils.throwIllegalStateDefault();
                    return 0;
                } else {
                    FallbackHandler.handle();
                    return 0;
                }
            } else if (i >= 0 && JniBridge.jlt(i, baseListAdapter.getItems().size(), -2132525865, 1011266264, -338596075)
                    && JniBridge.jeq(((HistoryRow) baseListAdapter.getItems().get(i)).type, 1, 1039339927, -1265480008, -569197003)) {
                // Rows of type 1 take three spans, all others one.
                return 3;
            } else {
                // The range test runs before get(i), so a position outside the list, such as a
                // negative one, never indexes the items and gets one span.
                return 1;
            }
        }
    }
}
