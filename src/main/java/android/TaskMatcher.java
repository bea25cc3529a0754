package android;

import java.util.Set;
import java.util.function.Predicate;

/** Kind 2: matches a video track whose height the shared set has already seen (a duplicate quality). */
public final class TaskMatcher implements Predicate<Object> {
    public final int kind;
    public final Set set;

    public TaskMatcher(int kind, Set set) {
        this.kind = kind;
        this.set = set;
    }

    @Override
    public boolean test(Object item) {
        return !set.add(((TrackKey) item).height);
    }
}
