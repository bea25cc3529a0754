/*
 * Reacts to global layout passes for one of two owners, chosen by type, and acts only when a
 * JniBridge.jeq check on the new value and the stored one returns false. Type 0 treats callbacks
 * as a SearchResultsFragment, stores the root view's height in selectedIndex and calls
 * syncChildFragments. Any other type treats it as a WatchTogetherManager, stores checkLayoutFlag()
 * in layoutFlag and calls onLayoutFlagChanged. Because the new value is saved before the call,
 * later layout passes with the same value stop at the check.
 */
package android;

import android.content.ComponentCallbacks;
import android.view.ViewTreeObserver;

import com.fennovo.video.player.watchtogether.WatchTogetherManager;
import com.video.app.utils.JniBridge;

public final class GlobalLayoutDispatcher implements ViewTreeObserver.OnGlobalLayoutListener {

    public final int type;

    public final ComponentCallbacks callbacks;

    public GlobalLayoutDispatcher(ComponentCallbacks callbacks, int type) {
        this.type = type;
        this.callbacks = callbacks;
    }

    @Override
    public final void onGlobalLayout() {
        int i = this.type;
        ComponentCallbacks componentCallbacks = this.callbacks;
        switch (i) {
            case 0:
                SearchResultsFragment searchResultsFragment = (SearchResultsFragment) componentCallbacks;
                if (JniBridge.jo(searchResultsFragment.rootView, 72509084, -1169077496, -378483570) == null) {
                    return;
                }
                int height = searchResultsFragment.rootView.getHeight();
                // A height of 0 or less, as before the view is measured, is skipped, so such a
                // height is never stored.
                if (height <= 0 || JniBridge.jeq(height, searchResultsFragment.selectedIndex, 1431156275, -257620331, -224702020)) {
                    return;
                }
                searchResultsFragment.selectedIndex = height;
                searchResultsFragment.syncChildFragments();
                return;
            default:
                // The flag is turned into 1 or 0 for the check, and layoutFlag is updated only
                // when the check returns false.
                WatchTogetherManager watchTogetherManager = (WatchTogetherManager) componentCallbacks;
                if (JniBridge.jo(watchTogetherManager.observedView, -1185905898, -1862942074, 2127995018) != null) {
                    boolean currentFlag = watchTogetherManager.checkLayoutFlag();
                    if (JniBridge.jeq(currentFlag ? 1 : 0, watchTogetherManager.layoutFlag ? 1 : 0, -493390351, -1435770202, 529495629)) {
                        return;
                    }
                    watchTogetherManager.layoutFlag = currentFlag;
                    watchTogetherManager.onLayoutFlagChanged();
                    return;
                }
                return;
        }
    }
}
