/*
 * Tracks a RecyclerView's scroll state and position, and updates the owning fragment's top bar,
 * title and floating hint. onScrollStateChanged stores two flags on the fragment, which onScrolled
 * reads later along with the first visible position and the scroll offset. Past the first row, the
 * title is refreshed and copied into a repositioned, animated hint. At the first row, the hint
 * animates the other way, the title's visibility is reset and the popup is hidden. A final test on
 * dy and the stored flags can also hide the popup.
 */
package android;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

public final class ScrollListener extends RecyclerView.OnScrollListener {
    public final ActivityAwareFragment owner;

    public ScrollListener(ActivityAwareFragment activityAwareFragment) {
        super();
        this.owner = activityAwareFragment;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Both flags are recomputed on every state change, so they always reflect only the latest
        // state.
        this.owner.pendingShow = JniBridge.jeq(newState, 1, -359427242, -1742964808, 637273588);
        this.owner.refreshing = JniBridge.jeq(newState, 2, -1751035396, 66484931, -1020999131);
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // The cast below happens only when the JniBridge.i test of the layout manager against
        // LinearLayoutManager passes; otherwise nothing changes.
        if (JniBridge.ji(JniBridge.i(layoutManager, LinearLayoutManager.class) ? 1 : 0, -74377469, 460650819,
                -1214902438) != 0) {
            int findFirstVisibleItemPosition =
                    ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();

            // Top bar visibility follows a JniBridge.jle test of the vertical scroll offset
            // against a fixed threshold.
            this.owner.topBar.setVisibility(
                    !JniBridge.jle(
                            recyclerView.computeVerticalScrollOffset(),
                            ConstEncrypt.a(1834242342, 975682960),
                            -1153069145,
                            -1825005268, 2131677073) ? 0 : ConstEncrypt.a(-1368659003, -115864873));

            // A first visible row of 0 counts as the top even when partly scrolled; any later row
            // takes this scrolled-down path.
            if (findFirstVisibleItemPosition > 0) {
                this.owner.updateTitle();
                // The hint is updated only when the ji test of popupShowing is zero and jo returns
                // non-null for hintView, so an open popup keeps its text.
                if (JniBridge.ji(this.owner.popupShowing ? 1 : 0, 1554483027, 1817484087, 1736506750) == 0
                        && JniBridge.jo(this.owner.hintView, 1486040090, 1399012885, 1552151317) != null) {
                    this.owner.positionPopup(this.owner.hintView);
                    this.owner.hintView.setText(this.owner.titleView.getText());
                    if (JniBridge.ji(this.owner.hintView.getVisibility(), -1876918891, -572557765, 445442740) != 0) {
                        this.owner.animateText(this.owner.hintView, true, ConstEncrypt.a(-1047628794, -1761765932), null);
                    }

                    if (JniBridge.jo(this.owner.titleView, 696029906, 312895106, 1823020362) != null) {
                        this.owner.titleView.setVisibility(ConstEncrypt.a(1760774252, 1065396606));
                    }
                }
            } else {
                if (JniBridge.ji(this.owner.hintView.getVisibility(), 1295501897, -1319515412, -1424105025) == 0) {
                    this.owner.animateText(this.owner.hintView, false, ConstEncrypt.a(-675353074, -2134044798), null);
                }

                // Back at the first row, the title's visibility is reset and the popup is always
                // hidden.
                this.owner.titleView.setVisibility(ConstEncrypt.a(-1346440247, -120778021));
                this.owner.hidePopup();
            }

            // Hides the popup while scrolling only when dy fails the jle threshold test,
            // popupShowing and pendingShow pass their ji tests, and refreshing does not.
            if (!JniBridge.jle(dy, ConstEncrypt.a(-1574361995, -178600603), -1953179415, 1775035033, -1255416982)
                    && JniBridge.ji(this.owner.popupShowing ? 1 : 0, -1622944032, -1678812615, 1407151555) != 0
                    && JniBridge.ji(this.owner.pendingShow ? 1 : 0, 1641869824, -983547577, -204516771) != 0
                    && JniBridge.ji(this.owner.refreshing ? 1 : 0, 826903040, -1379585572, -872457530) == 0) {

                this.owner.hidePopup();
            }
        }
    }
}
