package android;

import android.app.AlertDialog;
import android.view.View;

import com.video.activity.Activity_Download;
import com.video.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Buttons of the download list screen: 0 select all, 1 deselect all, 2 delete the selected
 * groups, 3 leave selection mode, 4 back, 5 delete every download, 6 enter selection mode.
 */
public final class ClickListener3 implements View.OnClickListener {
    public final Activity_Download activity;
    public final int kind;

    public ClickListener3(Activity_Download activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        MediaListAdapter adapter = activity.adapter;
        switch (kind) {
            case 0:
                if (adapter != null) {
                    adapter.selectedPositions.clear();
                    for (int i = 0; i < adapter.getItemCount(); i++) {
                        adapter.selectedPositions.add(i);
                    }
                    adapter.notifyDataSetChanged();
                }
                break;
            case 1:
                if (adapter != null) {
                    adapter.selectedPositions.clear();
                    adapter.notifyDataSetChanged();
                }
                break;
            case 2:
                if (adapter != null && !adapter.selectedPositions.isEmpty()) {
                    List<TaskGroup> selected = new ArrayList<>();
                    for (Integer position : adapter.selectedPositions) {
                        if (position >= 0 && position < activity.groups.size()) {
                            selected.add((TaskGroup) activity.groups.get(position));
                        }
                    }
                    confirm(R.string.part6_delete_selected, selected);
                }
                break;
            case 3:
                activity.clearItems();
                break;
            case 4:
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            case 5:
                if (!activity.groups.isEmpty()) {
                    List<TaskGroup> all = new ArrayList<>();
                    for (Object group : activity.groups) {
                        all.add((TaskGroup) group);
                    }
                    confirm(R.string.part6_clear_all, all);
                }
                break;
            default:
                if (adapter != null && !activity.groups.isEmpty()) {
                    adapter.selectionEnabled = true;
                    adapter.selectedPositions.clear();
                    adapter.notifyDataSetChanged();
                    activity.setFooterVisible(true);
                }
                break;
        }
    }

    /** Asks before removing the tasks of the given groups, then leaves selection mode. */
    private void confirm(int messageId, List<TaskGroup> groups) {
        new AlertDialog.Builder(activity)
                .setMessage(messageId)
                .setNegativeButton(R.string.part6_cancel, null)
                .setPositiveButton(R.string.part6_ok, (dialog, which) -> {
                    DownloadTaskManager manager = activity.downloadManager;
                    if (manager != null) {
                        for (TaskGroup group : groups) {
                            for (Object task : group.tasks) {
                                manager.removeTask(((DownloadItem2) task).getUrl());
                            }
                        }
                    }
                    activity.clearItems();
                    activity.refreshData();
                })
                .show();
    }
}
