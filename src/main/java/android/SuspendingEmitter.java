/*
 * Emits each value into a downstream CoroutineOwner within a stored ContextElement. It delegates
 * to CollectionUtils.runInContext, passing a key computed once in the constructor and an EmitBlock
 * that wraps the downstream.
 */
package android;

public final class SuspendingEmitter implements CoroutineOwner {
    public final ContextElement source;
    public final Object key;
    public final EmitBlock collector;

    public SuspendingEmitter(CoroutineOwner downstream, ContextElement context) {
        this.source = context;
        this.key = ErrorLogger.contextElements(context);
        this.collector = new EmitBlock(downstream, null, 3);
    }

    @Override
    public final Object emit(Object obj, SuspendCallback continuation) {
        Object result = CollectionUtils.runInContext(this.source, obj, this.key, this.collector, continuation);
        // A suspended result is passed back unchanged; any other result is replaced by
        // EmptyMarker3.INSTANCE.
        if (result == CoroutineState.COROUTINE_SUSPENDED) {
            return result;
        }
        return EmptyMarker3.INSTANCE;
    }
}
