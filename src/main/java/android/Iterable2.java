package android;

import kotlin.sequences.Sequence;

/** A sequence that can hand out a shortened copy of itself. */
public interface Iterable2 {
    Sequence qx(int i);
}
