package android;

/** Unchecked failure while reading an advertising id (OAID) from the system. */
public final class AdError2 extends RuntimeException {
    public AdError2(String message) {
        super(message);
    }

    public AdError2(Throwable cause) {
        super(cause);
    }
}
