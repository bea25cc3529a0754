package android;

import java.util.ArrayList;
import java.util.List;

/**
 * List of the watch-history screen: date headers (HistoryRow type 1) span the grid, watched
 * videos (type 2) are drawn by ChapterAdapter. In select mode the chosen positions are kept in
 * selectedPositions; only video rows can be selected.
 */
public final class HistoryAdapter extends DelegateAdapter {

    /** Layout of the video rows when the adapter is used outside the history screen; 0 for the default. */
    public final int itemLayoutId;

    public boolean selectMode;

    public final ArrayList<Integer> selectedPositions = new ArrayList<>();

    public HistoryAdapter() {
        this(0);
    }

    public HistoryAdapter(int itemLayoutId) {
        super(new ArrayList<>());
        this.itemLayoutId = itemLayoutId;
        registerDelegate(HistoryRow.TYPE_HEADER, new HistoryHeaderDelegate());
        registerDelegate(HistoryRow.TYPE_VIDEO, new ChapterAdapter(this));
    }

    /** The rows as shown, headers included. */
    public List getRows() {
        return getItems();
    }

    /** True when the row at this position is a video row. */
    public boolean isSelectable(int position) {
        List rows = getItems();
        return position >= 0 && position < rows.size() && rows.get(position) instanceof HistoryRow
                && ((HistoryRow) rows.get(position)).type == HistoryRow.TYPE_VIDEO;
    }
}
