package android;

/** Posted after the results pager moved (kind 1 by a swipe, kind 0 by a tab tap): the page is chosen. */
public final class PagerTask implements Runnable {
    public final SearchResultsFragment fragment;
    public final int position;
    public final int kind;

    public PagerTask(SearchResultsFragment fragment, int position, int kind) {
        this.fragment = fragment;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (fragment.pager != null && fragment.pager.getCurrentItem() == position) {
            fragment.onPageChosen(position);
        }
    }
}
