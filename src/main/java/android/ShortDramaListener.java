/*
 * Routes two callbacks into Activity_ShortDrama: a value selection switches the selected drama and
 * reloads the content, and an item click moves the view pager to that page.
 */
package android;

import android.view.View;

import com.video.app.utils.JniBridge;
import com.video.main.shortdrama.Activity_ShortDrama;

public final class ShortDramaListener implements ConfirmListener, ValueListener {
    public final Activity_ShortDrama activity;

    public ShortDramaListener(Activity_ShortDrama activity) {
        this.activity = activity;
    }

    @Override
    public void onValueSelected(int index, String newValue) {
        // A negative index, or one outside the bound check against dramas, changes nothing.
        if (index >= 0) {
            Activity_ShortDrama activity_ShortDrama = this.activity;
            if (!JniBridge.jlt(index, activity_ShortDrama.dramas.size(), -1186597345, -1120512424, 1392525661)) {
                return;
            }
            // The order matters: the new index is stored and saved, and lastKey is cleared, all
            // before refreshContent runs.
            activity_ShortDrama.selectedIndex = index;
            activity_ShortDrama.saveSelection();
            activity_ShortDrama.lastKey = null;
            activity_ShortDrama.refreshContent();
            return;
        }
        JsonParser dataMapper = Activity_ShortDrama.dataMapper;
    }

    @Override
    public void onItemClick(BaseListAdapter adapter, View v, int pos) {
        Activity_ShortDrama activity_ShortDrama = this.activity;
        // Clicking the page already shown is ignored. Any other page is reached with a smooth
        // scroll.
        if (JniBridge.jeq(pos, activity_ShortDrama.viewPager.getCurrentItem(), -2109772496, -1666896752, 1240047802)) {
            return;
        }
        activity_ShortDrama.viewPager.setCurrentItem(pos, true);
    }
}
