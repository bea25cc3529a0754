package android;

/**
 * One entry of the download list, whatever store runs it: DownloadItem3 wraps a segmented
 * (playlist) task of the local store, RemoteDownloadTask a single-file task of the remote store.
 * The list screens and adapters read every entry through this view.
 */
public interface DownloadItem2 {

    String getTitle();

    String getUrl();

    /** Cover image of the entry. */
    String getImageUrl();

    /** Episode or index text shown after the title. */
    String getIndexText();

    /** Downloaded size in bytes. */
    long getSize();

    long getDuration();

    int getProgress();

    void setProgress(int progress);

    int getState();

    void setState(int state);

    String getFilePath();

    void setFilePath(String path);

    /** True for a segmented task of the local store, which resumes segment by segment. */
    boolean isResumable();

    default String getName() {
        return getTitle();
    }

    default String getCover() {
        return getImageUrl();
    }

    default String getEpisodeTitle() {
        return getIndexText();
    }

    default long getTotalBytes() {
        return getSize();
    }

    default boolean isSegmented() {
        return isResumable();
    }

    /** True for a task of the local (segmented) store. */
    default boolean isLocal() {
        return isResumable();
    }

    default void updateState(int state) {
        setState(state);
    }
}
