package android;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * The type a JSON text is read into: a plain class, or (for an anonymous subclass such as
 * {@code new TypeToken<List<String>>() {}}) the full generic type of its type argument.
 */
public class TypeToken<T> {
    public final Type type;
    public final Class<? super T> rawType;

    public TypeToken(Class<T> type) {
        this.type = type;
        this.rawType = type;
    }

    protected TypeToken() {
        Type superType = getClass().getGenericSuperclass();
        if (!(superType instanceof ParameterizedType)) {
            throw new IllegalStateException("type argument missing");
        }
        this.type = ((ParameterizedType) superType).getActualTypeArguments()[0];
        this.rawType = (Class<? super T>) rawOf(this.type);
    }

    static Class<?> rawOf(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) type).getRawType();
        }
        if (type instanceof GenericArrayType) {
            return java.lang.reflect.Array.newInstance(rawOf(((GenericArrayType) type).getGenericComponentType()), 0).getClass();
        }
        return Object.class;
    }
}
