package android;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

/** Switches the sleep timer on or off in its dialog; nothing is applied until confirm. */
public final class ToggleClickListener implements View.OnClickListener {
    public final SleepTimerModel model;
    public final SeekBar seekBar;
    public final TextView value;
    public final TextView toggle;
    public final int[] selected;
    public final boolean[] enabled;

    public ToggleClickListener(SleepTimerModel model, SeekBar seekBar, TextView value, TextView toggle, int[] selected, boolean[] enabled) {
        this.model = model;
        this.seekBar = seekBar;
        this.value = value;
        this.toggle = toggle;
        this.selected = selected;
        this.enabled = enabled;
    }

    @Override
    public void onClick(View v) {
        enabled[0] = !enabled[0];
        SleepTimerModel.updateViews(value, toggle, seekBar, enabled[0], selected[0]);
    }
}
