package android;

import java.util.Iterator;

/**
 * A lazily walked sequence: each iterator() call starts a fresh pass.
 */
public interface o02 {
    Iterator iterator();
}
