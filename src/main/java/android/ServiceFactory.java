/*
 * Builds an ObjectValueAdapter, using the stored NumberStrategy, only when the requested raw type
 * is exactly Object; for every other type it returns null.
 */
package android;

class ServiceFactory implements JsonAdapterFactory {
    public final NumberStrategy registry;
    
    public ServiceFactory(final NumberStrategy registry) {
        this.registry = registry;
    }
    
    @Override
    public final JsonTypeAdapter create(final JsonParser jsonParser, final TypeToken typeToken) {
        if (typeToken.rawType == Object.class) {
            return new ObjectValueAdapter(jsonParser, this.registry);
        }
        return null;
    }
}
