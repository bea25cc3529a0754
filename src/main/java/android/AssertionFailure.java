package android;

/** Thrown when a checked argument or state condition does not hold. */
public final class AssertionFailure extends IllegalArgumentException {
    public AssertionFailure(String message) {
        super(message);
    }
}
