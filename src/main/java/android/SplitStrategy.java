package android;

import java.util.Iterator;

/** Splits a text into the pieces a splitter hands out. */
public interface SplitStrategy {
    Iterator iterate(ErrorCallback splitter, CharSequence text);
}
