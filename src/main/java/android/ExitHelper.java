package android;

/**
 * Reached when the native integrity check answers 2 on the invite and points screens: stops the work that asked by throwing.
 */
public final class ExitHelper {
    private ExitHelper() {
    }

    public static void exit() {
        throw new SecurityException("ExitHelper.exit: integrity check failed");
    }
}
