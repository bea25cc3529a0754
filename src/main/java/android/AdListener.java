/*
 * Callback contract an ad integration calls back into: onResult receives whether the reward was
 * earned, and the shown, closed and play-start hooks can be overridden.
 */
package android;

import com.video.app.utils.JniBridge;

/**
 * Only onResult is required. The other callbacks have default bodies.
 */
public interface AdListener {

    void onResult(boolean rewarded);

    default void onAdShown() {}

    default void onAdClosed() {}
    
    default void onAdPlayStart() {
        // If JniBridge.x gives 0, nothing happens; 1 and 3 call ThrowUtils, 2 calls
        // FallbackHandler and any other value calls FallbackHandler2.
        switch (JniBridge.x(688753152)){
            case 0:
                break;
            case 1:
                ThrowUtils.throwError();
                break;
            case 2:
                FallbackHandler.handle();
                break;
            case 3:
                ThrowUtils.throwFatal();
                break;
            default:
                FallbackHandler2.handle();
                break;
        }
    }
}
