/*
 * Gives access to a PlayerState's context, handler, activity, player and view. Most getters first
 * run a JniBridge check, and on a non-zero code they call a guard handler and return null.
 * bindDismiss picks the dialog's dismiss listener. If a check on the player's resolved layout
 * against ScreenLayout.NORMAL, or a check on whether the activity is a PlayerActivity, sends it
 * there, it attaches a RunnableDismissListener that wraps the callback. Otherwise it applies the
 * given alpha to the player and attaches a DismissListener in mode 2 that also holds this holder.
 */
package android;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;

import androidx.media3.exoplayer.ExoPlayer;

import com.fennovo.video.PlayerActivity;
import com.video.app.utils.JniBridge;

public final class PlayerContextHolder {

    /**
     * Changes only whether getActivity runs the check first; in bindDismiss both values lead to
     * the same calls.
     */
    public final int mode;
    public final PlayerState playerHost;

    public PlayerContextHolder(PlayerState playerState, int mode) {
        this.mode = mode;
        playerHost = playerState;
    }

    public static void bindDismiss(Dialog dialog, PlayerContextHolder holder,
            float alpha, Runnable dismissCallback) {
        switch (JniBridge.x(229864448)) {
            case 0: break;
            case 1: GuardActions.onFirstCode(); return;
            case 2: GuardAlert.raise(); return;
            case 3: GuardActions.onThirdCode(); return;
            default: GuardFallback.trigger(); return;
        }
        // Two bridged checks choose between the plain callback listener and the alpha-plus-holder
        // listener.
        if (!JniBridge.jac(holder.mode == 0
                            ? PlayerState.resolveLayout(holder.playerHost)
                            : PlayerState.resolveLayout(holder.playerHost),
                    ScreenLayout.NORMAL,
                    47695370, -28763774, -1410515310)) {
            dialog.setOnDismissListener(new RunnableDismissListener(0, dismissCallback));
        } else if (JniBridge.ji(JniBridge.i(holder.getActivity(), PlayerActivity.class) ? 1 : 0,
                    1133270884, 779554089, 982039383) == 0) {
            dialog.setOnDismissListener(new RunnableDismissListener(0, dismissCallback));
        } else {
            // The alpha is applied before the listener is attached, so the change holds while the
            // dialog is showing.
            if (holder.mode == 0) { PlayerState.applyAlpha(holder.playerHost, alpha); }
            else { PlayerState.applyAlpha(holder.playerHost, alpha); }
            dialog.setOnDismissListener(new DismissListener(2, holder, dismissCallback));
        }
    }

    public Context getContext() {
        switch (JniBridge.x1(-2120812954)) {
            // Callers of these getters receive null, not an exception, when the check code is
            // non-zero.
            case 0: return playerHost.appContext;
            case 1: GuardActions.onFirstCode(); return null;
            case 2: GuardAlert.raise(); return null;
            case 3: GuardActions.onThirdCode(); return null;
            default: GuardFallback.trigger(); return null;
        }
    }

    public Handler getHandler() {
        switch (JniBridge.x1(1202523409)) {
            case 0: return playerHost.mainHandler;
            case 1: GuardActions.onFirstCode(); return null;
            case 2: GuardAlert.raise(); return null;
            case 3: GuardActions.onThirdCode(); return null;
            default: GuardFallback.trigger(); return null;
        }
    }

    public final Activity getActivity() {
        // This stays null when the check routes to a guard handler.
        Activity activity = null;
        if (mode == 0) {
            switch (JniBridge.x1(1321480920)) {
                case 0: activity = playerHost.findActivity(); break;
                case 1: GuardActions.onFirstCode(); break;
                case 2: GuardAlert.raise(); break;
                case 3: GuardActions.onThirdCode(); break;
                default: GuardFallback.trigger(); break;
            }
            return activity;
        }
        // Any mode other than 0 skips the check and asks the player host directly.
        return playerHost.findActivity();
    }

    public ExoPlayer getPlayer() {
        switch (JniBridge.x2(-479260620)) {
            case 0: return playerHost.player;
            case 1: GuardActions.onFirstCode(); return null;
            case 2: GuardAlert.raise(); return null;
            case 3: GuardActions.onThirdCode(); return null;
            default: GuardFallback.trigger(); return null;
        }
    }

    /** The player view, which also runs the subtitle ticks. */
    public android.view.View getView() {
        // No check runs here, unlike the other getters.
        return playerHost.playerView;
    }
}
