package android;

import java.util.List;

/** JSON type of a list of search items. */
public final class SearchItemListType extends TypeToken<List<SearchResponse.SearchItem>> {
}
