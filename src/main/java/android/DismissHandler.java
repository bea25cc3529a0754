/*
 * Dialog dismiss listener that hides and removes the anchor view from its parent through
 * DialogHelper. Action 0 first calls JniBridge.x and hides only on a zero result. Every other
 * action hides without that call.
 */
package android;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import com.video.app.utils.JniBridge;

public final class DismissHandler implements DialogInterface.OnDismissListener {
    public final int action;
    public final ViewGroup parent;
    public final View anchor;

    /**
     * Parameters arrive as action, anchor, parent, but hideAndRemove takes anchor first and parent
     * second.
     */
    public DismissHandler(int action, View anchor, ViewGroup parent) {
        this.action = action;
        this.parent = parent;
        this.anchor = anchor;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        switch (action) {
            case 0: {
                // native environment check; non-zero results go to the check handlers
                int check = JniBridge.x(-860162622);
                // Results 1 and 3 go to NativeCheckHandler, 2 goes to NativeCheckAbort, and any
                // other non-zero value goes to NativeCheckFallback; none of these branches hides
                // the view.
                if (check != 0) {
                    if (check != 1) {
                        if (check != 2) {
                            if (check != 3) {
                                NativeCheckFallback.onOtherResult();
                            } else {
                                NativeCheckHandler.onResultThree();
                            }
                        } else {
                            NativeCheckAbort.onResultTwo();
                        }
                    } else {
                        NativeCheckHandler.onResultOne();
                    }
                } else {
                    DialogHelper.hideAndRemove(anchor, parent);
                }
                break;
            }
            // Actions 1, 2 and any other code behave the same way.
            case 1:
                DialogHelper.hideAndRemove(anchor, parent);
                break;
            case 2:
                DialogHelper.hideAndRemove(anchor, parent);
                break;
            default:
                DialogHelper.hideAndRemove(anchor, parent);
                break;
        }
    }
}
