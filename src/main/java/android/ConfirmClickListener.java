package android;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.View;

import com.fennovo.video.PlayerActivity;

/** Applies the sleep timer: switched on, playback pauses after the chosen minutes; off, any waiting pause is dropped. */
public final class ConfirmClickListener implements View.OnClickListener {
    public final SleepTimerModel model;
    public final boolean[] enabled;
    public final PlayerActivity activity;
    public final int[] selected;
    public final Dialog dialog;

    public ConfirmClickListener(SleepTimerModel model, boolean[] enabled, PlayerActivity activity, int[] selected, Dialog dialog) {
        this.model = model;
        this.enabled = enabled;
        this.activity = activity;
        this.selected = selected;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        SleepTimerModel model = this.model;
        if (model.pending != null) {
            activity.handler.removeCallbacks(model.pending);
            model.pending = null;
        }
        model.enabled = enabled[0] ? 1 : 0;
        if (enabled[0]) {
            model.duration = selected[0] * 60000L;
            model.endTime = SystemClock.elapsedRealtime() + model.duration;
            model.pending = () -> {
                model.enabled = 0;
                model.pending = null;
                PlayerState state = activity.playerState;
                if (state != null && state.player != null) {
                    state.player.pause();
                }
            };
            activity.handler.postDelayed(model.pending, model.duration);
        }
        dialog.dismiss();
    }
}
