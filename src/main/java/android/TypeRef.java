package android;

/** {@link TypeToken} of a plain class, as some callers name it. */
public class TypeRef<T> extends TypeToken<T> {
    public TypeRef(Class<T> type) {
        super(type);
    }
}
