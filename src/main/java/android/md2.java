package android;

/** {@link TypeToken} of a plain class; {@link #qx} is its raw class. */
public class md2<T> extends TypeToken<T> {
    public final Class qx;

    public md2(Class<T> type) {
        super(type);
        this.qx = type;
    }
}
