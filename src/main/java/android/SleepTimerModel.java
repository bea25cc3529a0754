package android;

import android.app.Dialog;
import android.os.SystemClock;
import android.widget.SeekBar;
import android.widget.TextView;

/** Sleep-timer state shown in the player menu: enabled is 1 while a timer runs until endTime. */
public final class SleepTimerModel {
    public int enabled;
    public long endTime;
    /** The open timer dialog, the length last chosen (ms) and the pause waiting to fire. */
    public Dialog dialog;
    public long duration;
    public Runnable pending;

    public String getSleepMinutes() {
        long left = enabled != 0 ? Math.max(0L, endTime - SystemClock.elapsedRealtime()) : 0L;
        return String.valueOf((left + 59999L) / 60000L);
    }

    /** Shows the chosen minutes; the bar and value are usable only while the timer is switched on. */
    public static void updateViews(TextView value, TextView toggle, SeekBar bar, boolean enabled, int minutes) {
        value.setText(String.valueOf(minutes));
        value.setEnabled(enabled);
        bar.setEnabled(enabled);
        toggle.setSelected(enabled);
    }
}
