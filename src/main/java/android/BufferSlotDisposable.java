/*
 * Disposes one RingBuffer entry: holding the buffer's lock, it sets its slot to AppUtils2.NO_VALUE
 * and compacts, but only while its index is not behind the head and the slot still holds this
 * object.
 */
package android;

public final class BufferSlotDisposable implements Disposable2 {
    public final RingBuffer buffer;
    public final long index;
    public final Object job;
    public final CoroutineContinuation handler;

    public BufferSlotDisposable(RingBuffer ringBuffer, long slotIndex, Object targetJob, CoroutineContinuation dispatchedContinuation) {
        this.buffer = ringBuffer;
        this.index = slotIndex;
        this.job = targetJob;
        this.handler = dispatchedContinuation;
    }

    @Override
    public final void dispose() {
        RingBuffer buffer = this.buffer;
        synchronized (buffer) {
            if (this.index < buffer.headIndex()) return;
            Object[] arr = buffer.slots;
            long targetIdx = this.index;
            int mask = arr.length - 1;
            // With 8 slots, index 9 checks slot 9 & 7 = 1.
            if (arr[((int) targetIdx) & mask] != this) return;
            AppUtils2.setElement(arr, targetIdx, AppUtils2.NO_VALUE);
            buffer.compact();
        }
    }
}
