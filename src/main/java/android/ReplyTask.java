package android;

import com.video.activity.Activity_CardRedeem;
import com.video.activity.Activity_Historys;
import com.video.activity.Activity_SearchRankAll;
import com.video.app.utils.StringEncrypt;

/**
 * A request's reply for an ActionDispatcher's screen, run on its thread: mode 2 a failed card
 * redeem re-arms the form, 6 a cleared server history reloads the list, 18 a failed rank load
 * stops the refresh.
 */
public final class ReplyTask implements Runnable {
    public final int mode;
    public final ActionDispatcher dispatcher;

    public ReplyTask(int mode, ActionDispatcher dispatcher) {
        this.mode = mode;
        this.dispatcher = dispatcher;
    }

    @Override
    public void run() {
        if (mode == 2) {
            Activity_CardRedeem activity = (Activity_CardRedeem) dispatcher.target;
            activity.isSubmitting = false;
            activity.submitButton.setEnabled(true);
            activity.showMessage(StringEncrypt.r(new int[]{23097, 1148, 64129, 31194}, 653131448), true);
        } else if (mode == 6) {
            ((Activity_Historys) dispatcher.target).loadHistory(null);
        } else if (mode == 18) {
            Activity_SearchRankAll activity = (Activity_SearchRankAll) dispatcher.target;
            if (activity.refreshLayout != null) {
                activity.refreshLayout.finishPull();
            }
        }
    }
}
