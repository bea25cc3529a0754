package android;

/** Work a SearchBar runs once its slide animation is over. Kind 1: the collapse is done, so the bar may expand again and shows its collapsed state. */
public final class LayoutAction implements Runnable {
    public final SearchBar bar;
    public final int kind;

    public LayoutAction(SearchBar bar, int kind) {
        this.bar = bar;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            bar.finished = false;
            bar.refreshState();
        }
    }
}
