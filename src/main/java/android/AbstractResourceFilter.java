/*
 * Selector whose nested ResourceMatcher fetches resources from the request context and then throws
 * a NullPointerException, so test never returns.
 */
package android;

public abstract class AbstractResourceFilter<R> implements Selector<R> {

    public final class ResourceMatcher implements Predicate2<R> {

        @Override
        public final boolean test(Object item, RequestContext requestContext) {
            requestContext.context.getResources();
            throw null;
        }
    }
}
