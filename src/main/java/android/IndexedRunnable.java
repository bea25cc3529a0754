package android;

import android.view.View;

/** Kind 10: brings a loading indicator above its siblings once it is shown. */
public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final View view;

    public IndexedRunnable(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void run() {
        if (kind == 10 && view.getVisibility() == View.VISIBLE) {
            view.bringToFront();
        }
    }
}
