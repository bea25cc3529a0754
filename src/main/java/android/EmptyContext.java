/*
 * A single coroutine context element that is also its own key. fold hands this element to the
 * given function, while get, minusKey and plus pass it to FrameUtils helpers, which do all the
 * context combining and lookup.
 */
package android;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class EmptyContext implements CoroutineContext.Element, CoroutineContext.Key {
    public static final EmptyContext INSTANCE = new EmptyContext();

    @Override
    public final Object fold(Object obj, Function2 foldFunction) {
        // The fold runs once, with this element as the only one: the accumulated value goes in,
        // and whatever the function returns is the result.
        return foldFunction.invoke(obj, this);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key contextKey) {
        return FrameUtils.getIfKeyMatches(this, contextKey);
    }

    // This element is its own key.
    @Override
    public final CoroutineContext.Key getKey() {
        return this;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key contextKey) {
        return FrameUtils.filterByKey(this, contextKey);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext contextElement) {
        return FrameUtils.combineWith(this, contextElement);
    }
}
