package android;

import android.widget.SeekBar;
import android.widget.TextView;

/** The bar picks the timer length: progress 0 is the 5-minute minimum. */
public final class SeekChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final SleepTimerModel model;
    public final SeekBar seekBar;
    public final TextView value;
    public final TextView toggle;
    public final int[] selected;
    public final boolean[] enabled;

    public SeekChangeListener(SleepTimerModel model, SeekBar seekBar, TextView value, TextView toggle, int[] selected, boolean[] enabled) {
        this.model = model;
        this.seekBar = seekBar;
        this.value = value;
        this.toggle = toggle;
        this.selected = selected;
        this.enabled = enabled;
    }

    @Override
    public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        selected[0] = progress + 5;
        SleepTimerModel.updateViews(value, toggle, seekBar, enabled[0], selected[0]);
    }

    @Override
    public void onStartTrackingTouch(SeekBar bar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar bar) {
    }
}
