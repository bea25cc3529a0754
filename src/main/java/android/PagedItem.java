package android;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of a ranking list. mode 0: poster cell of a compact grid; 1: plain row; 2: the wide
 * first row that spans the grid.
 */
public final class PagedItem {
    public final ResponseModel2.QueryKey key;
    public final int mode;

    public PagedItem(ResponseModel2.QueryKey key, int mode) {
        this.key = key;
        this.mode = mode;
    }

    public static List<PagedItem> fromList(List<ResponseModel2.QueryKey> keys, boolean compact) {
        ArrayList<PagedItem> rows = new ArrayList<>(keys.size());
        for (int i = 0; i < keys.size(); i++) {
            rows.add(new PagedItem(keys.get(i), compact ? 0 : i == 0 ? 2 : 1));
        }
        return rows;
    }
}
