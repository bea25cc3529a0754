package android;

/** Holds the screen or panel a request's reply is for; DeferredTask casts target by its kind. */
public final class CallbackCallbackHolderPlaceholder {
    public final Object target;

    public CallbackCallbackHolderPlaceholder(Object target) {
        this.target = target;
    }
}
