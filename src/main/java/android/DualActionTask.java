/*
 * Runs one of two actions on a UrlPrefetcher: type 0 only resets it, and any other type resets it
 * and then releases it.
 */
package android;

public final class DualActionTask implements Runnable {

    public final int taskType;

    public final UrlPrefetcher owner;

    public DualActionTask(UrlPrefetcher prefetcher, int i) {
        this.taskType = i;
        this.owner = prefetcher;
    }

    @Override
    public final void run() {
        int i = this.taskType;
        UrlPrefetcher prefetcher = this.owner;
        // A type such as 1 or 2 takes the default branch, where reset always runs before release.
        switch (i) {
            case 0:
                prefetcher.reset();
                return;
            default:
                prefetcher.reset();
                prefetcher.release();
                return;
        }
    }
}
