package android;

/** Why a request failed. */
public final class FailureInfo {
    public final String reason;

    public FailureInfo(String reason) {
        this.reason = reason;
    }
}
