package android;

/** The shared JSON reader. */
public final class JsonHolder {
    public static final JsonParser parser = new JsonParser();

    private JsonHolder() {
    }
}
