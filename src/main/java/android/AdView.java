package android;

/** Host of a native ad: told when the ad loaded or was cancelled, and asked to hide it. */
public interface AdView {
    void onCancel();

    void onNativeAdLoaded();

    default void onAdRendered() {
    }

    default void hideAdView() {
    }

    default void dismiss() {
        hideAdView();
    }

    default void handleStart() {
    }

    default void onReset() {
    }

    default void onSetEnabled(boolean enabled) {
    }

    default void runStep() {
    }
}
