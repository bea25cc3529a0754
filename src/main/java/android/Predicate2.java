/*
 * Callback that decides whether a condition holds for a model object and its RequestContext; it
 * also declares an empty Marker interface.
 */
package android;

public interface Predicate2<R>  {

    public interface Marker {
    }

    public boolean test(Object model, RequestContext requestContext);
}
