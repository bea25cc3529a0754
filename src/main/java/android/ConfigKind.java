package android;

/** The kind named in a config's JSON; unknown or missing names fall back to DEFAULT. */
public enum ConfigKind {
    DEFAULT;

    public static ConfigKind parse(String name) {
        for (ConfigKind kind : values()) {
            if (kind.name().equalsIgnoreCase(name)) return kind;
        }
        return DEFAULT;
    }
}
