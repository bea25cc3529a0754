package android;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowEmitterAdapter implements FlowCollector<Object> {

    public final Function2 delegate;

    public FlowEmitterAdapter(Function2 flowCollector) {
        this.delegate = flowCollector;
    }

    @Override
    public final Object emit(Object value, Continuation<? super Unit> owner) {
        Object delegatedInput = value;
        Continuation value1 = owner;
        Object context = this.delegate.invoke(delegatedInput, value1);
        // Suspension is passed through unchanged. Any other delegate result is replaced by
        // EmptyMarker3.INSTANCE, so the delegate's value never reaches the caller.
        return context == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? context : EmptyMarker3.INSTANCE;
    }
}
