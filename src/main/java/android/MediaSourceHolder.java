package android;

/**
 * Holds a gate on the player's start: told once the source is prepared; while it blocks (something
 * else is shown first), the prepared item stays paused.
 */
public final class MediaSourceHolder {
    public final Gate delegate = new Gate();

    public static final class Gate {
        public boolean prepared;
        public boolean blocking;

        public void setPrepared(boolean prepared) {
            this.prepared = prepared;
        }

        public boolean isBlocking() {
            return blocking;
        }

        public void setBlocking(boolean blocking) {
            this.blocking = blocking;
        }
    }
}
