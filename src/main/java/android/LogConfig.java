package android;

/** Log tags of the analytics code. */
public final class LogConfig {
    public static final String[] tags = {"session"};
}
