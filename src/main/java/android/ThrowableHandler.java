/*
 * Wraps a function reference whose invoke passes its Throwable argument to the receiver's
 * ErrorHandler.onError and returns EmptyMarker3.INSTANCE; the receiver must be an ErrorHandler or
 * the cast throws.
 */
package android;

public final class ThrowableHandler extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public ThrowableHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object arg) {
        Throwable error = (Throwable) arg;
        ((ErrorHandler) this.receiver).onError(error);
        return EmptyMarker3.INSTANCE;
    }
}
