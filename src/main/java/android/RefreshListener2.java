/*
 * Connects pull-to-refresh events to a SearchResultsController. A pull triggers a full reload with
 * loadData(true), and a finished refresh requests a URL for the given code and then calls
 * loadData(false).
 */
package android;

import com.video.app.utils.JniBridge;
import com.video.view.PullDownRefreshLayout;

public final class RefreshListener2 implements ItemClickListener3 {
    public final SearchResultsController controller;

    public RefreshListener2(SearchResultsController controller) {
        this.controller = controller;
    }

    @Override // android.ItemClickListener3
    public void onRefresh(PullDownRefreshLayout layout) {
        this.controller.loadData(true);
    }

    public void onRefreshFinished(int code) {
        SearchResultsController controller = this.controller;
        // The URL request is made only when the controller has both items and an activity;
        // loadData(false) runs in either case.
        if (JniBridge.jo(controller.items, -1665889791, -168940424, 1042892643) != null && JniBridge.jo(controller.activity, 1258873699, 358320579, 153127866) != null) {
            new ConfigRepository().requestUrl(String.valueOf(code), new LoadCallbackImpl(controller, 0));
        }
        controller.loadData(false);
    }
}
