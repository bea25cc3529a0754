package android;

/**
 * Cannot be subclassed; keys lists the config keys (none are known here).
 */
public final class Constants {
    public static String[] keys = new String[0];
}
