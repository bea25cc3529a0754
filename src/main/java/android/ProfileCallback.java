package android;

/** Hears the host and port an address resolved to. */
public interface ProfileCallback {
    void onHostPort(String host, int port);
}
