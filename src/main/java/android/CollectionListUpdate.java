package android;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands a freshly read collection list to its fragment on the UI thread. Type 1 replaces the list.
 */
public final class CollectionListUpdate implements Runnable {
    public final CollectionFragment fragment;
    public final List items;
    public final int type;

    public CollectionListUpdate(CollectionFragment fragment, List items, int type) {
        this.fragment = fragment;
        this.items = items;
        this.type = type;
    }

    @Override
    public final void run() {
        if (type == 1) {
            fragment.submitList(new ArrayList<>(items));
        }
    }
}
