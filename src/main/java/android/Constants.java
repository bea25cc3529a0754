package android;

/**
 * Cannot be subclassed; keys lists the config keys, none until a load fills it.
 */
public final class Constants {
    public static String[] keys = new String[0];
}
