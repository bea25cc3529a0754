package android;

/**
 * Deferred work of the home host fragment: 0 new home data arrived (re-read the cache), 1 the
 * fetch failed (the title falls back to what is shown), 2 re-place the page indicator, 3 the
 * remote config is loaded (flags and title follow it).
 */
public final class ReadyTask implements Runnable {
    public final SearchResultsFragment fragment;
    public final int kind;

    public ReadyTask(SearchResultsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        SearchResultsFragment f = fragment;
        if (!f.isAdded()) {
            return;
        }
        switch (kind) {
            case 0:
                f.restoreCachedData();
                return;
            case 1:
                f.updateTitle();
                return;
            case 2:
                f.refreshIndicator();
                return;
            default:
                f.updateFlags();
                f.updateTitle();
        }
    }
}
