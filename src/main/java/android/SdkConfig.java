package android;

/** Name the analytics code tags its records with. */
public final class SdkConfig {
    public static final String label = "session";
}
