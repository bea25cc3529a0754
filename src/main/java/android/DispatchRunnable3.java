package android;

import android.content.Context;

/** UI work with two texts for a screen, by kind. Kind 4: target's toast of first followed by second. */
public final class DispatchRunnable3 implements Runnable {
    public final Object target;
    public final Object first;
    public final Object second;
    public final int kind;

    public DispatchRunnable3(Object target, Object first, Object second, int kind) {
        this.target = target;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 4) {
            ToastHelper.showShort((Context) target, first + (second == null ? "" : String.valueOf(second)));
        }
    }
}
