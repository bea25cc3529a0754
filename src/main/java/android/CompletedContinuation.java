/*
 * An immutable record of a finished continuation. It holds the result, a cancel handler, a
 * cancellation callback, an idempotency token and a cancel cause. The mask constructor and copy
 * both take a bit mask, but read it in opposite ways. equals, hashCode and toString each cover all
 * five fields in declaration order.
 */
package android;

import java.util.concurrent.CancellationException;

public final class CompletedContinuation {
    public final Object result;
    public final DisposeHandler cancelHandler;
    public final OnCancellation onCancellation;
    public final Object idempotentResume;
    public final Throwable cancelCause;

    /**
     * In the mask, bit 2 nulls cancelHandler, bit 4 nulls onCancellation and bit 0x10 nulls
     * cancelCause; idempotentResume is always null here. For example, mask 6 drops the handler and
     * the callback but keeps cancelCause.
     */
    public CompletedContinuation(Object result, DisposeHandler cancelHandler, OnCancellation onCancellation, CancellationException cancelCause, int mask) {
        this(result, (mask & 2) != 0 ? null : cancelHandler, (mask & 4) != 0 ? null : onCancellation, null, (mask & 0x10) != 0 ? null : cancelCause);
    }

    public CompletedContinuation(Object result, DisposeHandler cancelHandler, OnCancellation onCancellation, Object idempotentResume, Throwable cancelCause) {
        this.result = result;
        this.cancelHandler = cancelHandler;
        this.onCancellation = onCancellation;
        this.idempotentResume = idempotentResume;
        this.cancelCause = cancelCause;
    }

    /**
     * Here a set bit keeps the original's value and a clear bit takes the argument, even a null
     * argument. For example, mask 0x12 keeps both of the original's fields, and mask 0 replaces
     * both. result, onCancellation and idempotentResume always come from original.
     */
    public static CompletedContinuation copy(CompletedContinuation original, DisposeHandler cancelHandler, CancellationException cancelCause, int mask) {
        DisposeHandler cancelHandler2 = (mask & 2) != 0 ? original.cancelHandler : cancelHandler;
        Throwable cancelCause2 = (mask & 0x10) != 0 ? original.cancelCause : cancelCause;

        return new CompletedContinuation(
                original.result,
                cancelHandler2,
                original.onCancellation,
                original.idempotentResume,
                cancelCause2
        );
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CompletedContinuation)) return false;

        CompletedContinuation other = (CompletedContinuation) obj;
        // Fields are compared in declaration order, and the method returns false at the first pair
        // that AppUtils.safeEquals rejects.
        if (!AppUtils.safeEquals(result, other.result)) return false;
        if (!AppUtils.safeEquals(cancelHandler, other.cancelHandler)) return false;
        if (!AppUtils.safeEquals(onCancellation, other.onCancellation)) return false;
        if (!AppUtils.safeEquals(idempotentResume, other.idempotentResume)) return false;
        if (!AppUtils.safeEquals(cancelCause, other.cancelCause)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // A null field adds 0. Each earlier field is multiplied by 31 once per later field, so a
        // lone non-null result with hash h yields h*31^4.
        return (((((((result == null ? 0 : result.hashCode()) * 31
                + (cancelHandler == null ? 0 : cancelHandler.hashCode())) * 31
                + (onCancellation == null ? 0 : onCancellation.hashCode())) * 31
                + (idempotentResume == null ? 0 : idempotentResume.hashCode())) * 31)
                + (cancelCause != null ? cancelCause.hashCode() : 0)));
    }

    @Override
    public final String toString() {
        return "CompletedContinuation(result=" + result
                + ", cancelHandler=" + cancelHandler
                + ", onCancellation=" + onCancellation
                + ", idempotentResume=" + idempotentResume
                + ", cancelCause=" + cancelCause + ")";
    }
}
