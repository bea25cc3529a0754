/*
 * Wraps an n52 source so it can serve as a flow. collect hands the collector and continuation
 * straight to the wrapped source and then reports COROUTINE_SUSPENDED. qx either keeps this
 * instance or builds a y3 around it, depending on the requested capacity and overflow policy.
 */
package android;

public final class FlowCollectorWrapper implements l52, nc0, wg0 {
    public final n52 collector;

    public FlowCollectorWrapper(n52 source) {
        this.collector = source;
    }

    @Override // android.l52
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        this.collector.collect(flowCollector, continuation);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override // android.nc0
    public final nc0 qx(CoroutineContext context, int i, BufferOverflow overflow) {
        // This instance is kept for capacity 0, 1 or -2 with DROP_OLDEST, or for capacity 0 or -3
        // with SUSPEND. For example, i=1 with SUSPEND matches neither test, so a new y3 is created
        // holding this, the context, 1 and SUSPEND.
        return (((i >= 0 && i < 2) || i == -2) && overflow == BufferOverflow.DROP_OLDEST) ? this : ((i == 0 || i == -3) && overflow == BufferOverflow.SUSPEND) ? this : new y3(this, context, i, overflow, 0);
    }
}
