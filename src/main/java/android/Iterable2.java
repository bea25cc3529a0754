package android;

/** A sequence that can hand out a shortened copy of itself. */
public interface Iterable2 {
    o02 qx(int i);
}
