package android;

/** One link row: the URL it opens. */
public final class LinkItem {
    public final String url;

    public LinkItem(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
