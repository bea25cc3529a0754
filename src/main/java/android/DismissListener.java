/*
 * Runs cleanup when a dialog is dismissed, and the action code decides how owner and target are
 * cast. Codes 0 and 1 treat owner as a PlayerDialogController and target as a PlayerActivity. They
 * notify the activity, then clear the controller's track or options dialog field. Any other code
 * treats owner as a PlayerContextHolder and target as a Runnable. It notifies the host's activity
 * when a JniBridge result allows it, then runs the runnable.
 */
package android;

import android.app.Activity;
import android.content.DialogInterface;

import com.fennovo.video.PlayerActivity;
import com.video.app.utils.JniBridge;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final int action;
    public final Object owner;
    public final Object target;

    public DismissListener(final int action, final Object owner, final Object target) {
        this.action = action;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onDismiss(final DialogInterface dialogInterface) {
        final int action = this.action;
        final Object target = this.target;
        final Object owner = this.owner;
        switch (action) {
            case 0: {
                final PlayerDialogController playerDialogController = (PlayerDialogController)
                        owner;
                ((PlayerActivity) target).onDialogDismissed();
                // Nulling the field after the activity is notified leaves the controller with no
                // reference to the dismissed track dialog, so the next request has to build a new
                // one.
                playerDialogController.trackDialog = null;
                break;
            }
            case 1: {
                final PlayerDialogController playerDialogController2 = (PlayerDialogController)
                        owner;
                ((PlayerActivity) target).onDialogDismissed();
                playerDialogController2.optionsDialog = null;
                break;
            }
            default: {
                final PlayerContextHolder playerCallback = (PlayerContextHolder) owner;
                final Runnable runnable = (Runnable) target;
                // Both mode branches do the same work: they look up the host's activity and call
                // onDialogDismissed only when the JniBridge result for that activity is non-zero;
                // otherwise the activity is left alone.
                switch (playerCallback.mode) {
                    case 0: {
                        final Activity activity = playerCallback.playerHost.findActivity();
                        if (JniBridge.ji(JniBridge.i(activity, PlayerActivity.class) ? 1 : 0, 1023782508, 169790912, 1617461942) != 0) {
                            ((PlayerActivity) activity).onDialogDismissed();
                        }
                        break;
                    }
                    default: {
                        final Activity activity2 = playerCallback.playerHost.findActivity();
                        if (JniBridge.ji(JniBridge.i(activity2, PlayerActivity.class) ? 1 : 0, 1023782508, 169790912, 1617461942) != 0) {
                            ((PlayerActivity) activity2).onDialogDismissed();
                        }
                        break;
                    }
                }
                // The runnable runs last, whatever the mode and whether or not the activity was
                // notified.
                runnable.run();
                break;
            }
        }
    }
}
