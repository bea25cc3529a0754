package android;

import java.util.function.Predicate;

/**
 * Matches queued PlaybackRecords of one download (by its name, the task url), so they can be
 * dropped from a pending queue. The kind only tells the call sites apart.
 */
public final class TaskPredicate implements Predicate<Object> {
    public final String name;
    public final int kind;

    public TaskPredicate(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public boolean test(Object entry) {
        return entry instanceof PlaybackRecord && name != null && name.equals(((PlaybackRecord) entry).name);
    }
}
