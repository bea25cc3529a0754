package android;

/** JSON reader with the decode name some callers use. */
public class JsonDecoder extends xi0 {
    public <T> T decode(String json, TypeToken<T> token) {
        return fromJson(json, token);
    }
}
