package android;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/** The watch-together feed of one player: its items, the views that show them, and the send throttle. */
public final class ListSource {
    public final Context context;
    public final Object api;
    public final DlnaDeviceManager deviceManager;
    public final ArrayList items = new ArrayList();
    public final LinkedHashSet<ListenerContract> listeners = new LinkedHashSet<>();
    public long lastRequestTime;

    public ListSource(Context context, Object api, DlnaDeviceManager deviceManager) {
        this.context = context;
        this.api = api;
        this.deviceManager = deviceManager;
    }

    public final ArrayList getItems() {
        return new ArrayList(items);
    }

    public final void add(FeedItem item) {
        items.add(item);
        for (ListenerContract listener : new ArrayList<>(listeners)) {
            listener.onItemAdded(item);
        }
    }

    public final void addItem(FeedItem item) {
        add(item);
    }

    /** Puts item in place of the one with the given id; an unknown id changes nothing. */
    public final void replace(String id, FeedItem item) {
        for (int i = 0; i < items.size(); i++) {
            if (id != null && id.equals(((FeedItem) items.get(i)).id)) {
                items.set(i, item);
                for (ListenerContract listener : new ArrayList<>(listeners)) {
                    listener.onItemUpdated(id, item);
                }
                return;
            }
        }
    }
}
