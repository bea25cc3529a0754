package android;

/** A QR symbol's format or version information can't be read from the grid. */
public class DetectionException extends ConfigException {
    public DetectionException(String message) {
        super(message);
    }

    public DetectionException(String message, int unused) {
        this(message);
    }
}
