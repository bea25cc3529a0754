package android;

import java.util.List;

/** Keeps lists by key. */
public interface ListStore {
    void storeList(ListKey key, List list);

    List getList(ListKey key);
}
