package android;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/** The episode sheet's thumbnail strip: one row per CommentItem, the checked one selected; taps go to clickListener. */
public final class ThumbAdapter extends BaseListAdapter {
    public final int layoutId;
    public OnItemClickListener clickListener;

    public ThumbAdapter(int layoutId) {
        super(new ArrayList<>());
        this.layoutId = layoutId;
        onItemClickListener = (adapter, view, position) -> {
            if (clickListener != null) {
                clickListener.onItemClick(adapter, view, position);
            }
        };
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
    }
}
