/*
 * Predicate that returns false for a context without a payload and otherwise throws
 * NullPointerException.
 */
package android;

public class MatcherBase<R> implements Predicate2<R> {

    public interface Callback {
    }

    @Override
    public final boolean test(Object parser, RequestContext context) {
        if (context.payload != null) {
            throw null;
        }
        return false;
    }
}
