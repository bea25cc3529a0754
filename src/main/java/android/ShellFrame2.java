package android;

/** Progress of one reward unlock on the player overlay: complete() once it is earned, reset() when the try failed. */
public final class ShellFrame2 {
    public boolean completed;

    public void complete() {
        completed = true;
    }

    public void reset() {
        completed = false;
    }
}
