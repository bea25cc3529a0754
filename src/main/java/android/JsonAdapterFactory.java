package android;

/** Makes the JSON adapter for a type, or null when the type is not its own. */
interface JsonAdapterFactory {
    JsonTypeAdapter create(JsonParser json, TypeToken token);
}
