package android;

/** Makes the JSON adapter for a type, or null when the type is not its own. */
interface ad2 {
    JsonTypeAdapter qx(JsonParser json, TypeToken token);
}
