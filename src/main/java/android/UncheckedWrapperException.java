/*
 * Wraps any throwable in an unchecked RuntimeException, keeping it as the cause.
 */
package android;

public final class UncheckedWrapperException extends RuntimeException {
    public UncheckedWrapperException(Throwable cause) {
        super(cause);
    }
}
