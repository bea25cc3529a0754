/*
 * Links item clicks and page scrolls on a SearchResultsFragment. A click selects the position on
 * the host and then moves the pager. A jump of more than one page is flagged as distant. Scroll
 * updates go straight to the page indicator.
 */
package android;

import android.view.View;

import com.video.app.utils.JniBridge;

public final class PageSelectListener implements PageScrollCallback, OnItemClickListener {
    public final SearchResultsFragment host;

    public PageSelectListener(SearchResultsFragment host) {
        this.host = host;
    }

    @Override
    public void onItemClick(BaseListAdapter adapter, View view, int position) {
        SearchResultsFragment f = this.host;
        // Takes the pager's current item when a pager exists; otherwise it uses the host's stored
        // currentPosition.
        int currentPosition = JniBridge.jo(f.pager, -878092575, -1260078944, 675153755) != null ? f.pager.getCurrentItem() : f.currentPosition;
        // A click is ignored only when it targets the position already selected, taken from the
        // adapter or from currentPosition, and also the page already shown.
        if (JniBridge.jeq(position, JniBridge.jo(f.adapter, -49049710, 1049759643, -1796054765) == null ? f.currentPosition : f.adapter.selectedPosition, 1311946220, -906902958, -793733468)) {
            if (JniBridge.jeq(position, currentPosition, 984270762, -502715277, -1882191165)) {
                return;
            }
        }
        // True when the target is more than one page away; such jumps skip the smooth scroll.
        boolean distant = !JniBridge.jle(Math.abs(JniBridge.g(position, currentPosition)), 1, -1174305833, 710498233, -953469580);
        // The host is updated before the pager moves. Without a pager, the selection still
        // changes.
        f.selectItem(position, distant);
        if (JniBridge.jo(f.pager, -1290693655, 903297088, -776648013) != null) {
            f.pager.setCurrentItem(position, JniBridge.ji(distant ? 1 : 0, -459134014, 698834899, -1703504629) == 0);
            // post queues PagerTask on the pager's message queue, so it runs after setCurrentItem
            // has returned.
            f.pager.post(new PagerTask(f, position, 0));
        }
    }

    @Override
    public void onPageScrolled(float progress, int position) {
        // Progress and position are forwarded unchanged, in the host's argument order.
        this.host.updatePageIndicator(progress, position);
    }
}
