/*
 * Runs one of two UI updates on a PlayerController. Type 0 makes the left and right icons visible
 * and puts the stored text into the message view. Any other type shows a fixed message and submits
 * the text through the controller's helper. Each view is touched only after a JniBridge check on
 * it returns non-null.
 */
package android;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public final class ViewUpdateTask implements Runnable {
    public final int taskType;

    public final String text;
    public final PlayerController holder;

    public ViewUpdateTask(PlayerController activityHost, String message, int i) {
        this.taskType = i;
        this.holder = activityHost;
        this.text = message;
    }

    @Override
    public final void run() {
        int taskType = this.taskType;
        String text = this.text;
        PlayerController holder = this.holder;
        switch (taskType) {
            case 0:
                if (JniBridge.jo(holder.leftIcon, -209357103, -725735419, 1883815886) != null) {
                    // 0 is View.VISIBLE; the right icon gets the same value below.
                    holder.leftIcon.setVisibility(0);
                }
                if (JniBridge.jo(holder.rightIcon, -474512834, 864313458, -2025847978) != null) {
                    holder.rightIcon.setVisibility(0);
                }
                if (JniBridge.jo(holder.messageView, 1102510573, 929002783, 563768808) != null) {
                    holder.messageView.setText(text);
                }
                return;
            default:
                // Only a result of 0 does the work; the other outcomes call a handler and return.
                switch (JniBridge.x1(451278558)) {
                    case 0:
                        holder.showMessage(StringEncrypt.r(new int[]{65491, 31336, 46190, 16124, 5332, 17783, 35178, 49628}, 1964081702));
                        // showMessage runs first, so the message is already shown if submit
                        // throws.
                        holder.helper.submit(text, StringEncrypt.r(new int[]{57924, 47550, 33379, 54463}, 1964081702));
                        return;
                    case 1:
                        ThrowUtils.fail();
                        return;
                    case 2:
                        FallbackHandler.handle();
                        return;
                    case 3:
                        ThrowUtils.abort();
                        return;
                    default:
                        FallbackHandler2.handle();
                        return;
                }
        }
    }
}
