package android;

/** State of one ranking page: its list adapter, whether a request is out, and whether it has loaded. */
public final class PageHolder {
    public RankAdapter adapter;
    public boolean requested;
    public boolean loaded;
}
