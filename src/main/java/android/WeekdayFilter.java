/*
 * Reports whether today's weekday is in allowedSet, which uses 1 for Monday through 7 for Sunday.
 * A null or empty set means no day is allowed.
 */
package android;

import java.util.Calendar;
import java.util.HashSet;

public class WeekdayFilter implements AvailabilityRule {
    public HashSet<Integer> allowedSet;

    @Override
    public final boolean isAllowedToday() {
        HashSet<Integer> days = this.allowedSet;
        boolean noAllowedDays;
        if (days != null) {
            noAllowedDays = false;
            try {
                if (!days.isEmpty()) {
                    // Calendar field 7 is DAY_OF_WEEK, running from 1 for Sunday to 7 for
                    // Saturday.
                    int todayWeekday = Calendar.getInstance().get(7);
                    // Shifts to Monday as 1: Sunday (1) becomes 7 and Monday (2) becomes 1.
                    noAllowedDays = !(days.contains(todayWeekday == 1 ? 7 : todayWeekday - 1));
                } else {
                    noAllowedDays = true;
                }
            } catch (Throwable th) {
            }
        } else {
            noAllowedDays = true;
        }
        return !noAllowedDays;
    }
}
