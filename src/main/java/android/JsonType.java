package android;

/** {@link TypeToken} of a plain class, as some callers name it. */
public class JsonType<T> extends TypeToken<T> {
    public JsonType(Class<T> type) {
        super(type);
    }
}
