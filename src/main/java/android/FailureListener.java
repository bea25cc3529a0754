package android;

/** A device's OAID source: whether it offers one, and fetching it into a callback. */
public interface FailureListener {
    boolean isOaidSupported();

    void fetchOaid(AdResultCallback callback);
}
