package android;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/** HTTP client helpers: timeouts in milliseconds, unmodifiable copies and the GMT zone. */
public final class ImmutableLists {
    public static final TimeZone timeZone = TimeZone.getTimeZone("GMT");

    private ImmutableLists() {
    }

    /** The duration in milliseconds; it must be 0 or more, fit an int and not round to 0. */
    public static int checkDuration(long duration, TimeUnit unit) {
        if (duration < 0L) {
            throw new IllegalStateException("timeout < 0");
        }
        long millis = unit.toMillis(duration);
        if (millis > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("timeout too large.");
        }
        if (millis == 0L && duration > 0L) {
            throw new IllegalArgumentException("timeout too small.");
        }
        return (int) millis;
    }

    public static int toDuration(long duration, TimeUnit unit) { return checkDuration(duration, unit); }
    public static int toMillis(long duration, TimeUnit unit) { return checkDuration(duration, unit); }

    public static <T> List<T> immutableCopy(List<T> list) {
        return Collections.unmodifiableList(new ArrayList<>(list));
    }

    /** Reads and drops what is left of source; true when it ran out within timeoutMillis. */
    public static boolean discard(ReadableSource source, int timeoutMillis) {
        long deadline = System.nanoTime() + timeoutMillis * 1_000_000L;
        okio.Buffer skipped = new okio.Buffer();
        while (System.nanoTime() < deadline) {
            if (source.readInto(8192L, skipped) == -1L) {
                return true;
            }
            skipped.clear();
        }
        return false;
    }
}
