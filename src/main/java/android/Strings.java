/*
 * Static precondition checks that throw AssertionFailure with a fixed or caller-supplied message
 * when a condition fails.
 */
package android;

public final class Strings {

    public static void checkTrue(boolean that) {
        if (!that) {
            throw new AssertionFailure("Must be true");
        }
    }

    public static void checkTrue(String msg, boolean that) {
        if (!that) {
            throw new AssertionFailure(msg);
        }
    }

    public static void checkNotNull(Object o) {
        if (o == null) {
            throw new AssertionFailure("Object must not be null");
        }
    }

    public static void checkNotEmpty(String s) {
        if (s == null || s.length() == 0) {
            throw new AssertionFailure("String must not be empty");
        }
    }

    /**
     * Unlike the one-argument form, this overload does not check for null, so a null s throws
     * NullPointerException instead of AssertionFailure.
     */
    public static void checkNotEmpty(String s, String msg) {
        if (s.length() == 0) {
            throw new AssertionFailure(msg);
        }
    }
}
