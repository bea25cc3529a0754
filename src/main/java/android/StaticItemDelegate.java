package android;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.video.app.R;

/**
 * Feed row of the three posters of a featured section. It keeps no state: the adapter that
 * handles clicks is the one the holder is bound to.
 */
public final class StaticItemDelegate extends ItemAdapterBase {
    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent) {
        ItemViewHolder holder = new ItemViewHolder(R.layout.feed_row, parent);
        ItemAdapter2.inflateCells(R.layout.feed_cell_poster, (LinearLayout) holder.itemView, 3);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        if (item != null && holder.getBindingAdapter() instanceof ItemAdapter2) {
            ItemAdapter2.bindRow((ItemAdapter2) holder.getBindingAdapter(), (ItemViewHolder) holder, (HeaderItem) item, 3, false);
        }
    }
}
