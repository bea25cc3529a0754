/*
 * Runs once when the main message queue goes idle: it stops the AppLogger singleton, clears its
 * pending message, callback and target, posts an UpdateTask on that logger's handler when
 * showDialog is set, and then passes the activity and flag to PlaySourceManager.handleLoadResult.
 * Returning false removes the handler from the queue after this run, and any Throwable thrown
 * along the way is swallowed.
 */
package android;

import android.os.MessageQueue;

import com.fennovo.video.PlayerActivity;
import com.video.app.utils.JniBridge;

public final class PlayerIdleHandler implements MessageQueue.IdleHandler {
    public final PlayerActivity activity;
    public final boolean showDialog;

    public PlayerIdleHandler(PlayerActivity target, boolean arg) {
        this.activity = target;
        this.showDialog = arg;
    }

    @Override
    public final boolean queueIdle() {
        PlayerActivity activity = this.activity;
        boolean showDialog = this.showDialog;
        int playState = PlayerActivity.playState;
        try {
            AppLogger sm = AppLogger.getInstance();
            sm.stop();

            sm.pendingMessage = null;
            sm.pendingCallback = null;
            sm.pendingTarget = null;

            // Post a follow-up update when requested
            if (JniBridge.ji(showDialog ? 1 : 0, 1539186499, -612706994, -675861737) != 0) {
                AppLogger sm2 = AppLogger.getInstance();
                sm2.handler.post(new UpdateTask(sm2, 0));
            }

            PlaySourceManager psm = PlaySourceManager.getInstance();
            psm.handleLoadResult(activity, showDialog);

        } catch (Throwable e) {
            // ignore
        }
        return false;
    }
}
