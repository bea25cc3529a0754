package android;

/** A QR block can't be corrected: too many errors for its Reed-Solomon codewords. */
public class DecodeException extends ConfigException {
    public DecodeException(String message) {
        super(message);
    }
}
