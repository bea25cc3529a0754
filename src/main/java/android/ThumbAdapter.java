package android;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.function.Supplier;

/** The episode sheet's thumbnail strip: one row per CommentItem, the checked one selected; taps go to clickListener. */
public final class ThumbAdapter extends BaseListAdapter {
    public final int layoutId;
    public OnItemClickListener clickListener;

    public ThumbAdapter(int layoutId) {
        super(new ArrayList<>());
        this.layoutId = layoutId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItem(ViewGroup parent, int viewType, Context context) {
        return new ItemViewHolder(layoutId, parent);
    }

    @Override
    public void onBindItem(RecyclerView.ViewHolder holder, int position, Object item) {
        CommentItem comment = (CommentItem) item;
        TextView label = EpisodeAdapter.firstText(holder.itemView);
        if (label != null) {
            label.setText(comment.getName());
        }
        holder.itemView.setSelected(comment.isChecked());
        clickThrough(this, holder, () -> clickListener);
    }

    /** Row taps go to first's listener as it is at tap time, then to the adapter's own listeners (set on each bind, after the base one). */
    static void clickThrough(BaseListAdapter adapter, RecyclerView.ViewHolder holder, Supplier<OnItemClickListener> first) {
        holder.itemView.setOnClickListener(v -> {
            int at = holder.getBindingAdapterPosition();
            if (at == RecyclerView.NO_POSITION) {
                return;
            }
            for (OnItemClickListener l : new OnItemClickListener[]{first.get(), adapter.onItemClickListener, adapter.listener}) {
                if (l != null) {
                    l.onItemClick(adapter, v, at);
                }
            }
        });
    }
}
