package android;

import androidx.recyclerview.widget.RecyclerView;

/** Brings a carousel list to an item, then tells its listener that the item is settled (offset 0). */
public final class ListScroller {
    private ListScroller() {
    }

    public static void scrollTo(RecyclerView list, int position, ScrollCallback listener) {
        if (list == null || position < 0 || list.getAdapter() == null || position >= list.getAdapter().getItemCount()) {
            return;
        }
        list.scrollToPosition(position);
        list.post(() -> listener.onItemScrolled(list, position, 0f));
    }
}
