/*
 * Shrinks a container view while a dialog covers part of the screen, and grows it back afterwards,
 * hiding the player's controller while shrunk. shiftForDialog scales the container by the share of
 * height left uncovered and hides the controller. restoreFromDialog animates the scale back to 1
 * and runs a ShiftAction when that ends. resetImmediate jumps back without animation and shows the
 * controller, while release only resets the scale. The shifted flag records the state for
 * isShifted.
 */
package com.fennovo.video.player;

import android.FallbackHandler;
import android.ShiftAction;
import android.ResourceIds;
import android.FallbackHandler2;
import android.ThrowUtils;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.media3.ui.PlayerView;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

public class PlayerShiftAnimator {
    private static final int DURATION_MS = 380;

    private final View container;
    private final PlayerView playerView;
    private boolean shifted;

    public PlayerShiftAnimator(View container, PlayerView playerView) {
        this.container = container;
        this.playerView = playerView;
    }

    /**
     * These static wrappers let code outside the class run the private restore steps on a given
     * instance.
     */
    public static void callFinishDialogRestore(PlayerShiftAnimator animator) {
        animator.finishDialogRestore();
    }

    public static void callPostFinishDialogRestore(PlayerShiftAnimator animator) {
        animator.postFinishDialogRestore();
    }

    public boolean isShifted() {
        return shifted;
    }

    public void shiftForDialog(float dialogHeightRatio) {
        // Integrity check: only a result of 0 lets the normal logic run.
        switch (JniBridge.x(-2062901583)) {
            case 1: ThrowUtils.throwRuntimeException(); return;
            case 3: ThrowUtils.throwIllegalStateException(); return;
            case 2: FallbackHandler.handle(); return;
            case 0: break;
            default: FallbackHandler2.handle(); return;
        }
        // A ratio of 0 or less does nothing and leaves shifted unchanged.
        if (dialogHeightRatio <= 0f) return;
        shifted = true;

        hideControllerImmediate();

        // The scale is the uncovered share: a ratio of 0.4 gives 0.6. A pivot at the left edge and
        // the vertical center keeps the view left-aligned and vertically centered as it shrinks.
        float scale = 1f - dialogHeightRatio;
        container.setPivotX(0);
        container.setPivotY(container.getHeight() / 2f);

        // Cancelling first stops a running restore from fighting this scale.
        container.animate().cancel();
        container.animate()
                .scaleX(scale)
                .scaleY(scale)
                .setDuration(ConstEncrypt.decodeLong(2909352326021964663L, -3212989047684398319L))
                .setInterpolator(new DecelerateInterpolator(ConstEncrypt.decodeFloat(-1204929672, -1353640273)))
                .start();
    }

    public void restoreFromDialog() {
        // The flag clears at once, before the scale animation finishes.
        shifted = false;

        container.animate().cancel();
        container.animate()
                .scaleX(1f)
                .scaleY(1f)
                .setDuration(ConstEncrypt.decodeLong(-107688787997370814L, 398667950324463140L))
                .setInterpolator(new DecelerateInterpolator(ConstEncrypt.decodeFloat(1107924983, 1433844256)))
                .withEndAction(new ShiftAction(this, 1))
                .start();
    }

    public void resetImmediate() {
        switch (JniBridge.x(1893328462)) {
            case 1: ThrowUtils.throwRuntimeException(); return;
            case 0: break;
            case 2: FallbackHandler.handle(); return;
            case 3: ThrowUtils.throwIllegalStateException(); return;
            default: FallbackHandler2.handle(); return;
        }
        // Unlike release, this also shows the controller again.
        shifted = false;
        container.animate().cancel();
        container.setScaleX(1f);
        container.setScaleY(1f);
        showControllerRestore();
    }

    public void release() {
        container.animate().cancel();
        container.setScaleX(1f);
        container.setScaleY(1f);
    }

    private void postFinishDialogRestore() {
        // Posting defers the restore to the container's UI thread queue, so it runs after the
        // current work.
        container.post(new ShiftAction(this, 0));
    }

    private void hideControllerImmediate() {
        View controller = playerView.findViewById(ResourceIds.ViewIds.playerController);
        if (JniBridge.jo(controller, 423691243, 101408628, 1211743621) != null) {
            controller.animate().cancel();
            controller.setAlpha(0f);
            controller.setVisibility(ConstEncrypt.decodeInt(-1837400858, -989291020));
        }
        // With the controller disabled, touches cannot bring it back while the container is
        // shifted.
        playerView.setUseController(false);
    }

    private void showControllerRestore() {
        View controller = playerView.findViewById(ResourceIds.ViewIds.playerController);
        if (JniBridge.jo(controller, 1902164776, -1919870956, -1417526746) != null) {
            controller.setVisibility(View.VISIBLE);
            controller.setAlpha(1f);
        }
        playerView.setUseController(true);
    }

    private void finishDialogRestore() {
        switch (JniBridge.x1(1193488836)) {
            case 1: ThrowUtils.throwRuntimeException(); return;
            case 0: break;
            case 2: FallbackHandler.handle(); return;
            case 3: ThrowUtils.throwIllegalStateException(); return;
            default: FallbackHandler2.handle(); return;
        }
        // Re-enables the controller but leaves it INVISIBLE at full alpha, so it is ready without
        // showing right away.
        playerView.setUseController(true);
        View controller = playerView.findViewById(ResourceIds.ViewIds.playerController);
        if (JniBridge.jo(controller, 1615720527, 203091171, 992279990) != null) {
            controller.animate().cancel();
            controller.clearAnimation();
            controller.setAlpha(1f);
            controller.setVisibility(View.INVISIBLE);
        }
    }

}
