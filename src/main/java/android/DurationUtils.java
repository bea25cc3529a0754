package android;

import java.util.concurrent.TimeUnit;

/** Client timeouts: a duration in the given unit as whole milliseconds, refusing negative or too long ones. */
public final class DurationUtils {
    private DurationUtils() {
    }

    public static int checkDuration(long duration, TimeUnit unit) {
        long millis = unit.toMillis(duration);
        if (duration < 0 || millis > Integer.MAX_VALUE || (millis == 0 && duration > 0)) {
            throw new IllegalArgumentException("duration out of range: " + duration + " " + unit);
        }
        return (int) millis;
    }
}
