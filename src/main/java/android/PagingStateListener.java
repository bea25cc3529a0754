package android;

/** Told when a paged list's load state changes, e.g. that its last page has been reached. */
public interface PagingStateListener {
    void onStateChanged(ViewState state);
}
