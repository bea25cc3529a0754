/*
 * Reacts to banner load and dismissal by adjusting views held by a shared OverlayController. On
 * load it marks a hide as scheduled and shows or hides the danmaku view; on dismissal it tears
 * down the danmaku manager and clears the player's controller listener. Both callbacks first run a
 * JniBridge check and stop on any non-zero result.
 */
package android;

import android.view.View;

import androidx.media3.ui.PlayerView;

import com.video.app.utils.JniBridge;

public final class BannerListener implements AdLifecycleListener {
    public final OverlayController state;

    public BannerListener(OverlayController playerUiController) {
        this.state = playerUiController;
    }

    @Override
    public final void onBannerLoaded() {
        // Native integrity check: a non-zero result runs its handler and aborts.
        int check = JniBridge.x(1860100198);
        if (check != 0) {
            if (check == 1) {
                IntegrityResponse.onResultOne();
            } else if (check == 2) {
                IntegrityAlert.onResultTwo();
            } else if (check == 3) {
                IntegrityResponse.onResultThree();
            } else {
                IntegrityTrap.onOtherResult();
            }
            return;
        }
        OverlayController playerUiController = this.state;
        // Set before the suppression test, so the flag is true on both exits of this method.
        playerUiController.isHideScheduled = true;
        View danmakuView = playerUiController.danmakuView;
        // When the suppressed flag passed through JniBridge.ji gives non-zero, the view is made
        // invisible and the margin step is skipped.
        if (JniBridge.ji(playerUiController.isBannerSuppressed ? 1 : 0, 684627592, -819874501, -1331903831) != 0) {
            danmakuView.setVisibility(View.INVISIBLE);
            return;
        }
        View findViewById = playerUiController.playerView.findViewById(ResourceIds.ViewIds.bottomControls);
        // setBottomMargin receives true only when the jo result is non-null and ji on the view's
        // visibility gives 0. When jo gives null, the visibility is never read, because && stops
        // early.
        playerUiController.setBottomMargin(JniBridge.jo(findViewById, -1115380834, -150282866, 503160586) != null
                && JniBridge.ji(findViewById.getVisibility(), -2133894309, 1910268777, -1503602392) == 0);
        danmakuView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onBannerDismissed() {
        int check = JniBridge.x1(-1440538765);
        if (check != 0) {
            if (check == 1) {
                IntegrityResponse.onResultOne();
            } else if (check == 2) {
                IntegrityAlert.onResultTwo();
            } else if (check == 3) {
                IntegrityResponse.onResultThree();
            } else {
                IntegrityTrap.onOtherResult();
            }
            return;
        }
        OverlayController playerUiController = this.state;
        // Teardown runs only when jo on the manager is non-null. The player's listener is cleared
        // in the same branch, so otherwise it stays attached.
        if (JniBridge.jo(playerUiController.danmakuManager, 1582439953, -859329928, -974760589) != null) {
            playerUiController.danmakuManager.destroy2();
            playerUiController.danmakuView.setVisibility(View.INVISIBLE);
            playerUiController.playerView.setControllerVisibilityListener((PlayerView.ControllerVisibilityListener) null);
        }
    }
}
