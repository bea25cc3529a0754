package android;

/** Monitor object the list state is guarded by. */
public final class SyncLock {
}
