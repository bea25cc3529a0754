package android;

/** A key and value pair of the QR tables (ECI charsets, mode indicators, detected level and mask). */
public final class BlockTable extends ValuePair {
    public BlockTable(Object first, Object second) {
        super(first, second);
    }
}
