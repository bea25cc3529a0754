package android;

/** Marker of a mutable value cell (LongHolder). */
interface ValueHolder {
}
