package android;

import androidx.recyclerview.widget.RecyclerView;

/** The four filter rows (type row first): their lists, adapters and chosen positions. */
public final class SelectionState2 {
    public final RecyclerView[] views = new RecyclerView[4];
    public final Object[] adapters = new Object[4];
    public final int[] positions = new int[4];
}
