package android;

public final class ResumeWithUnitCallback implements Callback2 {

    public final CoroutineContinuation continuation;

    public ResumeWithUnitCallback(CoroutineContinuation coroutineContinuation) {
        this.continuation = coroutineContinuation;
    }

    /**
     * The throwable passed in is never read; the continuation always resumes with
     * EmptyMarker3.INSTANCE, and the same instance is returned.
     */
    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        CoroutineContinuation coroutineContinuation = this.continuation;
        EmptyMarker3 emptyMarker3 = EmptyMarker3.INSTANCE;
        coroutineContinuation.resumeWith(emptyMarker3);
        return emptyMarker3;
    }
}
