/*
 * Defers one of two actions on a PopupController: mode 0 calls host.onSourceChanged, and any other
 * mode passes the Context of host.holder to ToastHelper2.show along with a fixed int-array
 * argument.
 */
package android;

import android.content.Context;

/**
 * Deferred work on a PopupController.
 */
public final class DeferredActionTask implements Runnable {
    public final PopupController host;
    public final int mode;

    public DeferredActionTask(PopupController host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                host.onSourceChanged();
                return;
            default:
        }
        Context context = host.holder.getContext();
        ToastHelper2.show(new int[]{48873, 56004, 50528, 38701, 20913, 54677}, 98698452, context, 0);
    }
}
