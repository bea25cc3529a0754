package android;

/** A rule that decides whether something may run today. */
public interface AvailabilityRule {
    boolean isAllowedToday();
}
