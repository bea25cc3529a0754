package android;

/** The feature switches in force; none is on until a config sets them. */
public final class FeatureFlags {
    private static volatile FeatureConfig config = new FeatureConfig(false, false);

    private FeatureFlags() {
    }

    public static FeatureConfig current() {
        return config;
    }

    public static void set(FeatureConfig value) {
        config = value == null ? new FeatureConfig(false, false) : value;
    }
}
