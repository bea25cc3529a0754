package android;

/** The blocks of the last applied remote config, kept for the parts of the app that read them. */
public final class h6 {
    public static volatile ConfigSettings settings;
    public static volatile ConfigOptions options;
    public static volatile ConfigRules rules;
    public static volatile String extras;
    public static volatile boolean flags;

    private h6() {
    }

    /** Applies one config's blocks together; a later config replaces all of them. */
    public static synchronized void qx(ConfigSettings settings, ConfigOptions options, ConfigRules rules, String extras, boolean flags) {
        h6.settings = settings;
        h6.options = options;
        h6.rules = rules;
        h6.extras = extras;
        h6.flags = flags;
    }
}
