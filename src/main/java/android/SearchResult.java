package android;

import java.util.ArrayList;

/** Filtered ranking items with the selected position and that item's rank id. */
public final class SearchResult {
    public final ArrayList items;
    public final int position;
    public final int rankIndex;

    public SearchResult(ArrayList items, int position, int rankIndex) {
        this.items = items;
        this.position = position;
        this.rankIndex = rankIndex;
    }
}
