package android;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Taps in an OptionsSheet; kind 0 is the page list, 1 the episode grid, 2 the thumbnail strip. */
public final class OptionsClickListener implements OnItemClickListener {
    public final OptionsSheet sheet;
    public final int kind;

    public OptionsClickListener(OptionsSheet sheet, int kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public void onItemClick(BaseListAdapter adapter, View view, int position) {
        OptionsSheet sheet = this.sheet;
        if (kind == 0) {
            // A page tap only changes which episodes the grid shows; the current episode stays.
            int size = pageSize(sheet);
            if (size <= 0 || position == sheet.pageIndex) {
                return;
            }
            List pages = adapter.getItems();
            for (int i = 0; i < pages.size(); i++) {
                ((ItemState) pages.get(i)).setChecked(i == position);
            }
            adapter.notifyDataSetChanged();
            sheet.pageIndex = position;
            ArrayList<ItemInfo> grid = new ArrayList<>();
            for (int i = position * size; i < (position + 1) * size; i++) {
                sheet.addPreviewItem(grid, i, sheet.position);
            }
            sheet.gridAdapter.submitList(grid, null);
            sheet.gridView.scrollToPosition(0);
            return;
        }
        SelectCallback callback = kind == 1 ? sheet.listener : sheet.doneListener;
        Object item = adapter.getItem(position);
        if (callback == null || item == null) {
            return;
        }
        sheet.dismiss();
        // Grid ids count episodes from 1.
        callback.onItemSelected(kind == 1 ? ((ItemInfo) item).getId() - 1 : position);
    }

    /** Episodes per page, read off the grid: a page before the last is full, and page p starts at id p * size + 1. */
    static int pageSize(OptionsSheet sheet) {
        List grid = sheet.gridAdapter.getItems();
        if (grid.isEmpty()) {
            return 0;
        }
        return sheet.pageIndex > 0 ? (((ItemInfo) grid.get(0)).getId() - 1) / sheet.pageIndex : grid.size();
    }
}
