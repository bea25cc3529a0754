package android;

/** Work of the player info area off the main thread; kind 27 keeps the media format report it is given. */
public final class InfoTaskRunnable implements Runnable {
    public final int kind;
    public final Object data;

    public InfoTaskRunnable(int kind, Object data) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public void run() {
        if (kind == 27) PlayerInfoController.lastReport = String.valueOf(data);
    }
}
