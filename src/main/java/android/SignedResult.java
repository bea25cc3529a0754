package android;

/** The text a script's fetch returned, and whether it came from the result cache. */
public final class SignedResult {
    public final String body;
    public final boolean cached;

    public SignedResult(String body, boolean cached) {
        this.body = body;
        this.cached = cached;
    }
}
