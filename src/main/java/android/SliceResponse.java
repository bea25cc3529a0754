package android;

import java.util.List;

/** One page of a slice (short clip) list: its clips under "data". */
public class SliceResponse {
    @JsonKey("data")
    private List<Item> items;

    public List getItems() {
        return items;
    }

    /** A clip of the page, read like the slice sources' entries. */
    public static class Item extends RequestSource.Request {
    }
}
