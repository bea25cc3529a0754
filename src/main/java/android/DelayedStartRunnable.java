/*
 * Posts one of two PlayerRunnable steps onto the OverlayController's main handler when called, and
 * the mode chosen at construction selects which step is posted.
 */
package android;

import com.video.app.utils.JniBridge;

import java.util.concurrent.Callable;

public final class DelayedStartRunnable implements Callable {
    public final int mode;
    public final OverlayController playerUiController;

    public DelayedStartRunnable(OverlayController playerUiController, int mode) {
        this.mode = mode;
        this.playerUiController = playerUiController;
    }

    @Override
    public final Object call() {
        int mode = this.mode;
        OverlayController playerUiController = this.playerUiController;
        switch (mode) {
            case 0 -> {
                // Mode 0 posts PlayerRunnable mode 0 directly and returns the Boolean that
                // Handler.post gives for whether it was queued.
                return playerUiController.mainHandler.post(new PlayerRunnable(playerUiController, 0));
            }
            default -> {
                // Stays null unless the native check returns 0, in which case it holds whether
                // PlayerRunnable mode 5 was queued.
                Boolean posted = null;
                // only a native result of 0 continues normally
                switch (JniBridge.x1(736209362)) {
                    case 0 -> posted = playerUiController.mainHandler.post(new PlayerRunnable(playerUiController, 5));
                    case 1 -> StateTraps.raiseRuntime();
                    case 2 -> JniTrap.raise();
                    case 3 -> StateTraps.raiseIllegalState();
                    default -> JumpTrap.raise();
                }
                return posted;
            }
        }
    }
}
