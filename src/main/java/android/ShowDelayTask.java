package android;

/**
 * Delayed work on the promo dialog. Type 2 drops the snapshot shown while the page resumed.
 */
public final class ShowDelayTask implements Runnable {
    public final PromoDialog dialog;
    public final int type;

    public ShowDelayTask(PromoDialog dialog, int type) {
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public final void run() {
        if (type == 2) {
            dialog.resetViews();
        }
    }
}
