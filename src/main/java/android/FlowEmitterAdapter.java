package android;

public final class FlowEmitterAdapter implements oc0 {

    public final h02 delegate;

    public FlowEmitterAdapter(sk1 flowCollector) {
        this.delegate = flowCollector;
    }

    @Override
    public final Object emit(Object value, la owner) {
        Object delegatedInput = value;
        la value1 = owner;
        Object context = this.delegate.mp(value1, delegatedInput);
        // Suspension is passed through unchanged. Any other delegate result is replaced by uf2.qx,
        // so the delegate's value never reaches the caller.
        return context == ff.COROUTINE_SUSPENDED ? context : EmptyMarker3.INSTANCE;
    }
}
