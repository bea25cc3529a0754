/*
 * Splits a scroll fraction between the first visible RecyclerView item and the one after it,
 * reporting each share through a FractionCallback.
 */
package android;

import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

public abstract class RecyclerFractionHelper {

    public static void dispatchItemFraction(RecyclerView recyclerView, int firstVisiblePosition, float scrollFraction, int itemCount, FractionCallback callback) {
        // Nothing happens for a null view, a non-positive itemCount or a negative position; jlt
        // further compares the position with itemCount.
        if (JniBridge.jo(recyclerView, 1850097841, -1344631190, -1762709567) != null && itemCount > 0 && firstVisiblePosition >= 0 && JniBridge.jlt(firstVisiblePosition, itemCount, -1009280568, 1306640571, -649742231)) {
            int nextPosition = JniBridge.f(firstVisiblePosition, 1);
            // The next item only gets a fraction when the scroll has passed the threshold and it exists
            int hasNextItem;
            // The next item takes part only when the fraction is above the ConstEncrypt threshold
            // and jge does not rule out nextPosition against itemCount.
            if (!(scrollFraction > ConstEncrypt.c(329912142, 2119892027)) || JniBridge.jge(nextPosition, itemCount, -341114592, -981601309, 2040861657)) {
                hasNextItem = 0;
            } else {
                hasNextItem = 1;
            }
            // Single-item path: the current item gets 1 minus the fraction, and only when its view
            // holder is currently laid out.
            if (JniBridge.ji(hasNextItem, -306590156, 923125000, -1915753946) == 0) {
                RecyclerView.ViewHolder holderAt = recyclerView.findViewHolderForAdapterPosition(firstVisiblePosition);
                if (JniBridge.jo(holderAt, -1310569477, 1606271362, -1188271261) == null) {
                    return;
                }
                callback.onItemFraction(recyclerView, firstVisiblePosition, 1.0f - scrollFraction);
                return;
            }
            // Both items are reported separately; a fraction of 0.7 gives the current item 0.3 and
            // the next 0.7, each skipped if its holder is missing.
            RecyclerView.ViewHolder currentHolder = recyclerView.findViewHolderForAdapterPosition(firstVisiblePosition);
            RecyclerView.ViewHolder nextHolder = recyclerView.findViewHolderForAdapterPosition(nextPosition);
            if (JniBridge.jo(currentHolder, -863978998, 1555609829, -951327755) != null)
                callback.onItemFraction(recyclerView, firstVisiblePosition, 1.0f - scrollFraction);
            if (JniBridge.jo(nextHolder, 454958795, -16317461, -1284834246) != null)
                callback.onItemFraction(recyclerView, nextPosition, scrollFraction);
        }
    }
}
