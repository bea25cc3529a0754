package android;

import androidx.recyclerview.widget.RecyclerView;

import com.video.activity.DownloadGroupActivity;

import java.util.ArrayList;
import java.util.List;

/** Deletes the confirmed download tasks off the UI thread, then clears the selection and reloads the list. */
public final class DownloadBatchTask implements Runnable {
    public final DownloadGroupActivity activity;
    public final List<String> urls;
    public final RecyclerView recyclerView;
    public final List positions;
    public final LoadingDialog2 loadingDialog;
    public final ArrayList<DownloadItem2> tasks;

    public DownloadBatchTask(DownloadGroupActivity activity, List<String> urls, RecyclerView recyclerView,
            List positions, LoadingDialog2 loadingDialog, ArrayList<DownloadItem2> tasks) {
        this.activity = activity;
        this.urls = urls;
        this.recyclerView = recyclerView;
        this.positions = positions;
        this.loadingDialog = loadingDialog;
        this.tasks = tasks;
    }

    @Override
    public void run() {
        DownloadTaskManager manager = activity.downloadManager;
        if (manager != null) {
            for (String url : urls) {
                manager.removeTask(url);
            }
        }
        activity.mainHandler.post(() -> {
            loadingDialog.dismiss();
            if (recyclerView.getAdapter() instanceof DownloadListAdapter) {
                ((DownloadListAdapter) recyclerView.getAdapter()).selectedPositions.clear();
            }
            activity.items.removeAll(tasks);
            if (!activity.isFinishing()) activity.reloadItems();
        });
    }
}
