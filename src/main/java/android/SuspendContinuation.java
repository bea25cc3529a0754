/*
 * Coroutine continuation whose invokeSuspend passes the resumed value through
 * AppUtils.throwOnFailure and then returns that value; construction passes the caller's
 * continuation and context on to ContinuationImpl.
 */
package android;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    @Override 
    public final Object invokeSuspend(Object result) {
        AppUtils.throwOnFailure(result);
        return result;
    }

    public SuspendContinuation(Continuation continuation, CoroutineContext context) {
        super(continuation, context);
    }
}
