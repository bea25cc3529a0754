package android;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.video.app.R;

/** Feed row of two wide cells (cover, title and subtitle) for two-column sections. */
public final class RowItemDelegate extends ItemAdapterBase {
    public final ItemAdapter2 owner;

    public RowItemDelegate(ItemAdapter2 owner) {
        this.owner = owner;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent) {
        ItemViewHolder holder = new ItemViewHolder(R.layout.feed_row, parent);
        // The cell count matches the count passed to bindRow below.
        ItemAdapter2.inflateCells(R.layout.feed_cell_wide, (LinearLayout) holder.itemView, 2);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        if (item != null) {
            ItemAdapter2.bindRow(owner, (ItemViewHolder) holder, (HeaderItem) item, 2, true);
        }
    }
}
