package android;

/** Told once the background worker stops, so it can clean up after itself. */
public interface Listener {
    void onCleanup();
}
