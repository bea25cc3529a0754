package android;

/** Unchecked base of the app's own exceptions: a message or a cause. */
public class BaseException extends RuntimeException {
    public BaseException(String str) {
        super(str);
    }

    public BaseException(Throwable th) {
        super(th);
    }
}
