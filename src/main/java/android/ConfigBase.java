/*
 * When the class loads, the static initializer copies ConfigValue.DEFAULT into DEFAULT.
 */
package android;

public abstract class ConfigBase {
    public static final ConfigValue DEFAULT;

    static {
        DEFAULT = ConfigValue.DEFAULT;
        int defaultValue = BaseConstants.defaultValue;
    }
}
