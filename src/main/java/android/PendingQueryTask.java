package android;

/** A query typed while a search was still running, sent once the delay passes (kind 1: SearchController). */
public final class PendingQueryTask implements Runnable {
    public final String query;
    public final Object owner;
    public final int pageIndex;
    public final int kind;

    public PendingQueryTask(String query, Object owner, int pageIndex, int kind) {
        this.query = query;
        this.owner = owner;
        this.pageIndex = pageIndex;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 1) return;
        SearchController controller = (SearchController) owner;
        // A newer query took a later page index meanwhile; only the latest one is sent.
        if (controller.pageCount != pageIndex) return;
        controller.clearResults();
        controller.requestSearch(pageIndex, query);
    }
}
