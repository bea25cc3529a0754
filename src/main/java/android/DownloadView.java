package android;

import java.util.ArrayList;

/**
 * A screen that DownloadTaskManager keeps informed (addListener/removeListener): the task list
 * after each load, the progress of one task, and status changes such as load failures. The
 * notifiers call onProgress, onResults and onStatusChanged, which lead to the methods the screens
 * implement.
 */
public interface DownloadView {

    void onItemsLoaded(ArrayList<DownloadItem2> items);

    /** Progress (percent) of the task with this url. */
    default void onProgressChanged(int progress, String url) {
    }

    default void onError(String message) {
    }

    default void onFailed(String message) {
        onError(message);
    }

    default void onProgress(int progress, String url) {
        onProgressChanged(progress, url);
    }

    default void onResults(ArrayList<DownloadItem2> items) {
        onItemsLoaded(items);
    }

    default void onStatusChanged(String message) {
        onFailed(message);
    }
}
