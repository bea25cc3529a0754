package android;

import java.util.ArrayList;
import java.util.List;

/** Checkable list of download rows; tells selectionListener the checked rows after each toggle. */
public class ItemAdapter3 extends BaseListAdapter {
    public SelectionListener selectionListener;

    public ItemAdapter3() {
        super(new ArrayList());
    }

    public List<DownloadItem> getCheckedItems() {
        List<DownloadItem> checked = new ArrayList<>();
        for (Object item : items) {
            if (item instanceof DownloadItem && ((DownloadItem) item).checked) {
                checked.add((DownloadItem) item);
            }
        }
        return checked;
    }

    public interface SelectionListener {
        void onSelectionChanged(List<DownloadItem> checkedItems);
    }
}
