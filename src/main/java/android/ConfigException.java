package android;

/** A scanned code or its layout can't be read: bad size, format or position data. */
public class ConfigException extends Exception {
    public ConfigException(String message) {
        super(message);
    }
}
