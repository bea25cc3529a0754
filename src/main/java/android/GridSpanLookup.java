package android;

import androidx.recyclerview.widget.GridLayoutManager;

/** Result cells take one of the three columns; the header rows before them and the footer after them span all. */
public final class GridSpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final ActivityAwareFragment owner;

    public GridSpanLookup(ActivityAwareFragment owner) {
        this.owner = owner;
    }

    @Override
    public int getSpanSize(int position) {
        int first = owner.concatWrapper == null ? 0 : owner.concatWrapper.adapters.size();
        int count = owner.sectionAdapter == null ? 0 : owner.sectionAdapter.getItemCount();
        return position >= first && position < first + count ? 1 : 3;
    }
}
