package android;

/** Bytes fetched for a url, with the address they finally came from (after redirects). */
public final class ParsedUrl {
    public final byte[] data;
    public final byte[] content;
    public final String finalUrl;

    public ParsedUrl(byte[] data, String finalUrl) {
        this.data = this.content = data;
        this.finalUrl = finalUrl;
    }
}
