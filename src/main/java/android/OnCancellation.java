package android;

/** Handler a continuation keeps for when its resumed result is cancelled. */
public interface OnCancellation {
}
