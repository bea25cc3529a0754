package android;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

/** Kind 1: after SearchBar.expandInput laid out the labels at their widths, fades them in, fades the overlay out and opens the keyboard on the input. */
public final class ViewLayoutRunnable implements Runnable {
    public final SearchBar bar;
    public final int leftWidth;
    public final int rightWidth;
    public final int kind;

    public ViewLayoutRunnable(SearchBar bar, int leftWidth, int rightWidth, int kind) {
        this.bar = bar;
        this.leftWidth = leftWidth;
        this.rightWidth = rightWidth;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (!bar.active || bar.activity == null) return;
        if (bar.leftLabel != null && leftWidth > 0) bar.leftLabel.animate().alpha(1f).start();
        if (bar.rightLabel != null && rightWidth > 0) bar.rightLabel.animate().alpha(1f).start();
        if (bar.overlay != null) bar.overlay.animate().alpha(0f).start();
        if (bar.input != null && bar.input.requestFocus()) {
            InputMethodManager imm = (InputMethodManager) bar.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) imm.showSoftInput(bar.input, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
