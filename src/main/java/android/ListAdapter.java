package android;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab strip over EpisodeItem titles: rows of a fixed width and spacing, the tab at currentIndex
 * selected; taps go to clickListener.
 */
public final class ListAdapter extends BaseListAdapter {
    public final int layoutId;
    public int itemWidth;
    public int itemSpacing;
    public int currentIndex;
    public int selectedIndex = -1;
    public OnItemClickListener clickListener;

    public ListAdapter(int layoutId) {
        super(new ArrayList<>());
        this.layoutId = layoutId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItem(ViewGroup parent, int viewType, Context context) {
        ItemViewHolder holder = new ItemViewHolder(layoutId, parent);
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (itemWidth > 0 && lp != null) {
            lp.width = itemWidth;
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) lp).setMarginEnd(itemSpacing);
            }
            holder.itemView.setLayoutParams(lp);
        }
        return holder;
    }

    @Override
    public void onBindItem(RecyclerView.ViewHolder holder, int position, Object item) {
        TextView label = EpisodeAdapter.firstText(holder.itemView);
        if (label != null) {
            label.setText(item instanceof EpisodeItem && ((EpisodeItem) item).getTitle() != null
                    ? ((EpisodeItem) item).getTitle() : EpisodeAdapter.labelOf(item));
        }
        holder.itemView.setSelected(position == currentIndex);
        holder.itemView.setOnClickListener(v -> {
            int at = holder.getBindingAdapterPosition();
            if (at != RecyclerView.NO_POSITION && clickListener != null) {
                clickListener.onItemClick(this, v, at);
            }
        });
    }

    /** Makes index the current tab, marks the items and brings the tab into view. */
    public void selectItem(RecyclerView list, int index) {
        currentIndex = index;
        List items = getItems();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof EpisodeItem) {
                ((EpisodeItem) items.get(i)).setSelected(i == index);
            }
        }
        notifyDataSetChanged();
        if (list != null && index >= 0 && index < items.size()) {
            list.smoothScrollToPosition(index);
        }
    }

    /** Shows how far the tab at position is from being current: 1 fully, 0 not at all. */
    public void alignItem(RecyclerView list, int position, float align) {
        View child = list.getLayoutManager() == null ? null : list.getLayoutManager().findViewByPosition(position);
        if (child != null) {
            child.setAlpha(0.6f + 0.4f * Math.max(0f, Math.min(1f, align)));
        }
    }

    /** While the pager moves, fades the tab being left and brightens the one coming in. */
    public void syncScroll(RecyclerView list, int position, float offset, int count) {
        alignItem(list, position, 1f - offset);
        if (position + 1 < count) {
            alignItem(list, position + 1, offset);
        }
    }
}
