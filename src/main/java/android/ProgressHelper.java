package android;

/** Progress state of the player's playlist; its controller only keeps a slot for it. */
public final class ProgressHelper {
}
