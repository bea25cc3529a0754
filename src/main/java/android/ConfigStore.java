package android;

/** The home config JSON that was last applied, kept for the pages created after it. */
public final class ConfigStore {
    private static volatile String json;

    private ConfigStore() {
    }

    public static void save(String value) {
        json = value;
    }

    public static String get() {
        return json;
    }
}
