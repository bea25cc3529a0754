package android;

/** Callbacks of the config loads. */
public final class Callback2 {
    private Callback2() {
    }

    /** Told once a config load has finished, whatever its outcome. */
    public interface Completion {
        void onDone();
    }
}
