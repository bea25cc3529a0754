package android;

import java.util.List;

/** One page of a video list reply; its items are empty or absent past the last page. */
public final class Result2 {
    public List<SearchResponse.SearchItem> items;

    public List<SearchResponse.SearchItem> getItems() {
        return items;
    }
}
