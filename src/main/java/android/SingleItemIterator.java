/*
 * Iterator over exactly one item: hasNext is true until next is first called, and any later next
 * call runs Faults.noSuchElement.
 */
package android;

public final class SingleItemIterator extends ReadOnlyIterator {
    public boolean consumed;
    public final Object item;

    public SingleItemIterator(Object item) {
        this.item = item;
    }

    @Override
    public final boolean hasNext() {
        return !this.consumed;
    }

    @Override
    public final Object next() {
        if (!this.consumed) {
            this.consumed = true;
            return item;
        }
        Faults.noSuchElement();
        return null;
    }
}
