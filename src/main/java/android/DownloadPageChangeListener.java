/*
 * Forwards ViewPager2 page events to a DownloadGroupActivity. Scroll-state changes go to the
 * activity's scrollHelper. Scroll offsets bring items into view, align the panel and sync the
 * group list. A selection updates the selected page, clears pending state and refreshes labels and
 * status. The listener keeps no state of its own: between callbacks it reads and writes the
 * activity's pendingIndex and previousIndex fields.
 */
package android;

import androidx.viewpager2.widget.ViewPager2;

import com.video.activity.DownloadGroupActivity;
import com.video.app.utils.JniBridge;

import java.util.regex.Pattern;

public final class DownloadPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final DownloadGroupActivity activity;

    public DownloadPageChangeListener(DownloadGroupActivity downloadGroupActivity) {
        super();
        this.activity = downloadGroupActivity;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
        this.activity.scrollHelper.onScrollStateChanged(i);
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
        // Nothing happens unless the checks on adapter and groupList pass and position i passes
        // the range check against the adapter's item count.
        if (JniBridge.jo(this.activity.adapter, -1307504514, 1846367092, -1955618288) != null && JniBridge.jo(this.activity.groupList, -1412746739, 1448746228, -1427976221) != null) {
            final int itemCount = this.activity.adapter.getItemCount();
            if (i >= 0 && JniBridge.jlt(i, itemCount, 1495138778, -865252256, -1040143200)) {
                // index of the page coming into view, or -1 when there is none
                int nextIndex = -1;
                // A following page is recorded only while the offset f is positive and the index
                // computed from i passes the bound check against itemCount. At rest f is 0, so
                // nextIndex stays -1.
                if(f > 0F && !JniBridge.jge(JniBridge.f(i, 1), itemCount, 2129944268, 908743651, 531491893)) {
                    nextIndex = JniBridge.f(i, 1);
                }
                // The old pendingIndex and previousIndex are used here, before the next two lines
                // overwrite them. Reordering these steps would pass the new values instead of the
                // previous ones.
                DownloadGroupActivity.scrollItemIntoView(this.activity, this.activity.pendingIndex, i, nextIndex);
                DownloadGroupActivity.scrollItemIntoView(this.activity, this.activity.previousIndex, i, nextIndex);
                this.activity.pendingIndex = i;
                this.activity.previousIndex = nextIndex;
                this.activity.alignPanel(f, i);
                this.activity.adapter.syncScroll(this.activity.groupList, i, f, itemCount);
                this.activity.scrollHelper.onPageScrolled(this.activity.groupList, i, f, itemCount);
            }
        }
    }

    @Override
    public final void onPageSelected(int i) {
        // Only case 0 updates the page; the other cases call the failure routines instead.
        switch (JniBridge.x2(90570191)) {
            case 0:
                Pattern pattern = DownloadGroupActivity.numberPattern;
                this.activity.selectPage(i);
                this.activity.clearPendingState();
                this.activity.updateEmptyLabels();
                this.activity.updateStatusView();
                break;
            case 1:
                ThrowUtils.fail();
                break;
            case 2:
                FallbackHandler.trigger();
                break;
            case 3:
                ThrowUtils.failHard();
                break;
            default:
                FallbackHandler2.trigger();
                break;
        }
    }
}
