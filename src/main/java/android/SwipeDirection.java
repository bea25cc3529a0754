package android;

/** Axis a touch has been locked to once it moved past the touch slop. */
public enum SwipeDirection {
    NONE, HORIZONTAL, VERTICAL
}
