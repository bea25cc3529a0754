package android;

import com.video.app.utils.ConstEncrypt;

/**
 * Rotates the search suggestions in the title switcher: each run shows the next suggestion and
 * queues itself again, until cancelPendingUpdate removes it or the list empties.
 */
public final class AutoScrollTask implements Runnable {
    public final SearchResultsFragment fragment;

    public AutoScrollTask(SearchResultsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        SearchResultsFragment fragment = this.fragment;
        if (fragment.autoScrollTask != this || !fragment.isAdded() || fragment.titleSwitcher == null
                || fragment.pendingItems.isEmpty()) {
            return;
        }
        fragment.tickCount++;
        int index = fragment.tickCount % fragment.pendingItems.size();
        fragment.titleSwitcher.setText(fragment.pendingItems.get(index).getText());
        fragment.handler.postDelayed(this, ConstEncrypt.decodeLong(-4301393391032528415L, 4559703846694740851L));
    }
}
