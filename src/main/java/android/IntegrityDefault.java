package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class IntegrityDefault {
    private IntegrityDefault() {
    }

    public static void handleOtherCode() {
        throw new SecurityException("IntegrityDefault.handleOtherCode: integrity check failed");
    }

    public static void onOther() {
        throw new SecurityException("IntegrityDefault.onOther: integrity check failed");
    }

    public static void onOtherState() {
        throw new SecurityException("IntegrityDefault.onOtherState: integrity check failed");
    }
}
