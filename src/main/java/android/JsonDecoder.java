package android;

/** JSON reader with the decode name some callers use. */
public class JsonDecoder extends JsonParser {
    public <T> T decode(String json, TypeToken<T> token) {
        return fromJson(json, token);
    }
}
