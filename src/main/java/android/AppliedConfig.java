package android;

/** The blocks of the last applied remote config, kept for the parts of the app that read them. */
public final class AppliedConfig {
    public static volatile ConfigSettings settings;
    public static volatile ConfigOptions options;
    public static volatile ConfigRules rules;
    public static volatile String extras;
    public static volatile boolean flags;

    private AppliedConfig() {
    }

    /** Applies one config's blocks together; a later config replaces all of them. */
    public static synchronized void apply(ConfigSettings settings, ConfigOptions options, ConfigRules rules, String extras, boolean flags) {
        AppliedConfig.settings = settings;
        AppliedConfig.options = options;
        AppliedConfig.rules = rules;
        AppliedConfig.extras = extras;
        AppliedConfig.flags = flags;
    }
}
