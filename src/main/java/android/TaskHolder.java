package android;

/** Whether a PlaybackTask3 chain has finished; a finished chain skips its cleanup task. */
public final class TaskHolder {
    public boolean done;
}
