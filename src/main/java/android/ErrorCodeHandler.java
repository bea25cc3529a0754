package android;

/** Callback run after a stored value loads; code 15 refreshes GeneralUtils' cached copy. */
public final class ErrorCodeHandler implements Runnable {
    public final int code;

    public ErrorCodeHandler(int code) {
        this.code = code;
    }

    @Override
    public void run() {
        if (code == 15) {
            String stored = FrameUtils.shared.storedValue;
            GeneralUtils.cachedValue = stored == null ? "" : stored;
        }
    }
}
