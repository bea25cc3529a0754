package android;

/**
 * Lines the episode header overlay up with the pager's resting page. Kind 0 is posted after a
 * layout or selection, kind 1 runs from the tab list's scroll listener while the pager is idle.
 */
public final class ScrollTask implements Runnable {
    public final EpisodeFragment fragment;
    public final int kind;

    public ScrollTask(EpisodeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (fragment.pager != null) {
            fragment.applyLayoutOffset(0.0f, fragment.pager.getCurrentItem());
        }
    }
}
