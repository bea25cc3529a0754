package android;

/** Failure to obtain the advertising identifier. */
public final class AdIdException extends Exception {
    public AdIdException(String message) {
        super(message);
    }

    public AdIdException(Throwable cause) {
        super(cause);
    }
}
