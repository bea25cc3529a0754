package android;

/** Kind 1: stores the current time in the slot when the reward video starts showing. */
public final class TimeRecorder implements Runnable {
    public final int kind;
    public final long[] slot;

    public TimeRecorder(int kind, long[] slot) {
        this.kind = kind;
        this.slot = slot;
    }

    @Override
    public void run() {
        slot[0] = System.currentTimeMillis();
    }
}
