/*
 * Handles clicks on the buttons of a DialogHolder3; the index given at construction selects the
 * behaviour. Index 0 shows a short toast. Indices 1 to 5 dismiss the dialog and may pass an option
 * to its DialogHolder2 callback. Indices 1 to 4 first branch on an int from JniBridge, and
 * non-zero results go to StateLogger, Dispatcher or ErrorHandler instead of closing the dialog.
 * Any other index only dismisses.
 */
package android;

import android.view.View;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public final class DialogButtonListener implements View.OnClickListener {
    /**
     * Switch selector in onClick, so each button needs its own listener instance.
     */
    public final int index;
    /**
     * Its callback receives the chosen option, always after dismiss has been called on the dialog.
     */
    public final DialogHolder3 dialog;

    public DialogButtonListener(DialogHolder3 dialogHolder3, int i) {
        this.index = i;
        this.dialog = dialogHolder3;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        final DialogHolder3 dialogHolder3 = this.dialog;
        switch (i) {
            case 0:
                // The toast text is produced at runtime by StringEncrypt.r from the int array and
                // the int key.
                ToastHelper.showShort(dialogHolder3.getContext(), StringEncrypt.r(new int[]{27160, 55790, 29595, 23263, 39437, 57579, 64228, 24928, 36006, 64633}, -1226048455));
                return;
            case 1:
                // Only a result of 0 closes the dialog and reports option 2. Results 1, 2 and 3 go
                // to StateLogger or Dispatcher, and every other value goes to ErrorHandler, all
                // while the dialog stays open.
                int x1 = JniBridge.x1(-1321225906);
                if (x1 == 0) {
                    // Dismissing first means the dialog is already closed when the callback runs.
                    dialogHolder3.dismiss();
                    // The callback is skipped when JniBridge.jac returns true, but the dialog
                    // stays dismissed either way.
                    if (!JniBridge.jac(null, dialogHolder3.callback, 1344059082, 397878493, 282620685)) {
                        dialogHolder3.callback.onSelected(2);
                        return;
                    }
                    return;
                } else if (x1 == 1) {
                    StateLogger.log();
                    return;
                } else if (x1 == 2) {
                    Dispatcher.dispatch();
                    return;
                } else if (x1 == 3) {
                    StateLogger.logFallback();
                    return;
                } else {
                    ErrorHandler.handle();
                    return;
                }
            case 2:
                // Same branching as index 1, except a 0 result reports option 3.
                int x12 = JniBridge.x1(834037361);
                if (x12 == 0) {
                    dialogHolder3.dismiss();
                    if (!JniBridge.jac(null, dialogHolder3.callback, -1607618912, 330409189, -454038689)) {
                        dialogHolder3.callback.onSelected(3);
                        return;
                    }
                    return;
                } else if (x12 == 1) {
                    StateLogger.log();
                    return;
                } else if (x12 == 2) {
                    Dispatcher.dispatch();
                    return;
                } else if (x12 == 3) {
                    StateLogger.logFallback();
                    return;
                } else {
                    ErrorHandler.handle();
                    return;
                }
            case 3:
                // The branch value comes from JniBridge.x rather than x1, and a 0 result reports
                // option 4.
                int x13 = JniBridge.x(261434463);
                if (x13 == 0) {
                    dialogHolder3.dismiss();
                    if (!JniBridge.jac(null, dialogHolder3.callback, 677676411, -1568271764, -577669619)) {
                        dialogHolder3.callback.onSelected(4);
                        return;
                    }
                    return;
                } else if (x13 == 1) {
                    StateLogger.log();
                    return;
                } else if (x13 == 2) {
                    Dispatcher.dispatch();
                    return;
                } else if (x13 == 3) {
                    StateLogger.logFallback();
                    return;
                } else {
                    ErrorHandler.handle();
                    return;
                }
            case 4:
                int x14 = JniBridge.x1(1147049063);
                if (x14 == 0) {
                    dialogHolder3.dismiss();
                    if (!JniBridge.jac(null, dialogHolder3.callback, 420252863, 1781949523, 608766454)) {
                        DialogHolder2 dialogHolder2 = dialogHolder3.callback;
                        // Unlike the other buttons, the reported option is the value returned by
                        // ConstEncrypt.a, not a literal.
                        int option = ConstEncrypt.a(1425352139, 59163863);
                        dialogHolder2.onSelected(option);
                        return;
                    }
                    return;
                } else if (x14 == 1) {
                    StateLogger.log();
                    return;
                } else if (x14 == 2) {
                    Dispatcher.dispatch();
                    return;
                } else if (x14 == 3) {
                    StateLogger.logFallback();
                    return;
                } else {
                    ErrorHandler.handle();
                    return;
                }
            // Index 5 skips the JniBridge branch, so it always dismisses before it may report
            // option 5.
            case 5:
                dialogHolder3.dismiss();
                if (!JniBridge.jac(null, dialogHolder3.callback, -1205081644, -1273597523, 1531869539)) {
                    dialogHolder3.callback.onSelected(5);
                    return;
                }
                return;
            // Unknown indices close the dialog without notifying the callback.
            default:
                dialogHolder3.dismiss();
                return;
        }
    }
}
