package android;

/** The shared JSON reader. */
public final class JsonHolder {
    public static final xi0 parser = new xi0();

    private JsonHolder() {
    }
}
