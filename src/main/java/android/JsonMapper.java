package android;

/** {@link JsonParser} as some screens name it. */
public class JsonMapper extends JsonParser {
}
