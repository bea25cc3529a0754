package android;

import androidx.recyclerview.widget.RecyclerView;

/** Told how much of an item is in view while a carousel scrolls (RecyclerFractionHelper). */
public interface FractionCallback {
    void onItemFraction(RecyclerView recyclerView, int position, float fraction);
}
