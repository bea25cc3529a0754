package android;

import java.util.List;

/** A catalog reply whose entries LogUtils.extractNames reads. */
public final class ResponseWrapper {
    private List<ItemCatalog.ItemKey> items;

    public List<ItemCatalog.ItemKey> getItems() {
        return items;
    }
}
