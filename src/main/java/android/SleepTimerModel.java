package android;

import android.os.SystemClock;

/** Sleep-timer state shown in the player menu: enabled is 1 while a timer runs until endTime. */
public final class SleepTimerModel {
    public int enabled;
    public long endTime;

    public String getSleepMinutes() {
        long left = enabled != 0 ? Math.max(0L, endTime - SystemClock.elapsedRealtime()) : 0L;
        return String.valueOf((left + 59999L) / 60000L);
    }
}
