package android;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Iterator;
import java.util.NoSuchElementException;

/** The lines of a MultiIterable's BufferedReader, read one ahead; the end of input ends it. */
public final class MultiIterableIterator implements Iterator {
    public final MultiIterable owner;
    public String nextLine;
    public boolean done;

    public MultiIterableIterator(MultiIterable owner) {
        this.owner = owner;
    }

    @Override
    public final boolean hasNext() {
        if (nextLine == null && !done) {
            try {
                nextLine = ((BufferedReader) owner.source).readLine();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            done = nextLine == null;
        }
        return nextLine != null;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        String line = nextLine;
        nextLine = null;
        return line;
    }
}
