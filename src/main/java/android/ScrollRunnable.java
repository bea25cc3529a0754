package android;

import androidx.recyclerview.widget.RecyclerView;

/** Posted to a list so it scrolls to position after its next layout (kinds 1 and 4 scroll a RecyclerView). */
public final class ScrollRunnable implements Runnable {
    public final Object target;
    public final int position;
    public final int kind;

    public ScrollRunnable(Object target, int position, int kind) {
        this.target = target;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (target instanceof RecyclerView) {
            ((RecyclerView) target).scrollToPosition(position);
        }
    }
}
