/*
 * Has no members; its static initializer constructs an AtomicInteger starting at zero.
 */
package android;

import java.util.concurrent.atomic.AtomicInteger;

public class SequenceHolder {

    static {
        new AtomicInteger(0);
    }
}
