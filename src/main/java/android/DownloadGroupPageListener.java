/*
 * Keeps a download group's tab list and its pager in step: a tab click selects the page and moves
 * the pager, and pager scroll progress is forwarded to the activity's alignPanel.
 */
package android;

import android.view.View;

import com.video.activity.DownloadGroupActivity;
import com.video.app.utils.JniBridge;

import java.util.regex.Pattern;

public final class DownloadGroupPageListener implements ConfirmListener, PageScrollCallback {
    public final DownloadGroupActivity activity;

    public DownloadGroupPageListener(DownloadGroupActivity downloadGroupActivity) {
        this.activity = downloadGroupActivity;
    }

    @Override
    public void onItemClick(BaseListAdapter baseListAdapter, View view, int i) {
        DownloadGroupActivity downloadGroupActivity = this.activity;
        int currentItem;
        // The pager's current item is used when a pager exists, with currentPage as the fallback.
        if (JniBridge.jo(downloadGroupActivity.pager, 1621449139, -1096028752, -1988274919) != null) {
            currentItem = downloadGroupActivity.pager.getCurrentItem();
        } else {
            currentItem = downloadGroupActivity.currentPage;
        }
        // Nothing happens only when the clicked index already equals both the selected index (the
        // adapter's, or currentPage without an adapter) and the current page.
        if (!JniBridge.jeq(i, JniBridge.jo(downloadGroupActivity.adapter, 215079001, 530911517, 1141319774) == null ? downloadGroupActivity.currentPage : downloadGroupActivity.adapter.selectedIndex,
                1926009409, -1227026576, -1822262229)
                || !JniBridge.jeq(i, currentItem, 1517059984, -1538630398, -1453997176)) {
            int distance = Math.abs(JniBridge.g(i, currentItem));
            boolean smoothScroll = true;
            // Jumps of more than one page are not animated
            int farJump = !JniBridge.jle(distance, 1, -1334522413, -1251993748, 1382497189) ? 1 : 0;
            downloadGroupActivity.selectPage(i);
            if (JniBridge.jo(downloadGroupActivity.pager, -1097740581, 1203212978, -1370112653) != null) {
                downloadGroupActivity.pager.setCurrentItem(i, JniBridge.ji(farJump, 1023662897, -1827066163, -110553882) != 0 ? false : smoothScroll);
            }
        }
    }

    @Override
    public void onPageScrolled(float f, int i) {
        Pattern pattern = DownloadGroupActivity.numberPattern;
        // Passes the scroll offset and position unchanged to the activity.
        this.activity.alignPanel(f, i);
    }
}
