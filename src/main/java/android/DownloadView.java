package android;

import java.util.ArrayList;

/**
 * A screen that DownloadTaskManager keeps informed (addListener/removeListener): the task list
 * after each load, the progress of one task, and load failures.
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
}
