/*
 * Keeps the activity's CheckItemAdapter in step with the ViewPager2 page. On each page change it
 * sets every item's check flag from a JniBridge.jeq call on the item's index and the selected
 * position, then refreshes the whole list. It rebuilds the grid when the overlayShown check
 * returns nonzero and finally scrolls to the selected position. The usual JniBridge check comes
 * first, and a nonzero result ends the call before any item changes.
 */
package android;

import androidx.viewpager2.widget.ViewPager2;

import com.video.app.utils.JniBridge;
import com.video.main.shortdrama.Activity_ShortDrama;

public final class ShortDramaPageListener extends ViewPager2.OnPageChangeCallback {

    public final Activity_ShortDrama activity;

    public ShortDramaPageListener(Activity_ShortDrama activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
        // 原生校验结果非0时交给对应处理并返回
        int x = JniBridge.x(-179534816);
        if (x != 0) {
            if (x != 1) {
                if (x != 2) {
                    if (x != 3) {
                        IntegrityFallback.handle();
                        return;
                    }
                    IntegrityResponder.respondToFault();
                    return;
                }
                IntegrityAlert.raise();
                return;
            }
            IntegrityResponder.respondToSignal();
            return;
        }
        int i = 0;
        while (true) {
            // The loop ends when JniBridge.jge on the index and the item count returns true. The
            // count is read again on each pass, and the refresh, grid rebuild and scroll happen
            // only at that exit.
            boolean jge = JniBridge.jge(i, this.activity.adapter.getItemCount(), 262718113, 1276882980, 348165023);
            CheckItemAdapter checkItemAdapter = this.activity.adapter;
            if (jge) {
                checkItemAdapter.notifyDataSetChanged();
                if (JniBridge.ji(this.activity.overlayShown ? 1 : 0, -1569138383, 215333192, -102858397) != 0) {
                    this.activity.buildGrid();
                }
                this.activity.scrollToItem(position);
                return;
            }
            ((TypeResponse.TypeItem) checkItemAdapter.getItems().get(i))
                    .setCheck(JniBridge.jeq(i, position, 857059684, -2005122671, -333835793));
            i++;
        }
    }
}
