/*
 * newInstance returns a new PrototypeItem on each call; toString always throws a
 * NullPointerException.
 */
package android;

public class PrototypeItem extends Source {
    @Override
    public final Source newInstance() {
        PrototypeItem item = new PrototypeItem();
        return item;
    }

    @Override
    public final String toString() {
        throw null;
    }

    public static final class Placeholder {
    }
}
