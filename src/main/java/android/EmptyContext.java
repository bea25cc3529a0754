package android;

/**
 * Singleton context element that is also its own key.
 */
public final class EmptyContext implements CoroutineContextElement, ContextKey {
    public static final EmptyContext INSTANCE = new EmptyContext();

    @Override
    public final Object fold(Object obj, FoldFunction foldFunction) {
        // Folding visits only this one element: the function gets the initial value and this.
        return foldFunction.invoke(obj, this);
    }

    @Override
    public final CoroutineContextElement get(ContextKey contextKey) {
        return FrameUtils.getIfKeyMatches(this, contextKey);
    }

    // This element is its own key.
    @Override
    public final ContextKey getKey() {
        return this;
    }

    @Override
    public final ContextElement minusKey(ContextKey contextKey) {
        return FrameUtils.filterByKey(this, contextKey);
    }

    @Override
    public final ContextElement plus(ContextElement contextElement) {
        return FrameUtils.combine(this, contextElement);
    }
}
