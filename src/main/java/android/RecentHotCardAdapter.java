package android;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.video.app.R;
import com.video.view.RecentHotStripRowView;

import java.util.ArrayList;

/** Cells of the recent/hot strip, one query key each; a tap goes to the row's listener. */
public final class RecentHotCardAdapter extends BaseListAdapter {
    public final RecentHotStripRowView row;

    public RecentHotCardAdapter(RecentHotStripRowView row) {
        super(new ArrayList());
        this.row = row;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType, Context context) {
        return new ItemViewHolder(R.layout.recent_hot_cell, parent);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position, Object item) {
        ResponseModel2.QueryKey key = (ResponseModel2.QueryKey) item;
        QueryKeyBinder.bind((ItemViewHolder) holder, key, true);
        holder.itemView.setOnClickListener(v -> {
            if (row.stripListener instanceof SearchActionHandler) {
                ((SearchActionHandler) row.stripListener).onSearchSelected(key);
            }
        });
    }
}
