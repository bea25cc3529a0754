/*
 * Returns the stored adapter only when the requested token's raw type is the same class object as
 * type, compared with ==; subclasses and all other types get null.
 */
package android;

class ExactTypeAdapterFactory implements JsonAdapterFactory {
    public final JsonTypeAdapter adapter;
    public final Class type;

    public ExactTypeAdapterFactory(Class type, JsonTypeAdapter adapter) {
        this.type = type;
        this.adapter = adapter;
    }

    @Override
    public final JsonTypeAdapter create(JsonParser json, TypeToken token) {
        if (token.rawType == this.type) {
            return this.adapter;
        }
        return null;
    }

    @Override
    public final String toString() {
        return "Factory[type=" + this.type.getName() + ",adapter=" + this.adapter + "]";
    }
}
