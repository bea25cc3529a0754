package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class TamperHandler {
    private TamperHandler() {
    }

    public static void handle() {
        throw new SecurityException("TamperHandler.handle: integrity check failed");
    }

    public static void reportTamper() {
        throw new SecurityException("TamperHandler.reportTamper: integrity check failed");
    }

    public static void respond() {
        throw new SecurityException("TamperHandler.respond: integrity check failed");
    }

    public static void respondHard() {
        throw new SecurityException("TamperHandler.respondHard: integrity check failed");
    }

    public static void terminate() {
        throw new SecurityException("TamperHandler.terminate: integrity check failed");
    }
}
