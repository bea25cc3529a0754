package android;

/** {@link JsonParser} under its short name; {@link #qx} reads a text into the token's type. */
public class xi0 extends JsonParser {
    public <T> T qx(String json, TypeToken<T> token) {
        return fromJson(json, token);
    }
}
