package android;

/** Retries bringing the home pager to a page that was not ready yet, with one attempt less. */
public final class RefreshTask implements Runnable {
    public final SearchResultsFragment fragment;
    public final int position;
    public final int attempt;
    public final int kind;

    public RefreshTask(SearchResultsFragment fragment, int position, int attempt, int kind) {
        this.fragment = fragment;
        this.position = position;
        this.attempt = attempt;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (attempt - kind > 0 && fragment.isAdded()) {
            fragment.scrollToPage(position, attempt - kind);
        }
    }
}
