package android;

/** Picture-in-picture counters of a PipController and their defaults. */
public final class PipState {
    public int primary;
    public int secondary;
    public int primaryDefault;
    public int secondaryDefault;
}
