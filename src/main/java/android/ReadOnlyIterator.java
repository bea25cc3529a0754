/*
 * Iterator base that refuses removal by always throwing UnsupportedOperationException; subclasses
 * supply hasNext and next.
 */
package android;

import java.util.Iterator;

public abstract class ReadOnlyIterator implements Iterator
{
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
