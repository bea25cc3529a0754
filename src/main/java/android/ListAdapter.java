package android;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/** Strip of tabs (EpisodeItem titles); one tab is selected and taps go to clickListener. */
public final class ListAdapter extends BaseListAdapter {
    public final int layoutId;
    public float itemWidth;
    public float itemSpacing;
    public int selectedIndex = -1;
    public int currentIndex = -1;
    public OnItemClickListener clickListener;

    public ListAdapter(int layoutId) {
        super(new ArrayList<>());
        this.layoutId = layoutId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItem(ViewGroup parent, int viewType, Context context) {
        RecyclerView.ViewHolder holder = new ItemViewHolder(layoutId, parent);
        if (holder.itemView instanceof ViewGroup && !(holder.itemView instanceof TextView) && ((ViewGroup) holder.itemView).getChildCount() == 0) {
            ((ViewGroup) holder.itemView).addView(new TextView(context));
        }
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (itemWidth > 0 && lp != null) {
            lp.width = (int) itemWidth;
        }
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) lp).rightMargin = (int) itemSpacing;
        }
        return holder;
    }

    @Override
    public void onBindItem(RecyclerView.ViewHolder holder, int position, Object item) {
        EpisodeItem tab = (EpisodeItem) item;
        View view = holder.itemView;
        TextView label = view instanceof TextView ? (TextView) view : (TextView) ((ViewGroup) view).getChildAt(0);
        label.setText(tab.title);
        view.setSelected(tab.checked || tab.selected || position == selectedIndex);
        view.setOnClickListener(v -> {
            int at = holder.getBindingAdapterPosition();
            if (at != RecyclerView.NO_POSITION && clickListener != null) {
                clickListener.onItemClick(this, v, at);
            }
        });
    }

    /** Checks only the tab at index and scrolls the strip to it. */
    public void selectItem(RecyclerView list, int index) {
        for (int i = 0; i < items.size(); i++) {
            EpisodeItem tab = (EpisodeItem) items.get(i);
            tab.checked = tab.selected = i == index;
        }
        selectedIndex = currentIndex = index;
        notifyDataSetChanged();
        list.scrollToPosition(index);
    }

    /** Blends the tab at position between plain (0) and highlighted (1). */
    public void alignItem(RecyclerView list, int position, float align) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder != null) {
            holder.itemView.setAlpha(0.6f + 0.4f * align);
        }
    }
}
