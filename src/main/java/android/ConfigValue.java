package android;

/** The shared default setting that ConfigBase hands out. */
public final class ConfigValue {
    public static final ConfigValue DEFAULT = new ConfigValue();
}
