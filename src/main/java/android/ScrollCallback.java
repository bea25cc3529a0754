package android;

import androidx.recyclerview.widget.RecyclerView;

/** Told the scroll offset of a list item once a carousel has moved to it. */
public interface ScrollCallback {
    void onItemScrolled(RecyclerView recyclerView, int position, float offset);
}
