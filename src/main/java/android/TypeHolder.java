package android;

/** {@link TypeToken} of a plain class, as some callers name it. */
public class TypeHolder<T> extends TypeToken<T> {
    public TypeHolder(Class<T> type) {
        super(type);
    }
}
