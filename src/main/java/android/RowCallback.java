package android;

/** Host of the home feed rows; the row binders hand it on to the views that report picks to it. */
public interface RowCallback {
}
