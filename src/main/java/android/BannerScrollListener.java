/*
 * On every scroll event, refreshes the owning HomeVideoFragment in a fixed order: banner
 * visibility, header layout, then pull state. When a host SearchResultsFragment is found, it may
 * also ask that host to update its panel. That happens only after a JniBridge check returns zero,
 * and only when the host is compact, has a pager, and its current page passes the jac test against
 * this fragment.
 */
package android;

import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.JniBridge;

public final class BannerScrollListener extends RecyclerView.OnScrollListener {
    public final HomeVideoFragment owner;

    public BannerScrollListener(HomeVideoFragment em) {
        owner = em;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        HomeVideoFragment em = owner;
        // The banner view may be absent, so it is checked before use.
        if (JniBridge.jo(em.bannerView, 2024195070, -1374911152, -2116442188) != null)
            em.bannerView.updateVisibilityState();
        em.updateHeaderLayout();
        em.syncPullState();
        // The host lookup may return null; in that case only the local updates above run.
        SearchResultsFragment f = em.findHostCallback();
        if (JniBridge.jo(f, -1174164662, 679944141, -973646435) != null) {
            // Native integrity check; any non-zero code stops here
            int check = JniBridge.x1(-173749792);
            if (check != 0) {
                if (check == 1) {
                    IntegrityHandler.handleCodeOne();
                } else if (check == 2) {
                    IntegrityAbort.handleCodeTwo();
                } else if (check == 3) {
                    IntegrityHandler.handleCodeThree();
                } else {
                    IntegrityFallback.handleUnknownCode();
                }
                return;
            }
            if ((JniBridge.ji(f.compact ? 1 : 0, 1436810383, 1674893917, 1627703240) != 0)
                    && (JniBridge.jo(f.pager, -1356792481, 1518795702, -1563039757) != null)
                    && (JniBridge.jac(f.getPageFragment(f.pager.getCurrentItem()), em, -555625100, 1858456759, -413665063)))
                f.updatePanelVisibility();
        }
    }
}
