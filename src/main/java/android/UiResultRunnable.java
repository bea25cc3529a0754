package android;

/**
 * Delivers a successful HomeVideoFragment request result on the UI thread: while the list is still
 * attached the result is parsed into it, then loading ends. The kind (10, 11, 13) tells the
 * three requests apart.
 */
public final class UiResultRunnable implements Runnable {
    public final int kind;
    public final ResultCallbackAdapter adapter;
    public final String result;

    public UiResultRunnable(int kind, ResultCallbackAdapter adapter, String result) {
        this.kind = kind;
        this.adapter = adapter;
        this.result = result;
    }

    @Override
    public void run() {
        HomeVideoFragment manager = adapter.host;
        if (manager.isAttachedToContext()) {
            HomeVideoFragment.applyJsonData(manager, result);
        }
        manager.finishLoading();
    }
}
