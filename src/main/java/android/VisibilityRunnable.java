package android;

/**
 * Deferred visibility work of a home page. Type 1 re-evaluates whether the page is shown.
 */
public final class VisibilityRunnable implements Runnable {
    public final HomeVideoFragment fragment;
    public final int type;

    public VisibilityRunnable(HomeVideoFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public final void run() {
        if (type == 1 && fragment.isAdded()) {
            fragment.updateVisibilityState();
        }
    }
}
