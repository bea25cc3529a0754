/*
 * Declares three paging hooks: a has-more query, a load-next action and a reset.
 */
package android;

public interface PagerCallbacks {
    boolean hasMore();

    void loadNext();

    void reset();
}
