package android;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** Rows of play sources (VideoInfo) named by platform; one source at a time is checked. */
public final class SearchResultAdapter extends BaseListAdapter {
    public final int layoutId;
    public OnItemClickListener itemClickListener;

    public SearchResultAdapter(int layoutId) {
        super(new ArrayList<>());
        this.layoutId = layoutId;
    }

    @Override
    public List<VideoInfo> getItems() {
        return super.getItems();
    }

    @Override
    public RecyclerView.ViewHolder onCreateItem(ViewGroup parent, int viewType, Context context) {
        return new ItemViewHolder(layoutId, parent);
    }

    @Override
    public void onBindItem(RecyclerView.ViewHolder holder, int position, Object item) {
        TextView label = EpisodeAdapter.firstText(holder.itemView);
        if (label != null) {
            label.setText(EpisodeAdapter.labelOf(item));
        }
        holder.itemView.setSelected(item instanceof VideoInfo && ((VideoInfo) item).isChecked());
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(v -> {
                int at = holder.getBindingAdapterPosition();
                if (at != RecyclerView.NO_POSITION) {
                    itemClickListener.onItemClick(this, v, at);
                }
            });
        }
    }

    /** Moves the check from oldIndex to newIndex; false when nothing changed. */
    public boolean changeSelection(int oldIndex, int newIndex) {
        List<VideoInfo> items = getItems();
        if (oldIndex == newIndex || newIndex < 0 || newIndex >= items.size()) {
            return false;
        }
        if (oldIndex >= 0 && oldIndex < items.size()) {
            items.get(oldIndex).setChecked(false);
            notifyItemChanged(oldIndex);
        }
        items.get(newIndex).setChecked(true);
        notifyItemChanged(newIndex);
        return true;
    }
}
