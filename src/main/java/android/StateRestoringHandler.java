/*
 * Wraps another StateRestoringHandler in a chain. onResult is forwarded unchanged. compareAndSet
 * forwards, and only on success stores value into owner through LockHolder.stateUpdater.
 * clearAndForward stores value first and then forwards the cause.
 */
package android;

public final class StateRestoringHandler implements ResultCallback3 {
    public final LockHolder owner;
    public final StateRestoringHandler next;
    public final Object value;

    public StateRestoringHandler(LockHolder owner, StateRestoringHandler next, Object value) {
        this.owner = owner;
        this.next = next;
        this.value = value;
    }

    @Override
    public final void onResult(QueueSegment result, int flags) {
        next.onResult(result, flags);
    }

    public final boolean compareAndSet(Object expect, Object update) {
        boolean result = next.compareAndSet(expect, update);
        if (result) {
            LockHolder.stateUpdater.set(owner, value);
        }
        return result;
    }

    public final void clearAndForward(Object cause) {
        LockHolder.stateUpdater.set(owner, value);
        next.clearAndForward(cause);
    }
}
