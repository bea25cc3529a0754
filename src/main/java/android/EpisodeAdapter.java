package android;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Rows of names (episodes, episode groups, sources or suggestions) built from the layout given at
 * construction; a checked item shows as selected, and taps go to clickListener/itemClickListener.
 */
public final class EpisodeAdapter extends BaseListAdapter {
    public final int layoutId;
    public final int columns;
    public OnItemClickListener clickListener;
    public OnItemClickListener itemClickListener;
    public boolean selectable = true;
    public int selectedIndex = -1;
    public final AtomicBoolean loading = new AtomicBoolean(false);

    public EpisodeAdapter(int layoutId) {
        this(layoutId, 1);
    }

    public EpisodeAdapter(int layoutId, int columns) {
        super(new ArrayList<>());
        this.layoutId = layoutId;
        this.columns = columns;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItem(ViewGroup parent, int viewType, Context context) {
        return new ItemViewHolder(layoutId, parent);
    }

    @Override
    public void onBindItem(RecyclerView.ViewHolder holder, int position, Object item) {
        TextView label = firstText(holder.itemView);
        if (label != null) {
            label.setText(labelOf(item));
        }
        boolean checked = item instanceof ItemState ? ((ItemState) item).isChecked() : position == selectedIndex;
        holder.itemView.setSelected(selectable && checked);
        holder.itemView.setOnClickListener(v -> {
            int at = holder.getBindingAdapterPosition();
            if (at == RecyclerView.NO_POSITION) {
                return;
            }
            if (selectable) {
                int old = selectedIndex;
                selectedIndex = at;
                notifyItemChanged(old);
                notifyItemChanged(at);
            }
            for (OnItemClickListener l : new OnItemClickListener[]{clickListener, itemClickListener, onItemClickListener, listener}) {
                if (l != null) {
                    l.onItemClick(this, v, at);
                }
            }
        });
    }

    public void resetSelection() {
        selectedIndex = -1;
        notifyDataSetChanged();
    }

    /** Marks the row a scroll is heading to as the selected one. */
    public void scrollTo(int position) {
        selectedIndex = position;
        notifyDataSetChanged();
    }

    public void refreshItems() {
        notifyDataSetChanged();
    }

    public void addAll(java.util.Collection more) {
        appendItems(more);
    }

    public void startLoading() {
        loading.set(true);
    }

    /** Display text of a row item. */
    static String labelOf(Object item) {
        if (item instanceof ItemState) {
            return ((ItemState) item).getName();
        }
        if (item instanceof SearchResponse.SearchItem) {
            return ((SearchResponse.SearchItem) item).getName();
        }
        if (item instanceof EpisodeItem) {
            return ((EpisodeItem) item).getName();
        }
        if (item instanceof VideoInfo) {
            return ((VideoInfo) item).getPlatform();
        }
        return String.valueOf(item);
    }

    /** The first text view of a row, depth first; null when the row has none. */
    static TextView firstText(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = firstText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
