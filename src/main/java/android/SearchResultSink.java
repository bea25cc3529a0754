package android;

import java.util.List;

/** Receives one page of search results (null when the search failed). */
public interface SearchResultSink {
    void onSearchResults(int pageIndex, List results);
}
