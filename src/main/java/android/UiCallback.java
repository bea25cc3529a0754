package android;

/** Told on the UI side whether a fetched rule source was applied. */
public interface UiCallback {
    void onApplied();

    void onNotApplied();
}
