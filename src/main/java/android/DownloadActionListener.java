package android;

import android.view.View;

import com.video.activity.Activity_Download;
import com.video.activity.DownloadGroupActivity;
import com.video.view.PullDownRefreshLayout;

/**
 * Actions of the download list screen: pull-to-refresh reloads the list; a tap on a group opens
 * it (or, in selection mode, selects it); a long press enters selection mode with that group
 * chosen; confirming the storage notice asks for the permissions.
 */
public final class DownloadActionListener implements OnItemClickListener, ItemClickListener, ConfirmCallback,
        ItemClickListener3 {
    public final Activity_Download activity;

    public DownloadActionListener(Activity_Download activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PullDownRefreshLayout layout) {
        activity.refreshData();
    }

    @Override
    public void onItemClick(BaseListAdapter adapter, View view, int position) {
        MediaListAdapter list = activity.adapter;
        if (list == null || position < 0 || position >= activity.groups.size()) {
            return;
        }
        if (list.selectionEnabled) {
            if (!list.selectedPositions.remove(position)) {
                list.selectedPositions.add(position);
            }
            list.notifyItemChanged(position);
            return;
        }
        TaskGroup group = (TaskGroup) activity.groups.get(position);
        DownloadGroupActivity.start(activity, group.label, false);
    }

    @Override
    public boolean onItemLongClick(int position) {
        MediaListAdapter list = activity.adapter;
        if (list == null || list.selectionEnabled || position < 0 || position >= activity.groups.size()) {
            return false;
        }
        list.selectionEnabled = true;
        list.selectedPositions.clear();
        list.selectedPositions.add(position);
        list.notifyDataSetChanged();
        activity.setFooterVisible(true);
        return true;
    }

    @Override
    public void onConfirm() {
        ListLauncher.requestPermissions(activity, ListLauncher.PERMISSIONS, new PermissionCallback(activity, 0));
    }
}
