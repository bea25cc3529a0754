package android;

import java.util.Locale;

/**
 * Watch-time levels. A time in seconds reaches level i once it passes LEVEL_HOURS[i - 1] hours;
 * progressOf is the percentage of the way to the next level (100 at the top level).
 */
public final class CountFormatter {
    public static final long[] LEVEL_HOURS = {1, 10, 50, 100, 300, 500, 1000};
    public static final int unitCount = LEVEL_HOURS.length;

    /** "12h05m"; under an hour "35m". */
    public static String formatDuration(long seconds) {
        long minutes = Math.max(0, seconds) / 60;
        return minutes < 60 ? minutes + "m" : String.format(Locale.ROOT, "%dh%02dm", minutes / 60, minutes % 60);
    }

    public static int unitIndexOf(long seconds) {
        int index = 0;
        while (index < unitCount && seconds >= LEVEL_HOURS[index] * 3600) {
            index++;
        }
        return index;
    }

    public static int progressOf(long seconds) {
        int index = unitIndexOf(seconds);
        if (index >= unitCount) {
            return 100;
        }
        long from = index == 0 ? 0 : LEVEL_HOURS[index - 1] * 3600;
        long to = LEVEL_HOURS[index] * 3600;
        return (int) (Math.max(0, seconds - from) * 100 / (to - from));
    }

    public static String unitLabel(int index) {
        return "Lv" + index;
    }

    /** A count for a list row: 999, 1.2K, 3.4M. */
    public static String format(long count) {
        if (count < 1000) return String.valueOf(Math.max(0, count));
        return count < 1000000 ? String.format(Locale.ROOT, "%.1fK", count / 1000.0)
                : String.format(Locale.ROOT, "%.1fM", count / 1000000.0);
    }
}
