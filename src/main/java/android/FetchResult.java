package android;

/**
 * What PlaylistFetcher downloaded: the body bytes and the URL that finally served them (after
 * redirects).
 */
public final class FetchResult {
    public final byte[] body;
    public final String finalUrl;

    public FetchResult(byte[] body, String finalUrl) {
        this.body = body;
        this.finalUrl = finalUrl;
    }
}
