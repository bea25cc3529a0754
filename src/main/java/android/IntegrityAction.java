package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class IntegrityAction {
    private IntegrityAction() {
    }

    public static void onFailure() {
        throw new SecurityException("IntegrityAction.onFailure: integrity check failed");
    }

    public static void onMismatch() {
        throw new SecurityException("IntegrityAction.onMismatch: integrity check failed");
    }
}
