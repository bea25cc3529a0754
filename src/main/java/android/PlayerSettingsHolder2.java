/*
 * Adapts a PlayerActivity to three interfaces: Activatable, ConfirmCallback and AdView. isActive
 * checks that the activity is still live and that its settings view is present and closed.
 * setActive shows or hides the ad container and overlay together. The ad callbacks show or hide
 * only the ad container. Confirming opens the user profile screen and cancelling does nothing,
 * while runStep only branches on an index from the bridge.
 */
package android;

import android.content.Intent;

import com.fennovo.video.PlayerActivity;
import com.video.activity.Activity_UserProfile;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

public final class PlayerSettingsHolder2 implements Activatable, ConfirmCallback, AdView {
    public final PlayerActivity activity;

    public PlayerSettingsHolder2(PlayerActivity playerActivity) {
        this.activity = playerActivity;
    }

    @Override
    public void runStep() {
        // Dispatch on a branch index supplied by the native bridge.
        int x2 = JniBridge.x2(1198296233);
        // Index 0 returns quietly. Indices 1 and 3 go to ThrowUtils, and 2 and any other value go
        // to the fallback handlers.
        if (x2 == 0) {
            return;
        }
        if (x2 == 1) {
            ThrowUtils.fail();
        } else if (x2 != 2) {
            if (x2 != 3) {
                FallbackHandler2.handle();
            } else {
                ThrowUtils.abort();
            }
        } else {
            FallbackHandler.handle();
        }
    }

    @Override
    public boolean isActive() {
        PlayerActivity playerActivity = this.activity;
        // Each term is checked through the bridge: the activity is not finishing, not destroyed,
        // and has a settings view that is not open. All four must hold for a true result.
        return JniBridge.ji(playerActivity.isFinishing() ? 1 : 0, -913621944, 478806643, -2106400991) == 0 && JniBridge.ji(playerActivity.isDestroyed() ? 1 : 0, -136985594, 610589645, -2067595567) == 0 && JniBridge.jo(playerActivity.settingsView, 21479513, 1289968320, 450329475) != null && JniBridge.ji(playerActivity.settingsView.isOpen() ? 1 : 0, 677323743, 998724449, 1152094628) == 0;
    }

    @Override
    public void hideAdView() {
        PlayerActivity playerActivity = this.activity;
        // The access to the container is guarded, so a missing ad container makes this a no-op.
        if (JniBridge.jo(playerActivity.adContainer, -1235444473, 1110907040, -1558682435) != null) {
            playerActivity.adContainer.setVisibility(ConstEncrypt.a(-1491576367, -261375805));
        }
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onConfirm() {
        PlayerActivity playerActivity = this.activity;
        // Starts the profile screen directly from the player activity, with no result expected
        // back.
        playerActivity.startActivity(new Intent(playerActivity, Activity_UserProfile.class));
    }

    @Override
    public void onNativeAdLoaded() {
        PlayerActivity playerActivity = this.activity;
        if (JniBridge.jo(playerActivity.adContainer, -1207499554, -1302284287, 1561615813) != null) {
            playerActivity.adContainer.setVisibility(0);
        }
    }

    @Override
    public void setActive(boolean z) {
        // Active maps to 0, which is View.VISIBLE; inactive uses a constant from the bridge. Both
        // views get the same value, so they appear and disappear together.
        int visibility = JniBridge.ji(z ? 1 : 0, 2135631203, -1338057681, -1744431018) != 0 ? 0 : ConstEncrypt.a(-305519270, -1162230712);
        PlayerActivity playerActivity = this.activity;
        if (JniBridge.jo(playerActivity.adContainer, 1504872210, 226877556, 54822524) != null) {
            playerActivity.adContainer.setVisibility(visibility);
        }
        if (JniBridge.jo(playerActivity.overlayView, -698606169, -251677903, 1909477260) != null) {
            playerActivity.overlayView.setVisibility(visibility);
        }
    }
}
