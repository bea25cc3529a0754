package android;

import android.view.View;

/** Click on a chip of the filter popup: selects it (mode 0, type row: and rebinds the other rows). */
public final class SelectionListener implements ConfirmListener {
    public final ActivityAwareFragment host;
    public final int group;
    public final boolean checkedAdapter;
    public final int mode;

    public SelectionListener(ActivityAwareFragment host, int group, boolean checkedAdapter, int mode) {
        this.host = host;
        this.group = group;
        this.checkedAdapter = checkedAdapter;
        this.mode = mode;
    }

    @Override
    public void onItemClick(BaseListAdapter adapter, View view, int position) {
        host.selectItem(group, position, mode == 0 && checkedAdapter && group == 0);
        // The popup's own chips follow the new choice.
        host.syncChecks(group, adapter.getItems(), checkedAdapter);
        adapter.notifyDataSetChanged();
    }
}
