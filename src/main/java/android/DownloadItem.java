package android;

/** One row of a checkable download list: whether it can be chosen, its task status and its check mark. */
public class DownloadItem {
    public boolean selectable;
    public int status;
    public boolean checked;
}
