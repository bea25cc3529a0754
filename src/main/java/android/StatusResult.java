package android;

/** PlayerOverlay.buildStatus's answer: whether the overlay may show, and the message that goes with it. */
public final class StatusResult {
    public final boolean allowed;
    public final String message;

    public StatusResult(boolean allowed, String message) {
        this.allowed = allowed;
        this.message = message;
    }
}
