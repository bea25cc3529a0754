package android;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Shows the watch-together feed, one text line per FeedItem: chat lines as "sender: text", notices
 * as their text. A line that still carries a play request hands its item to itemActionListener;
 * any other tap goes to selection.
 */
public final class FeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final FilterMode mode;
    public final ArrayList items = new ArrayList();
    public View.OnClickListener selection;
    public ItemActionListener itemActionListener;

    public FeedAdapter(FilterMode mode) {
        this.mode = mode;
    }

    public final void addItem(FeedItem item) {
        items.add(item);
        notifyItemInserted(items.size() - 1);
    }

    /** Replaces the item with the given id, or adds item when none has it. */
    public final void replaceItem(String id, FeedItem item) {
        for (int i = 0; i < items.size(); i++) {
            if (id != null && id.equals(((FeedItem) items.get(i)).id)) {
                items.set(i, item);
                notifyItemChanged(i);
                return;
            }
        }
        addItem(item);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        view.setTextColor(mode == FilterMode.DEFAULT ? 0xFFFFFFFF : 0xFFDDDDDD);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FeedItem item = (FeedItem) items.get(position);
        TextView view = (TextView) holder.itemView;
        view.setText(item.senderName == null ? item.text : item.senderName + ": " + item.text);
        boolean request = item.children != null && !item.children.isEmpty();
        view.setOnClickListener(request && itemActionListener != null
                ? v -> itemActionListener.onItemAction(item) : selection);
    }
}
