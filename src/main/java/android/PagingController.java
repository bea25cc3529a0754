package android;

/** Paging of a list screen: passes each new load state on to its state listener. */
public final class PagingController {
    public final PagingStateListener stateListener;

    public PagingController(PagingStateListener stateListener) {
        this.stateListener = stateListener;
    }
}
