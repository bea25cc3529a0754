/*
 * A Runnable that applies one UI update, chosen by step, to the UpdateDialog held in the handler's
 * target. Step 0 resets the progress bar to 0, after a check. Step 1 clears the downloading flag
 * and re-enables the action button with one label and a ClickDispatcher4 in mode 0. Any other step
 * does the same with a different label and mode 1, and also shows a long toast. Each run performs
 * exactly one of these updates.
 */
package android;

import android.widget.Toast;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public final class ProgressUpdateTask2 implements Runnable {

    /**
     * Only 0 and 1 are matched exactly; every other value takes the default path.
     */
    public final int step;
    public final MultiTypeHandler owner;

    public ProgressUpdateTask2(MultiTypeHandler handler, int i) {
        step = i;
        owner = handler;
    }

    @Override
    public final void run() {
        MultiTypeHandler handler = owner;
        switch (step) {
            case 0:
                // getClass forces a NullPointerException here if owner is null, before the check
                // runs.
                handler.getClass();
                switch (JniBridge.x1(-1758066688)) {
                    case 0:
                        ((UpdateDialog) handler.target).progressBar.setProgress(0);
                        break;
                    case 1:
                        GuardActions.onFirstCode();
                        break;
                    case 2:
                        GuardAlert.raise();
                        break;
                    case 3:
                        GuardActions.onThirdCode();
                        break;
                    default:
                        GuardFallback.trigger();
                        break;
                }
                return;
            case 1: {
                UpdateDialog dialog = (UpdateDialog) handler.target;
                // downloading is cleared before the button is re-enabled, so the dialog is no
                // longer marked as downloading once the button can be clicked.
                dialog.downloading = false;
                dialog.actionButton.setText(StringEncrypt.r(new int[] {52425, 23681, 40949, 7158}, -1114245021));
                dialog.actionButton.setEnabled(true);
                // The new listener replaces any earlier one, so a click acts on this step's mode.
                dialog.actionButton.setOnClickListener(new ClickDispatcher4(handler, 0));
                return;
            }
            default: {
                UpdateDialog dialog = (UpdateDialog) handler.target;
                dialog.downloading = false;
                dialog.actionButton.setText(StringEncrypt.r(new int[] {56141, 34362, 37396, 51386, 55822}, -1114245021));
                dialog.actionButton.setEnabled(true);
                dialog.actionButton.setOnClickListener(new ClickDispatcher4(handler, 1));
                Toast.makeText(dialog.activity,
                        StringEncrypt.r(new int[] {63497, 32911, 40269, 7702, 8818, 21248, 41205,
                                16379, 4880, 36935, 35235, 52824, 43987}, -1114245021),
                        1).show();
                return;
            }
        }
    }
}
