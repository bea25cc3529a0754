package android;

/** Told after the mode sheet has stored and applied a new mode. */
public interface ModeCallback {
    void run();
}
