package android;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/** Watches the soft keyboard for an expanded SearchBar: once the keyboard has shown and then closes, the bar collapses. */
public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final SearchBar bar;
    public final View root;
    public final Rect frame;
    public final int threshold;

    public KeyboardLayoutListener(SearchBar bar, View root, Rect frame, int threshold) {
        this.bar = bar;
        this.root = root;
        this.frame = frame;
        this.threshold = threshold;
    }

    @Override
    public void onGlobalLayout() {
        root.getWindowVisibleDisplayFrame(frame);
        boolean keyboardShown = root.getHeight() - frame.bottom > threshold;
        if (keyboardShown) {
            bar.hidden = true;
        } else if (bar.hidden && bar.active) {
            bar.hidden = false;
            bar.collapseInput();
        }
    }
}
