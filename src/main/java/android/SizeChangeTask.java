package android;

/** Lays a DanmakuView out again after its size changed. */
public final class SizeChangeTask implements Runnable {
    public final DanmakuView view;
    public final int mode;

    public SizeChangeTask(DanmakuView view, int mode) {
        this.view = view;
        this.mode = mode;
    }

    @Override
    public void run() {
        DanmakuView.relayoutIfReady(view);
    }
}
