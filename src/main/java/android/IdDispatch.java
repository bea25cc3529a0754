package android;

import android.app.Activity;

/** Kind 2: while the player controls show, refreshes the overlay's clock and battery text, unless its screen is closing. */
public final class IdDispatch implements Runnable {
    public final Object owner;
    public final Object arg;
    public final int kind;

    public IdDispatch(Object owner, Object arg, int kind) {
        this.owner = owner;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 2 || ((Activity) arg).isFinishing()) return;
        OverlayController overlay = (OverlayController) owner;
        overlay.updateTimeText();
        overlay.updateBattery();
    }
}
