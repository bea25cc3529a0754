package android;

/** Identity of one started request, compared with RequestTracker.activeRequest. */
public final class RequestHandle {
}
