/*
 * Kotlin callback that ignores the Throwable it receives, resumes the stored continuation with
 * EmptyMarker3.INSTANCE as the result value, and returns that same marker.
 */
package android;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class ResumeWithUnitCallback implements Function1 {

    public final Continuation continuation;

    public ResumeWithUnitCallback(Continuation coroutineContinuation) {
        this.continuation = coroutineContinuation;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        Continuation coroutineContinuation = this.continuation;
        EmptyMarker3 emptyMarker3 = EmptyMarker3.INSTANCE;
        coroutineContinuation.resumeWith(emptyMarker3);
        return emptyMarker3;
    }
}
