package android;

/** Told when a banner ad has loaded and when it went away. */
public interface AdLifecycleListener {
    void onBannerLoaded();

    default void onBannerDismissed() {
    }

    default void onBannerClosed() {
        onBannerDismissed();
    }
}
