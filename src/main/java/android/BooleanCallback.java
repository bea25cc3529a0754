package android;

/** Receives a yes/no outcome, e.g. whether a config sync succeeded. */
public interface BooleanCallback {
    void setResult(boolean result);
}
