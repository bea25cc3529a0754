/*
 * Implements the AnyThink ad source status listener so that four callbacks (attempt, bidding
 * attempt, bidding filled and load fail) each run a JniBridge check and branch on its integer
 * result. The bidding fail and load filled callbacks do nothing. No callback reads its ad info or
 * error arguments. Each check passes its own constant, and a given result code leads to the same
 * branch in every callback.
 */
package android;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.AdError;
import com.video.app.utils.JniBridge;

/**
 * Listens to ad source status events during loading and bidding.
 */

public final class AdSourceStatusHandler implements ATAdSourceStatusListener {

    @Override
    public final void onAdSourceAttempt(ATAdInfo atadinfo) {
        // A result of 0 returns with no effect. Results 1 and 3 go to the two ThrowUtils helpers,
        // 2 goes to FallbackHandler, and any other value goes to TamperHandler. This five-way
        // table is repeated in each checking callback, so changing how a code is handled means
        // editing every copy.
        switch (JniBridge.x(-1432424448)) {
            case 0:
                break;
            case 1:
                ThrowUtils.throwRuntimeDefault();
                break;
            case 2:
                FallbackHandler.handle();
                break;
            case 3:
                ThrowUtils.throwIllegalStateDefault();
                break;
            default:
                TamperHandler.handle();
                break;
        }
    }

    @Override
    public final void onAdSourceBiddingAttempt(ATAdInfo atadinfo) {
        switch (JniBridge.x(551111083)) {
            case 0:
                break;
            case 1:
                ThrowUtils.throwRuntimeDefault();
                break;
            case 2:
                FallbackHandler.handle();
                break;
            case 3:
                ThrowUtils.throwIllegalStateDefault();
                break;
            default:
                TamperHandler.handle();
                break;
        }
    }

    /**
     * Bidding failures run no check, and the error is dropped.
     */
    @Override
    public final void onAdSourceBiddingFail(ATAdInfo atadinfo, AdError aderror) {
    }

    @Override
    public final void onAdSourceBiddingFilled(ATAdInfo atadinfo) {
        // Calls JniBridge.x1 instead of x, but handles the result codes the same way.
        switch (JniBridge.x1(1398215542)) {
            case 0:
                break;
            case 1:
                ThrowUtils.throwRuntimeDefault();
                break;
            case 2:
                FallbackHandler.handle();
                break;
            case 3:
                ThrowUtils.throwIllegalStateDefault();
                break;
            default:
                TamperHandler.handle();
                break;
        }
    }

    @Override
    public final void onAdSourceLoadFail(ATAdInfo atadinfo, AdError aderror) {
        // The AdError is not inspected; a failed load only triggers the x2 check.
        switch (JniBridge.x2(1902292913)) {
            case 0:
                break;
            case 1:
                ThrowUtils.throwRuntimeDefault();
                break;
            case 2:
                FallbackHandler.handle();
                break;
            case 3:
                ThrowUtils.throwIllegalStateDefault();
                break;
            default:
                TamperHandler.handle();
                break;
        }
    }

    /**
     * A filled load is a no-op.
     */
    @Override
    public final void onAdSourceLoadFilled(ATAdInfo atadinfo) {
    }
}
