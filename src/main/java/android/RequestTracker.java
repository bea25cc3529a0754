package android;

/** Follows the one request still current: callbacks of any other handle are ignored. */
public final class RequestTracker {
    public RequestHandle activeRequest;
    public boolean pending;

    /** The current request delivered its results, so no request is current any more. */
    public void deliverResults() {
        pending = false;
        activeRequest = null;
    }
}
