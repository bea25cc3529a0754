package android;

/** Told when the page that owns an image request starts, stops or is destroyed. */
public interface Lifecycle {
    void onStart();

    void onStop();

    void onDestroy();
}
