package android;

import androidx.recyclerview.widget.RecyclerView;

import com.video.activity.DownloadGroupActivity;

import java.util.ArrayList;

/**
 * Confirmation of "delete the selected downloads" in DownloadGroupActivity: each chosen task is
 * removed from the download manager (files included) and from the screen, then the page leaves
 * selection mode.
 */
public final class DeleteConfirmListener implements ConfirmCallback {
    public final DownloadGroupActivity activity;
    public final DownloadListAdapter adapter;
    public final ArrayList items;
    public final RecyclerView recyclerView;

    public DeleteConfirmListener(DownloadGroupActivity activity, DownloadListAdapter adapter, ArrayList items,
            RecyclerView recyclerView) {
        this.activity = activity;
        this.adapter = adapter;
        this.items = items;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onConfirm() {
        DownloadTaskManager manager = activity.downloadManager;
        for (Object entry : items) {
            DownloadItem2 item = (DownloadItem2) entry;
            if (manager != null) {
                manager.removeTask(item.getUrl());
            }
            activity.items.remove(item);
        }
        adapter.selectedPositions.clear();
        activity.clearPendingState();
        if (activity.items.isEmpty()) {
            activity.finish();
            return;
        }
        activity.distributeItems();
        activity.updateEmptyLabels();
    }
}
